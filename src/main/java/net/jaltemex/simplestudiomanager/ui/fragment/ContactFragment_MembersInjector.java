/*
 * Dagger members injector for ContactFragment that sets both presenter fields from one
 * UserPresenter provider.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<UserPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<UserPresenter> presenterProvider) {
    // Only checked when JVM assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<UserPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field. Whether mPresenter and presenter end up as the same instance
    // depends on the provider's scope.
    instance.mPresenter = presenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field declared in ContactFragment and leaves mPresenter untouched.
   */
  public static void injectPresenter(ContactFragment instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
