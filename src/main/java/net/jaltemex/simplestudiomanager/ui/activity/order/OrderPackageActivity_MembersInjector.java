/*
 * Fills an OrderPackageActivity's injected fields from two providers kept since construction.
 * injectMembers first hands the UserPresenter provider to BaseActivity_MembersInjector for the
 * superclass step. It then sets the activity's own mPresenter from the OrderPresenter provider.
 * The static injectMPresenter repeats only that second step for one given instance.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class OrderPackageActivity_MembersInjector implements MembersInjector<OrderPackageActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<OrderPresenter> mOrderPresenterProvider;

  public OrderPackageActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise a null
    // provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<OrderPackageActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    return new OrderPackageActivity_MembersInjector(mPresenterProvider, mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPackageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass field, so base-class injection is
    // finished before the activity's own presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mOrderPresenterProvider.get();
  }

  public static void injectMPresenter(
      OrderPackageActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
