/*
 * Dagger factory that produces the DBManager by delegating each get call to the module's provider
 * method and rejecting a null result.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jaltemex.simplestudiomanager.config.DBManager;

public final class AppModule_ProvideDBManagerFactory implements Factory<DBManager> {
  private final AppModule module;

  public AppModule_ProvideDBManagerFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public DBManager get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideDBManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBManager> create(AppModule module) {
    return new AppModule_ProvideDBManagerFactory( module);
  }
}
