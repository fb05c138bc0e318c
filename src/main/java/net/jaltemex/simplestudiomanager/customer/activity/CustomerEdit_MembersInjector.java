/*
 * Gives a CustomerEdit screen its UserPresenter from a stored provider by passing that provider to
 * the BaseActivity injector. create builds the injector, and injectMembers must be given a
 * non-null activity.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CustomerEdit_MembersInjector implements MembersInjector<CustomerEdit> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CustomerEdit_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerEdit> create(Provider<UserPresenter> mPresenterProvider) {  
      return new CustomerEdit_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerEdit instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field that BaseActivity declares is set here, because CustomerEdit gets
    // no field of its own from this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
