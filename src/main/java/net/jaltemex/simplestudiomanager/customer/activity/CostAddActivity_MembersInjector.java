/*
 * Supplies CostAddActivity's dependencies. injectMembers rejects a null activity, lets
 * BaseActivity's injector fill its presenter, and then sets this class's own mPresenter from the
 * same provider.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CostAddActivity_MembersInjector implements MembersInjector<CostAddActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CostAddActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert is only checked when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostAddActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
  return new CostAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostAddActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Whether this get() call returns the same UserPresenter as the base injector's call depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CostAddActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
