/*
 * Sets the OrderPresenter field of TodayMarryActivity from a Provider, either through an injector
 * instance or through the static helper.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class TodayMarryActivity_MembersInjector implements MembersInjector<TodayMarryActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TodayMarryActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled, so a null provider otherwise fails later,
    // in get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayMarryActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new TodayMarryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayMarryActivity instance) {  
    // A null activity fails at once with a message. Each call asks the provider again, so whether
    // activities share a presenter depends on that provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null.
   */
  public static void injectMPresenter(TodayMarryActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
