/*
 * Fills the injected fields of PhotographyControlActivity. It first sets the base class's
 * UserPresenter through BaseActivity_MembersInjector, then the activity's own OrderPresenter. Both
 * providers are kept, and get() is called on them for each injection. The static injectMPresenter
 * sets only the OrderPresenter field.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class PhotographyControlActivity_MembersInjector implements MembersInjector<PhotographyControlActivity> {
  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  public PhotographyControlActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // Java asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on get().
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<PhotographyControlActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new PhotographyControlActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(PhotographyControlActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = orderPresenterProvider.get();
  }

  public static void injectMPresenter(PhotographyControlActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.mPresenter = orderPresenterProvider.get();
  }
}
