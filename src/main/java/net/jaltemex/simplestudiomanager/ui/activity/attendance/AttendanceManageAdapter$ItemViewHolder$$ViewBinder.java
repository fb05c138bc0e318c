/*
 * Binds one AttendanceManageAdapter row: bind finds the five TextViews of the item layout by id
 * and stores each in the matching ItemViewHolder field, and unbind sets all five back to null.
 * Every lookup is required, so an item layout missing any of these ids fails in bind with the
 * field's name in the message.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceManageAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceManageAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.describe = finder.castView((View) finder.findRequiredView(source, R.id.describe, "field 'describe'"), R.id.describe, "field 'describe'");
    target.onWorkTime = finder.castView((View) finder.findRequiredView(source, R.id.on_work_time, "field 'onWorkTime'"), R.id.on_work_time, "field 'onWorkTime'");
    target.offWorkTime = finder.castView((View) finder.findRequiredView(source, R.id.off_work_time, "field 'offWorkTime'"), R.id.off_work_time, "field 'offWorkTime'");
    target.department = finder.castView((View) finder.findRequiredView(source, R.id.department, "field 'department'"), R.id.department, "field 'department'");
    target.weeks = finder.castView((View) finder.findRequiredView(source, R.id.weeks, "field 'weeks'"), R.id.weeks, "field 'weeks'");
  }

  @Override public void unbind(T target) {
    target.describe = null;
    target.onWorkTime = null;
    target.offWorkTime = null;
    target.department = null;
    target.weeks = null;
  }
}
