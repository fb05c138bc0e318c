/*
 * Lets Dagger fill the presenter that a SetPatchActivity inherits. It keeps the UserPresenter
 * provider, and injectMembers passes the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter. A null instance throws NullPointerException. The
 * constructor's assert checks the provider only when assertions are enabled.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class SetPatchActivity_MembersInjector implements MembersInjector<SetPatchActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SetPatchActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPatchActivity> create(Provider<UserPresenter> mPresenterProvider) {
      return new SetPatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPatchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
