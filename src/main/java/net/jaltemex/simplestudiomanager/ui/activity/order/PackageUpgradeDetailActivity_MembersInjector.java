/*
 * Sets PackageUpgradeDetailActivity's presenter field from an OrderPresenter provider kept since
 * construction. create is a static factory for the same object. injectMembers throws
 * NullPointerException on a null activity before touching the provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class PackageUpgradeDetailActivity_MembersInjector implements MembersInjector<PackageUpgradeDetailActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public PackageUpgradeDetailActivity_MembersInjector(
      Provider<OrderPresenter> presenterProvider) {
    // Assertions run only when enabled, so a null provider may instead fail later, at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageUpgradeDetailActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new PackageUpgradeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageUpgradeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field for a single given activity without a MembersInjector instance, calling get()
   * once.
   */
  public static void injectPresenter(
      PackageUpgradeDetailActivity instance, Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
