/*
 * Supplies the ApiService by calling AppModule.provideApiService on each get, and throws a
 * NullPointerException with the given message if the module returns null; any caching is done by
 * the ScopedProvider that DaggerAppComponent wraps around it.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jaltemex.simplestudiomanager.config.ApiService;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  public AppModule_ProvideApiServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(AppModule module) {
    return new AppModule_ProvideApiServiceFactory( module);
  }
}
