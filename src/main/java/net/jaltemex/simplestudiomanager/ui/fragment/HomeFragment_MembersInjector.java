/*
 * Fills presenter fields of a HomeFragment from a Provider, as Dagger member injection.
 * injectMembers first fills the field declared on BaseFragment through that class's injector, then
 * sets mPresenter as seen from HomeFragment, drawing from the provider once for each.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<UserPresenter> mPresenterProvider) {  
      return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {  
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for injectors of further subclasses; it has no null check.
   */
  public static void injectMPresenter(HomeFragment instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
