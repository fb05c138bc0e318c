/*
 * Fills an AttendanceManageActivity's injected fields from two providers. injectMembers first
 * hands the user-presenter provider to BaseActivity_MembersInjector for the inherited field, then
 * sets mPresenter from the attendance provider. The static injectMPresenter sets only mPresenter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class AttendanceManageActivity_MembersInjector implements MembersInjector<AttendanceManageActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<AttendancePresenter> attendancePresenterProvider;

  public AttendanceManageActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<AttendancePresenter> attendancePresenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, as a NullPointerException when get() is called during injection.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert attendancePresenterProvider != null;
    this.attendancePresenterProvider = attendancePresenterProvider;
  }

  public static MembersInjector<AttendanceManageActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<AttendancePresenter> attendancePresenterProvider) {  
      return new AttendanceManageActivity_MembersInjector(userPresenterProvider, attendancePresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceManageActivity instance) {  
    // This explicit check fails fast with a clear message before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = attendancePresenterProvider.get();
  }

  public static void injectMPresenter(AttendanceManageActivity instance, Provider<AttendancePresenter> attendancePresenterProvider) {  
    instance.mPresenter = attendancePresenterProvider.get();
  }
}
