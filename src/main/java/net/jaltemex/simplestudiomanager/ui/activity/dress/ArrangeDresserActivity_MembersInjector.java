/*
 * Gives ArrangeDresserActivity its OrderPresenter, taken from the held Provider on every
 * injection. create wraps the constructor.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class ArrangeDresserActivity_MembersInjector
    implements MembersInjector<ArrangeDresserActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeDresserActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeDresserActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeDresserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeDresserActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Writes the field from a given Provider, skipping the null check.
   */
  public static void injectMPresenter(
      ArrangeDresserActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
