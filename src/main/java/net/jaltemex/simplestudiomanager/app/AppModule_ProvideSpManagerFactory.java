/*
 * Dagger factory that produces the SpManager by delegating each get call to the module's provider
 * method and rejecting a null result.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jaltemex.simplestudiomanager.config.SpManager;

public final class AppModule_ProvideSpManagerFactory implements Factory<SpManager> {
  private final AppModule module;

  public AppModule_ProvideSpManagerFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SpManager get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideSpManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpManager> create(AppModule module) {
    return new AppModule_ProvideSpManagerFactory( module);
  }
}
