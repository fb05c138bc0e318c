/*
 * Fills the presenter fields of an AttendanceActivity from two providers. injectMembers first
 * hands the UserPresenter provider to BaseActivity_MembersInjector for the base class's field,
 * then sets this class's mPresenter from the AttendancePresenter provider. The activity triggers
 * this through getActivityComponent().inject in init.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity_MembersInjector;

public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<AttendancePresenter> attendancePresenterProvider;

  public AttendanceActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<AttendancePresenter> attendancePresenterProvider) {  
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert attendancePresenterProvider != null;
    this.attendancePresenterProvider = attendancePresenterProvider;
  }

  public static MembersInjector<AttendanceActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<AttendancePresenter> attendancePresenterProvider) {  
      return new AttendanceActivity_MembersInjector(userPresenterProvider, attendancePresenterProvider);  
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {  
    // A null instance is rejected with NullPointerException before any provider is asked.
    if (instance == null) {  
      	throw new NullPointerException("Cannot inject members into a null reference");  
      }
    // Each call asks the providers again, so what gets injected depends on how they are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);  
    instance.mPresenter = attendancePresenterProvider.get();  
  }

  /**
   * Sets only the AttendancePresenter field and leaves the base class's field untouched.
   */
  public static void injectMPresenter(AttendanceActivity instance, Provider<AttendancePresenter> attendancePresenterProvider) {  
    instance.mPresenter = attendancePresenterProvider.get();  
  }
}
