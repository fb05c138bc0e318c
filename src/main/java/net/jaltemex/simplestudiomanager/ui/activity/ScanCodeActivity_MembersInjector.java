/*
 * Supplies ScanCodeActivity's mPresenter from a Provider when the activity asks its component to
 * inject it.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class ScanCodeActivity_MembersInjector
    implements MembersInjector<ScanCodeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the activity receives whatever instance the
    // provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScanCodeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
