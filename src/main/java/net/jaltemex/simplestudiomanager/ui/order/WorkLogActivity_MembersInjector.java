/*
 * Fills the mPresenter field of a WorkLogActivity with an OrderPresenter from the Provider given
 * at construction. injectMembers rejects a null activity before assigning, while the static
 * injectMPresenter does the same assignment without that check.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class WorkLogActivity_MembersInjector implements MembersInjector<WorkLogActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public WorkLogActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkLogActivity> create(Provider<OrderPresenter> mPresenterProvider) {

    return new WorkLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkLogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(WorkLogActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
