/*
 * Supplies a DegressionAddActivity with its UserPresenter by handing mPresenterProvider to the
 * presenter injection shared with BaseActivity. create and the constructor only store the
 * provider, and injectMembers does the work for each activity instance.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class DegressionAddActivity_MembersInjector implements MembersInjector<DegressionAddActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public DegressionAddActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DegressionAddActivity> create(Provider<UserPresenter> mPresenterProvider) {
      return new DegressionAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DegressionAddActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's presenter is injected from the provider through the base class injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
