/*
 * Dagger members injector that fills MyApplication's package-visible mSpManager field from a
 * provider, and the component uses it when inject is called. The field cannot be private, because
 * this class assigns it directly.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.SpManager;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<SpManager> mSpManagerProvider;

  public MyApplication_MembersInjector(Provider<SpManager> mSpManagerProvider) {
    assert mSpManagerProvider != null;
    this.mSpManagerProvider = mSpManagerProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<SpManager> mSpManagerProvider) {
    return new MyApplication_MembersInjector(mSpManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    if (instance == null) {
      // A null target is rejected here, while the static injectMSpManager below has no such check
      // and fails on the field access instead.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get is called on every injection, so the provider alone decides whether the
    // same SpManager is shared.
    instance.mSpManager = mSpManagerProvider.get();
  }

  public static void injectMSpManager(MyApplication instance, Provider<SpManager> mSpManagerProvider) {
    instance.mSpManager = mSpManagerProvider.get();
  }
}
