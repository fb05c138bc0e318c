/*
 * Supplies the UserPresenter that ShopOuterSelect inherits from BaseActivity. create wraps a
 * provider; injectMembers rejects a null activity and passes the provider to
 * BaseActivity_MembersInjector, which sets the presenter.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class ShopOuterSelect_MembersInjector implements MembersInjector<ShopOuterSelect> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ShopOuterSelect_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopOuterSelect> create(Provider<UserPresenter> mPresenterProvider) {  
      return new ShopOuterSelect_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopOuterSelect instance) {  
    // A null instance fails with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
