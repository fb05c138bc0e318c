/*
 * Sets the activity's presenter field from a provider, either through injectMembers or through the
 * static injectMPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert checks the provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new OrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call, and whether that is a new presenter depends
    // on the provider; the static method below does the same without the null check on the
    // instance.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OrderListActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
