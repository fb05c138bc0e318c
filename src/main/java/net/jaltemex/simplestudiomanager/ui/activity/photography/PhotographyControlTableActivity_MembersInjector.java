/*
 * Supplies the activity's injected field: injectMembers fills mPresenter from the OrderPresenter
 * provider given at creation.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class PhotographyControlTableActivity_MembersInjector implements MembersInjector<PhotographyControlTableActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;
  public PhotographyControlTableActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces later,
    // at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotographyControlTableActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new PhotographyControlTableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotographyControlTableActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that assigns from the given provider without checking instance for null.
   */
  public static void injectMPresenter(PhotographyControlTableActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

}
