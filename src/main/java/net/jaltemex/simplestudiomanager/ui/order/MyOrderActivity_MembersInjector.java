/*
 * Fills the mPresenter field of a MyOrderActivity with an OrderPresenter from the Provider given
 * at construction. injectMembers rejects a null activity before assigning, while the static
 * injectMPresenter does the same assignment without that check.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public MyOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {

    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MyOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
