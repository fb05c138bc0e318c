/*
 * Dagger injector for EditUserInfoActivity that uses the single UserPresenter provider given at
 * construction. It passes that provider to BaseActivity_MembersInjector.injectMPresenter for the
 * base class, then sets the subclass's own mUserPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<UserPresenter> mUserPresenterProvider;

  public EditUserInfoActivity_MembersInjector(Provider<UserPresenter> mUserPresenterProvider) {  
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(
      Provider<UserPresenter> mUserPresenterProvider) {  
    return new EditUserInfoActivity_MembersInjector(mUserPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // A null instance raises NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get calls feed the base injection and mUserPresenter, so they share an instance
    // only if the provider returns the same one each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mUserPresenterProvider);
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  /**
   * Static helper that sets only mUserPresenter and skips the base class injection.
   */
  public static void injectMUserPresenter(
      EditUserInfoActivity instance, Provider<UserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
