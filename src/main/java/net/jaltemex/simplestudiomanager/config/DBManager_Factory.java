/*
 * Builds DBManager instances for Dagger: get() creates a DBManager from the Context the provider
 * yields, then runs the members injector on it before returning it.
 */
package net.jaltemex.simplestudiomanager.config;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DBManager_Factory implements Factory<DBManager> {
  private final MembersInjector<DBManager> dBManagerMembersInjector;
  private final Provider<Context> contextProvider;
  public DBManager_Factory(
      MembersInjector<DBManager> dBManagerMembersInjector, Provider<Context> contextProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null argument is stored
    // unchecked.
    assert dBManagerMembersInjector != null;
    this.dBManagerMembersInjector = dBManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBManager get() {  
    // Each call constructs a new DBManager, so this factory itself caches nothing.
    return MembersInjectors.injectMembers(
        dBManagerMembersInjector, new DBManager(contextProvider.get()));
  }

  public static Factory<DBManager> create(
      MembersInjector<DBManager> dBManagerMembersInjector, Provider<Context> contextProvider) {  
    return new DBManager_Factory(dBManagerMembersInjector, contextProvider);
  }
}
