/*
 * Fills the mPresenter field of a ShootingManageActivity from a Provider of OrderPresenter. The
 * Provider is given once, through the constructor or create, and each injection asks it for a
 * value with get. Whether activities share one presenter therefore depends on that Provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class ShootingManageActivity_MembersInjector implements MembersInjector<ShootingManageActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ShootingManageActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert rejects a null Provider only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShootingManageActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ShootingManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShootingManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check, so a null instance fails on the
   * field write.
   */
  public static void injectMPresenter(ShootingManageActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
