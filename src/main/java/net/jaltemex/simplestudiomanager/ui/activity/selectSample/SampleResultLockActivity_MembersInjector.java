/*
 * Sets the OrderPresenter field mPresenter of a SampleResultLockActivity from a Provider. The
 * Provider is called once per injection, through either the injector instance or the static
 * helper.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class SampleResultLockActivity_MembersInjector implements MembersInjector<SampleResultLockActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SampleResultLockActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // This check runs only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleResultLockActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new SampleResultLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleResultLockActivity instance) {
    // A null target is rejected before any field is written, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SampleResultLockActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    // Unlike injectMembers, this helper does no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
