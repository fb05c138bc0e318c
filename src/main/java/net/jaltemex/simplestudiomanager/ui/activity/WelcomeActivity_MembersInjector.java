/*
 * Injects WelcomeActivity from one UserPresenter provider: first the base activity's presenter
 * through BaseActivity_MembersInjector, then its own mUserPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class WelcomeActivity_MembersInjector
    implements MembersInjector<WelcomeActivity> {
  private final Provider<UserPresenter> mUserPresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<UserPresenter> mUserPresenterProvider) {
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<UserPresenter> mUserPresenterProvider) {
    return new WelcomeActivity_MembersInjector(mUserPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before the subclass field. The provider is called twice, so whether
    // both fields share one instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mUserPresenterProvider);
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  /**
   * Sets only mUserPresenter and leaves the base injection to the caller.
   */
  public static void injectMUserPresenter(
      WelcomeActivity instance, Provider<UserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
