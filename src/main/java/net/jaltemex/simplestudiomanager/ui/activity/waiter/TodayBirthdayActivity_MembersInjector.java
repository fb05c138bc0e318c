/*
 * Fills the activity's presenter field from a provider. create wraps a provider in a new injector.
 * injectMembers takes a value from the provider for each activity it is given and rejects null
 * with a NullPointerException. injectMPresenter does the same assignment with a provider passed
 * per call and no null check.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class TodayBirthdayActivity_MembersInjector implements MembersInjector<TodayBirthdayActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TodayBirthdayActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayBirthdayActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new TodayBirthdayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayBirthdayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TodayBirthdayActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
