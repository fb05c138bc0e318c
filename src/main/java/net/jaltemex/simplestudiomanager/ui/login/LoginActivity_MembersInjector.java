/*
 * Supplies LoginActivity's injected presenter. injectMembers first runs the base activity
 * injection with the same UserPresenter provider, then sets mUserPresenter from a separate get()
 * call. Whether the two calls return one instance depends on the provider's scope.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserPresenter> userPresenterProvider;

  public LoginActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider) {  
    // Assertions run only when enabled, so a null provider otherwise passes here and fails later
    // at injection.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserPresenter> userPresenterProvider) {  
      return new LoginActivity_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null instance is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mUserPresenter = userPresenterProvider.get();
  }

  /**
   * Static form that sets only mUserPresenter, without the base step.
   */
  public static void injectMUserPresenter(LoginActivity instance, Provider<UserPresenter> userPresenterProvider) {  
    instance.mUserPresenter = userPresenterProvider.get();
  }
}
