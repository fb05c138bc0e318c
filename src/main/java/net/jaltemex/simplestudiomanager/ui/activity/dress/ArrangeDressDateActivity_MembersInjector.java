/*
 * Supplies ArrangeDressDateActivity with its OrderPresenter by taking an instance from a Provider
 * each time members are injected. The held Provider is fixed at construction; create is the
 * factory form.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class ArrangeDressDateActivity_MembersInjector
    implements MembersInjector<ArrangeDressDateActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeDressDateActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeDressDateActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeDressDateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeDressDateActivity instance) {
    // A null activity fails at once instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the field from any given Provider, with no null check on the instance.
   */
  public static void injectMPresenter(
      ArrangeDressDateActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
