/*
 * Supplies a DepartmentCustomerActivity with its UserPresenter by passing mPresenterProvider to
 * the presenter injection shared with BaseActivity. The constructor and create only keep the
 * provider, and injectMembers applies it to each activity handed in.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class DepartmentCustomerActivity_MembersInjector implements MembersInjector<DepartmentCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public DepartmentCustomerActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // Only enforced when assertions are enabled; otherwise a null provider would be kept as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartmentCustomerActivity> create(Provider<UserPresenter> mPresenterProvider) {
      return new DepartmentCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartmentCustomerActivity instance) {
    // A null target fails right away with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All injection is delegated to the base class helper, which sets the presenter from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
