/*
 * Fills the injected fields of an IntroducePersonActivity from two providers. injectMembers first
 * runs the BaseActivity injection with the UserPresenter provider, then sets the activity's own
 * mPresenter from the OrderPresenter provider. Each injectMembers call asks each provider for one
 * instance.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class IntroducePersonActivity_MembersInjector implements MembersInjector<IntroducePersonActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  /**
   * The null checks on the providers are assert statements, so they run only when assertions are
   * enabled.
   */
  public IntroducePersonActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<IntroducePersonActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new IntroducePersonActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(IntroducePersonActivity instance) {  
    // A null instance throws NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection is given the UserPresenter provider and runs before the subclass
    // field is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only mPresenter. It skips both the base-class injection and the null check on instance.
   */
  public static void injectMPresenter(IntroducePersonActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.mPresenter = orderPresenterProvider.get();
  }
}
