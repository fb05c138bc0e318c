/*
 * Fills the two injected fields of the activity from their providers. One UserPresenter goes to
 * the base-class field through the base injector, and one OrderPresenter goes to the activity's
 * own mPresenter. injectMembers does the base class first, then the subclass.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

/**
 * Holds one provider per injected field. A new provider is queried on every injectMembers call,
 * not cached here.
 */
public final class SampleCompleteActivity_MembersInjector implements MembersInjector<SampleCompleteActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> mOrderPresenterProvider;

  public SampleCompleteActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<SampleCompleteActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    return new SampleCompleteActivity_MembersInjector(mPresenterProvider, mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(SampleCompleteActivity instance) {
    if (instance == null) {
      // A null instance is rejected up front, so neither field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the BaseActivity field of the same name from the UserPresenter provider. The
    // subclass's mPresenter is a separate field, assigned on the next line.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mOrderPresenterProvider.get();
  }

  /**
   * Sets only the subclass's OrderPresenter field and leaves the base-class presenter as it was.
   */
  public static void injectMPresenter(
      SampleCompleteActivity instance, Provider<OrderPresenter> mOrderPresenterProvider) {
    instance.mPresenter = mOrderPresenterProvider.get();
  }
}
