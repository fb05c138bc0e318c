/*
 * Supplies PackageUpgradeActivity's mPresenter from an OrderPresenter provider kept since
 * construction. injectMembers refuses a null instance and then calls get() once per injection. The
 * static injectMPresenter does the same for one given instance.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class PackageUpgradeActivity_MembersInjector implements MembersInjector<PackageUpgradeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PackageUpgradeActivity_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackageUpgradeActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new PackageUpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackageUpgradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() result; whether that is a fresh presenter or a shared one
    // depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PackageUpgradeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
