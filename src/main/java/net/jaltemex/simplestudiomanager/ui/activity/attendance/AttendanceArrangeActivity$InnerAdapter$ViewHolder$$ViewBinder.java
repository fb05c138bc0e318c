/*
 * Fills the seven TextView fields of one arrangement row holder by looking each id up in the row
 * view passed as source, and unbind nulls them again. The holder's constructor triggers this
 * binding, so the fields are ready before onBindItemViewHolder writes the week, date and shift
 * counts into them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceArrangeActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceArrangeActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, so item_attendance_arrange must contain all seven
    // ids.
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.monday_date, "field 'mondayDate'");
    target.mondayDate = finder.castView(view, R.id.monday_date, "field 'mondayDate'");
    // The next five fields hold the morning, middle, evening, night and normal shift headcounts,
    // which the adapter formats.
    view = finder.findRequiredView(source, R.id.morning_shift, "field 'morningShift'");
    target.morningShift = finder.castView(view, R.id.morning_shift, "field 'morningShift'");
    view = finder.findRequiredView(source, R.id.middle_shift, "field 'middleShift'");
    target.middleShift = finder.castView(view, R.id.middle_shift, "field 'middleShift'");
    view = finder.findRequiredView(source, R.id.evening_shift, "field 'eveningShift'");
    target.eveningShift = finder.castView(view, R.id.evening_shift, "field 'eveningShift'");
    view = finder.findRequiredView(source, R.id.night_shift, "field 'nightShift'");
    target.nightShift = finder.castView(view, R.id.night_shift, "field 'nightShift'");
    view = finder.findRequiredView(source, R.id.normal_shift, "field 'normalShift'");
    target.normalShift = finder.castView(view, R.id.normal_shift, "field 'normalShift'");
  }

  /**
   * Nulling the fields leaves the holder without view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvWeek = null;
    target.mondayDate = null;
    target.morningShift = null;
    target.middleShift = null;
    target.eveningShift = null;
    target.nightShift = null;
    target.normalShift = null;
  }
}
