/*
 * Fills DressSearchActivity's @Inject mPresenter field from a Provider of OrderPresenter when init
 * calls inject on the activity component. The provider is asked once per injectMembers call, so
 * whether screens share a presenter depends on that Provider. A null activity throws
 * NullPointerException.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class DressSearchActivity_MembersInjector implements MembersInjector<DressSearchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressSearchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressSearchActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new DressSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressSearchActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that calls get on the provider directly, without the null-instance check.
   */
  public static void injectMPresenter(DressSearchActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
