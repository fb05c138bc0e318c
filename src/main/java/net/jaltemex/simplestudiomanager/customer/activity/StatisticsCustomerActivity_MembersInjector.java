/*
 * Dagger injector that fills the members of StatisticsCustomerActivity. Its one injection is the
 * presenter, passed through BaseActivity_MembersInjector with the provider given at construction.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class StatisticsCustomerActivity_MembersInjector implements MembersInjector<StatisticsCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public StatisticsCustomerActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatisticsCustomerActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new StatisticsCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
