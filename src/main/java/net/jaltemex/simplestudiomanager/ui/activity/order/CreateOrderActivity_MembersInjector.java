/*
 * Injects the two presenters that a CreateOrderActivity needs, each taken from its own provider.
 * injectMembers first lets the base activity's injector set its presenter from the user presenter
 * provider. It then sets the activity's own mPresenter from the order presenter provider, so the
 * base-class member is filled before the subclass one.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public CreateOrderActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // later, at get().
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new CreateOrderActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only the order presenter; unlike injectMembers, it leaves the base activity's presenter
   * untouched.
   */
  public static void injectMPresenter(CreateOrderActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.mPresenter = orderPresenterProvider.get();
  }

}
