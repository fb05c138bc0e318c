/*
 * Injects GateActivity's two presenter fields from one provider. It first fills the field declared
 * in BaseActivity through BaseActivity_MembersInjector. It then fills GateActivity's own
 * mPresenter, which hides the superclass field.
 */
package net.jaltemex.simplestudiomanager.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class GateActivity_MembersInjector implements MembersInjector<GateActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public GateActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GateActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new GateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes BaseActivity.mPresenter; the next line writes GateActivity's own field of the same
    // name.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // A second get() call, so the two fields hold the same presenter only if the provider returns
    // a shared one.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(GateActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
