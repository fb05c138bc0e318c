/*
 * Supplies MyApplication from AppModule.provideApplication on each get, and throws a
 * NullPointerException if it returns null; DaggerAppComponent wraps it in a ScopedProvider so the
 * module is asked only once.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory( module);
  }
}
