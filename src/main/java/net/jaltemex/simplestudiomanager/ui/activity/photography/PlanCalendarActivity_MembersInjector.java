/*
 * Supplies PlanCalendarActivity's presenters from two providers. injectMembers first fills
 * BaseActivity's members through BaseActivity_MembersInjector.injectMPresenter with the user
 * presenter provider. It then sets instance.mPresenter from the order presenter provider, so the
 * order presenter is assigned last.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class PlanCalendarActivity_MembersInjector implements MembersInjector<PlanCalendarActivity> {
  private final Provider<UserPresenter> mUserPresenterProvider;
  private final Provider<OrderPresenter> mOrderPresenterProvider;

  public PlanCalendarActivity_MembersInjector(
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<PlanCalendarActivity> create(
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    return new PlanCalendarActivity_MembersInjector(mUserPresenterProvider, mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(PlanCalendarActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mUserPresenterProvider);
    instance.mPresenter = mOrderPresenterProvider.get();
  }

  /**
   * Sets only the order presenter and leaves BaseActivity's injected members untouched.
   */
  public static void injectMPresenter(PlanCalendarActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
