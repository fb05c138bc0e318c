/*
 * Injects a UserPresenter into a CostDetailActivity. injectMembers first has
 * BaseActivity_MembersInjector set the base class's presenter, then sets this class's own
 * mPresenter. It calls the provider once for each, so whether both fields hold the same instance
 * depends on the provider.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CostDetailActivity_MembersInjector implements MembersInjector<CostDetailActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CostDetailActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostDetailActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new CostDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostDetailActivity instance) {  
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mPresenterProvider.get();  
  }

  /**
   * Sets only the field declared on CostDetailActivity and leaves base-class injection to
   * injectMembers.
   */
  public static void injectMPresenter(CostDetailActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();  
  }
}
