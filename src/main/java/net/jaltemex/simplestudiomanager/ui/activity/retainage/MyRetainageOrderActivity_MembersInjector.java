/*
 * Fills the dependency fields of MyRetainageOrderActivity from two Dagger providers. create wraps
 * the providers in an injector, and injectMembers sets the inherited base-activity field before
 * the subclass's mPresenter and mUserPresenter, taking each value from a fresh get call. The two
 * static inject methods each set one field, for callers that inject fields separately.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class MyRetainageOrderActivity_MembersInjector
    implements MembersInjector<MyRetainageOrderActivity> {
  private final Provider<UserPresenter> mUserPresenterProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  public MyRetainageOrderActivity_MembersInjector(
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<OrderPresenter> mPresenterProvider) {
    // Null providers are rejected only when assertions are enabled; otherwise a null is stored and
    // fails later at get.
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRetainageOrderActivity> create(
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<OrderPresenter> mPresenterProvider) {
    return new MyRetainageOrderActivity_MembersInjector(
        mUserPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRetainageOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's field is filled first, from the user presenter provider, and the
    // subclass's own fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, mUserPresenterProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  public static void injectMPresenter(
      MyRetainageOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserPresenter(
      MyRetainageOrderActivity instance, Provider<UserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
