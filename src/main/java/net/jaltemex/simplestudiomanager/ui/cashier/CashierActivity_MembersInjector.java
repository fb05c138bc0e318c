/*
 * Fills the dependency fields of a CashierActivity from two held providers. The UserPresenter goes
 * through the base-activity injector, and the CashierPresenter is stored directly in the activity.
 * Each injectMembers call asks both providers for values again.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.CashierPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CashierActivity_MembersInjector implements MembersInjector<CashierActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<CashierPresenter> mCashierPresenterProvider;

  public CashierActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<CashierPresenter> mCashierPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider shows up
    // later, as a failure inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCashierPresenterProvider != null;
    this.mCashierPresenterProvider = mCashierPresenterProvider;
  }

  public static MembersInjector<CashierActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<CashierPresenter> mCashierPresenterProvider) {
    return new CashierActivity_MembersInjector(mPresenterProvider, mCashierPresenterProvider);
  }

  @Override
  public void injectMembers(CashierActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class presenter is filled before this class's own field, so both are set by the
    // time injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mCashierPresenter = mCashierPresenterProvider.get();
  }

  /**
   * Sets only the CashierPresenter field and leaves the base-class presenter untouched, for
   * callers that inject fields one at a time.
   */
  public static void injectMCashierPresenter(
      CashierActivity instance, Provider<CashierPresenter> mCashierPresenterProvider) {
    instance.mCashierPresenter = mCashierPresenterProvider.get();
  }
}
