/*
 * Sets the activity's mPresenter field from a Provider of OrderPresenter, asking the provider once
 * for each injection.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class StockProductActivity_MembersInjector implements MembersInjector<StockProductActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public StockProductActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockProductActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new StockProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockProductActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form sets only mPresenter from the given provider and skips the null check.
   */
  public static void injectMPresenter(StockProductActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
