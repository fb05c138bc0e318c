/*
 * Fills the injected members of a TrackingDynamicFragment from a UserPresenter provider. The
 * provider is stored when the injector is built, either directly or through the static create
 * factory. Each injectMembers call hands the fragment and the provider to
 * BaseFragment_MembersInjector, which assigns the presenter field declared on the base fragment.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment_MembersInjector;

public final class TrackingDynamicFragment_MembersInjector implements MembersInjector<TrackingDynamicFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public TrackingDynamicFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackingDynamicFragment> create(Provider<UserPresenter> mPresenterProvider) {  
      return new TrackingDynamicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackingDynamicFragment instance) {  
    // A null target is rejected before anything is delegated, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
