/*
 * Injects an OrderPresenter into a CashierListActivity's mPresenter field, either through
 * injectMembers with the held provider or through the static single-field helper with a provider
 * passed in.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class CashierListActivity_MembersInjector
    implements MembersInjector<CashierListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CashierListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierListActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new CashierListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierListActivity instance) {
    // A null target fails at once with a message, instead of later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers, but skips the null check.
   */
  public static void injectMPresenter(
      CashierListActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
