/*
 * Injects RegisterLoginActivity's two presenters. injectMembers rejects null, runs the base
 * activity injection with the UserPresenter provider, then sets mUserPresenter and mPresenter from
 * their own providers. The base step is given the UserPresenter provider, not the OrderPresenter
 * one. This class's own mPresenter receives the OrderPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class RegisterLoginActivity_MembersInjector implements MembersInjector<RegisterLoginActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public RegisterLoginActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // Assertions run only when enabled, so a null provider otherwise surfaces later as a failure
    // inside injectMembers.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<RegisterLoginActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new RegisterLoginActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterLoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs before this class's fields are set, so the subclass values are
    // assigned last.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mUserPresenter = userPresenterProvider.get();
    instance.mPresenter = orderPresenterProvider.get();
  }

  /**
   * The static setters each set a single field from its provider without the base step or a null
   * check on the instance.
   */
  public static void injectMUserPresenter(RegisterLoginActivity instance, Provider<UserPresenter> userPresenterProvider) {  
    instance.mUserPresenter = userPresenterProvider.get();
  }

  public static void injectMPresenter(RegisterLoginActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.mPresenter = orderPresenterProvider.get();
  }
}
