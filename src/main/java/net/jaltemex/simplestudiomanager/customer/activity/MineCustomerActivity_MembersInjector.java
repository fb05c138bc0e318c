/*
 * Injects a MineCustomerActivity for Dagger by handing it and the stored UserPresenter provider to
 * BaseActivity_MembersInjector, so only the presenter field declared on the base activity is
 * filled.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class MineCustomerActivity_MembersInjector implements MembersInjector<MineCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MineCustomerActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCustomerActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new MineCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCustomerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
