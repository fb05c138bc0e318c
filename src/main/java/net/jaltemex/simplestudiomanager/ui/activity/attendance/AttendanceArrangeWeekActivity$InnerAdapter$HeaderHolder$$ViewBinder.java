/*
 * Binds a department header row's name view and its five "all" toggles to the header holder. The
 * toggles go into one array in the order morning, middle, evening, night, normal, which the holder
 * uses as shift indexes 0 to 4.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceArrangeWeekActivity$InnerAdapter$HeaderHolder$$ViewBinder<T extends AttendanceArrangeWeekActivity.InnerAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    // Indexes 1 and 2 of this array are the ones HeaderHolder hides for an empty department, so
    // the order here decides which toggles disappear.
    target.mAlls = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.morning_all, "field 'mAlls'"), 
        finder.<TextView>findRequiredView(source, R.id.middle_all, "field 'mAlls'"), 
        finder.<TextView>findRequiredView(source, R.id.evening_all, "field 'mAlls'"), 
        finder.<TextView>findRequiredView(source, R.id.night_all, "field 'mAlls'"), 
        finder.<TextView>findRequiredView(source, R.id.normal_all, "field 'mAlls'"));
  }

  @Override public void unbind(T target) {
    target.mTvDepartment = null;
    target.mAlls = null;
  }
}
