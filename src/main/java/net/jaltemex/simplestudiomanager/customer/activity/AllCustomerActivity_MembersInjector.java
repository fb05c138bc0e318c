/*
 * Fills the presenter of an AllCustomerActivity from a UserPresenter provider. create or the
 * constructor stores the provider, and injectMembers hands the instance and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class AllCustomerActivity_MembersInjector implements MembersInjector<AllCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public AllCustomerActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCustomerActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new AllCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCustomerActivity instance) {  
    // A null activity fails here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter; this class never fetches a UserPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
