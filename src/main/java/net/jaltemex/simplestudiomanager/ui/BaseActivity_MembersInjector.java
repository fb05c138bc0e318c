/*
 * Fills BaseActivity's presenter field from a provider. injectMembers rejects a null activity with
 * a NullPointerException. The static injectMPresenter does the same assignment without the null
 * check, and subclass injectors call it to fill the superclass field.
 */
package net.jaltemex.simplestudiomanager.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new BaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new value from the provider; whether that value is shared depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Used by GateActivity_MembersInjector, so a null instance here fails on the field write rather
   * than with the message above.
   */
  public static void injectMPresenter(BaseActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
