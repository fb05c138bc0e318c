/*
 * Gives a CustomerDetailFragment its presenter by delegating to the base fragment's injector,
 * which takes the presenter from the stored provider.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment_MembersInjector;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment>{

  private final Provider<UserPresenter> mPresenterProvider;

  public CustomerDetailFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider){
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(Provider<UserPresenter> mPresenterProvider){
    return new CustomerDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance){
    if (instance == null) {
      // A null fragment is rejected before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
