/*
 * Binds the seven widgets of one attendance row, a checkbox, four text views, the week text and
 * the clickable row layout, into an ItemViewHolder, and clears them on unbind. Every lookup is
 * required, so a row layout that lacks one of these ids fails as soon as the holder is bound. The
 * quoted names only label the field in that failure's message.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceCountActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceCountActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per created holder, with the inflated row view as the source; each found view is
   * cast to the field's declared widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.box, "field 'mBox'");
    target.mBox = finder.castView(view, R.id.box, "field 'mBox'");
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
    view = finder.findRequiredView(source, R.id.on_work_time, "field 'mOnWorkTime'");
    target.mOnWorkTime = finder.castView(view, R.id.on_work_time, "field 'mOnWorkTime'");
    view = finder.findRequiredView(source, R.id.off_work_time, "field 'mOffWorkTime'");
    target.mOffWorkTime = finder.castView(view, R.id.off_work_time, "field 'mOffWorkTime'");
    view = finder.findRequiredView(source, R.id.department, "field 'mDepartment'");
    target.mDepartment = finder.castView(view, R.id.department, "field 'mDepartment'");
    view = finder.findRequiredView(source, R.id.weeks, "field 'mWeeks'");
    target.mWeeks = finder.castView(view, R.id.weeks, "field 'mWeeks'");
    view = finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item, "field 'mItem'");
  }

  /**
   * Drops each widget reference so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBox = null;
    target.mDescribe = null;
    target.mOnWorkTime = null;
    target.mOffWorkTime = null;
    target.mDepartment = null;
    target.mWeeks = null;
    target.mItem = null;
  }
}
