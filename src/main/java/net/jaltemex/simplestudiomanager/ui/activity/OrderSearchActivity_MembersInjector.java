/*
 * Sets OrderSearchActivity's @Inject presenter field from a Provider. injectMembers rejects a null
 * target and reads the provider on each call. Whether each call gets the same instance depends on
 * that provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
    // and only fails when get is first called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
      return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this sets the field without checking instance for null first.
   */
  public static void injectMPresenter(OrderSearchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
