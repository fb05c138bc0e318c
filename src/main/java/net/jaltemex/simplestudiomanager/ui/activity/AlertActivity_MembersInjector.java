/*
 * Dagger injector for AlertActivity that fills presenter fields from the single UserPresenter
 * provider given at construction. It first hands that provider to
 * BaseActivity_MembersInjector.injectMPresenter for the base class, then sets the subclass's own
 * mUserPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<UserPresenter> mUserPresenterProvider;

  public AlertActivity_MembersInjector(Provider<UserPresenter> mUserPresenterProvider) {  
    // The assert runs only when assertions are enabled.
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<AlertActivity> create(
      Provider<UserPresenter> mUserPresenterProvider) {  
    return new AlertActivity_MembersInjector(mUserPresenterProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection and mUserPresenter each call get once, so they share an instance only if
    // the provider returns the same one each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mUserPresenterProvider);
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  /**
   * Static helper that sets only mUserPresenter and leaves the base class's injection untouched.
   */
  public static void injectMUserPresenter(
      AlertActivity instance, Provider<UserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
