/*
 * Gives a CheckFinalModifyActivity its mPresenter by pulling an OrderPresenter from the held
 * Provider inside injectMembers; create builds the injector.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class CheckFinalModifyActivity_MembersInjector implements MembersInjector<CheckFinalModifyActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CheckFinalModifyActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // Runs only with JVM assertions on; with them off, a null provider fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckFinalModifyActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new CheckFinalModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckFinalModifyActivity instance) {  
    // A null activity is rejected here with a named NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter or a shared one depends on the provider's scope,
    // not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the single field from the given provider without the null check that injectMembers
   * performs.
   */
  public static void injectMPresenter(CheckFinalModifyActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
