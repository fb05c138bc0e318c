/*
 * Injects the UserPresenter into a CustomerDetailActivity. It does this by passing the activity
 * and the stored provider to the BaseActivity injector, which sets the presenter field declared
 * there.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CustomerDetailActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new CustomerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {  
    // A null target throws at once instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
