/*
 * Fills DresserListActivity's mPresenter field from a Provider of OrderPresenter, the same way as
 * for the search screen. injectMembers rejects a null instance with NullPointerException, while
 * the static injectMPresenter skips that check and simply calls get on the provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class DresserListActivity_MembersInjector implements MembersInjector<DresserListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DresserListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DresserListActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new DresserListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DresserListActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DresserListActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
