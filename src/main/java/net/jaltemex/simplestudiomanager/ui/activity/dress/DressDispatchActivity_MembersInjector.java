/*
 * Fills DressDispatchActivity's mPresenter from a Provider held since construction. injectMembers
 * checks the target and then assigns a fresh get() result. The static injectMPresenter does the
 * same assignment with a caller-supplied provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class DressDispatchActivity_MembersInjector implements MembersInjector<DressDispatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressDispatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    // Stored once and reused for every injection, so every activity injected by this instance
    // draws from the same provider.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressDispatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new DressDispatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressDispatchActivity instance) {  
    // Fails early with a clear message instead of a bare dereference of a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, taking the provider as an argument instead of using the stored one.
   */
  public static void injectMPresenter(DressDispatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
