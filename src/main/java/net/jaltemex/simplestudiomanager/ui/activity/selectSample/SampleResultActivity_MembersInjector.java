/*
 * Fills the two presenter fields of a SampleResultActivity. injectMembers rejects a null activity,
 * fills the base activity's presenter from the UserPresenter provider through
 * BaseActivity_MembersInjector, and then sets this class's mPresenter from the OrderPresenter
 * provider. Each call asks the providers again. The static injectMPresenter sets only the
 * OrderPresenter field.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class SampleResultActivity_MembersInjector
    implements MembersInjector<SampleResultActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public SampleResultActivity_MembersInjector(
      Provider<UserPresenter> userPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider surfaces later, at injection time.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<SampleResultActivity> create(
      Provider<UserPresenter> userPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    return new SampleResultActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(SampleResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = orderPresenterProvider.get();
  }

  public static void injectMPresenter(SampleResultActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.mPresenter = orderPresenterProvider.get();
  }
}
