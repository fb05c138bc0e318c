/*
 * Supplies ChoiceDressActivity's mPresenter field from a Dagger provider when the activity
 * component injects the activity in init.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;

public final class ChoiceDressActivity_MembersInjector implements MembersInjector<ChoiceDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ChoiceDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, at the get call in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ChoiceDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceDressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check on the instance.
   */
  public static void injectMPresenter(ChoiceDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
