/*
 * Binds an employee row's name view and its five shift toggles to the body holder. The toggles go
 * into one array in the order morning, middle, evening, night, normal, and the holder indexes them
 * by that order.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceArrangeWeekActivity$InnerAdapter$BodyHolder$$ViewBinder<T extends AttendanceArrangeWeekActivity.InnerAdapter.BodyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_employee, "field 'mTvEmployee'");
    target.mTvEmployee = finder.castView(view, R.id.tv_employee, "field 'mTvEmployee'");
    // The array order must stay in step with the state arrays in BodyHolder.bindPosition and with
    // the shift numbers 0 to 4 used by the click listeners.
    target.mShifts = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.morning_shift, "field 'mShifts'"), 
        finder.<TextView>findRequiredView(source, R.id.middle_shift, "field 'mShifts'"), 
        finder.<TextView>findRequiredView(source, R.id.evening_shift, "field 'mShifts'"), 
        finder.<TextView>findRequiredView(source, R.id.night_shift, "field 'mShifts'"), 
        finder.<TextView>findRequiredView(source, R.id.normal_shift, "field 'mShifts'"));
  }

  /**
   * Clearing mShifts drops the whole array at once, not each view in it.
   */
  @Override public void unbind(T target) {
    target.mTvEmployee = null;
    target.mShifts = null;
  }
}
