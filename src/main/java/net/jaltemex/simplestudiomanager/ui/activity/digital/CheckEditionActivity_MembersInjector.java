/*
 * Gives a CheckEditionActivity its mPresenter by taking an OrderPresenter from the stored Provider
 * when injectMembers is called; create is the factory for this injector.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class CheckEditionActivity_MembersInjector implements MembersInjector<CheckEditionActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CheckEditionActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // assert only checks when JVM assertions are enabled; otherwise a null provider surfaces later
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckEditionActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new CheckEditionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckEditionActivity instance) {  
    // Explicit check, so a null activity fails with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for one field; unlike injectMembers it does not check instance for null.
   */
  public static void injectMPresenter(CheckEditionActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
