/*
 * Gives CustomerToOrder its UserPresenter from the stored provider. injectMembers first sets the
 * presenter held by BaseActivity and then sets the activity's own mPresenter field; the static
 * injectMPresenter performs only the second step for a given instance.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CustomerToOrder_MembersInjector implements MembersInjector<CustomerToOrder> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CustomerToOrder_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerToOrder> create(Provider<UserPresenter> mPresenterProvider) {  
      return new CustomerToOrder_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerToOrder instance) {  
    // A null activity is rejected with a NullPointerException before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each field gets its value from a separate provider.get() call, so whether both fields share
    // one presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CustomerToOrder instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
