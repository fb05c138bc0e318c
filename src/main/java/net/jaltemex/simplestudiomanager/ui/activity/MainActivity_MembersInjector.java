/*
 * Fills MainActivity's injected presenter field from a Provider. injectMembers first lets
 * BaseActivity's injector fill its own mPresenter with the same provider, then assigns
 * MainActivity's field, so the provider is asked twice; whether both fields get one object depends
 * on the provider.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MainActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    // Sets only MainActivity's field, without the base-class step that injectMembers performs.
    instance.mPresenter = mPresenterProvider.get();
  }
}
