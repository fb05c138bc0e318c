/*
 * Sets the presenter field of a BaseFragment from a Provider, as Dagger member injection. Each
 * injectMembers call asks the provider again, so whether fragments share one presenter depends on
 * what the provider returns.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise it fails at the
    // first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserPresenter> mPresenterProvider) {  
      return new BaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {  
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that subclass injectors call to fill this inherited field; it has no null check.
   */
  public static void injectMPresenter(BaseFragment instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
