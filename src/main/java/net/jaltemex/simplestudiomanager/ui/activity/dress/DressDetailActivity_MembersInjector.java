/*
 * Fills DressDetailActivity's mPresenter from a Provider. The constructor or create stores the
 * provider. injectMembers rejects a null instance, then assigns the result of a fresh get() on
 * each call.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class DressDetailActivity_MembersInjector implements MembersInjector<DressDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider shows up at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new DressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null instance fails at the
   * field assignment.
   */
  public static void injectMPresenter(DressDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
