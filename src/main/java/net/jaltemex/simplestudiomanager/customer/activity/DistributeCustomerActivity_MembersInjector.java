/*
 * Dagger members injector for DistributeCustomerActivity. It holds a UserPresenter provider and,
 * on injection, passes the instance and provider to BaseActivity_MembersInjector, which fills the
 * inherited presenter field. create is a static factory around the same constructor.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class DistributeCustomerActivity_MembersInjector implements MembersInjector<DistributeCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public DistributeCustomerActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistributeCustomerActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new DistributeCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistributeCustomerActivity instance) {  
    // A null instance fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
