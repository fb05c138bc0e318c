/*
 * Sets IntegralListActivity's injected presenter field. Each injectMembers call takes a new value
 * from the held Provider and assigns it to mPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class IntegralListActivity_MembersInjector implements MembersInjector<IntegralListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public IntegralListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled, so a null provider can otherwise get
    // through here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralListActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new IntegralListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralListActivity instance) {  
    // A null instance is rejected before any presenter is fetched from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
  
  /**
   * Static form of the same assignment, taking its own provider and skipping the null check.
   */
  public static void injectMPresenter(IntegralListActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
