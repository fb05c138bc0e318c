/*
 * Dagger MembersInjector for OrderExtraActivity. injectMembers first runs the
 * BaseActivity_MembersInjector step with the UserPresenter provider. It then sets the activity's
 * own mPresenter from the OrderPresenter provider. init calls this through inject before it uses
 * mPresenter. The static injectMPresenter does only the second step.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class OrderExtraActivity_MembersInjector implements MembersInjector<OrderExtraActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public OrderExtraActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<OrderExtraActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new OrderExtraActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderExtraActivity instance) {  
    // A null target is rejected at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection takes a new get() from the provider; whether that is a shared instance
    // depends on the provider's scope.
    instance.mPresenter = orderPresenterProvider.get();
  }

  public static void injectMPresenter(OrderExtraActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.mPresenter = orderPresenterProvider.get();
  }
}
