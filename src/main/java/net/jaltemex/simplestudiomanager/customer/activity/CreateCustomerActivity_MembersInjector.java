/*
 * Injects CreateCustomerActivity's members for Dagger. It is built from a UserPresenter provider,
 * either by the constructor or by create. On injection it passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class CreateCustomerActivity_MembersInjector implements MembersInjector<CreateCustomerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CreateCustomerActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<CreateCustomerActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new CreateCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCustomerActivity instance) {
    // A null activity fails with NullPointerException before the delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
