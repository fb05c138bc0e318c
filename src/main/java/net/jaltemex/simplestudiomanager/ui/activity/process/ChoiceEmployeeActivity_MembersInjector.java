/*
 * Injects a UserPresenter into a ChoiceEmployeeActivity's mPresenter field. The injector keeps a
 * provider and asks it for a presenter on each injection, writing the result straight into the
 * field, so the field is filled after the activity exists rather than through its constructor.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

public final class ChoiceEmployeeActivity_MembersInjector implements MembersInjector<ChoiceEmployeeActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ChoiceEmployeeActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise the provider is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceEmployeeActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new ChoiceEmployeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceEmployeeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each call, so whether activities share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static entry that sets the single field directly, without the null check on instance.
   */
  public static void injectMPresenter(ChoiceEmployeeActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
