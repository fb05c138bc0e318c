/*
 * Fills the eight view fields of one progress-stage grid row from its inflated item view, and
 * clears them on unbind. The row's ViewHolder constructor calls ButterKnife.bind with itself and
 * the item view, which leads to bind here. That way the fields are ready before the adapter binds
 * any stage data to the row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ProgressQueryActivity$ScheduleQueryAdapter$ViewHolder$$ViewBinder<T extends ProgressQueryActivity.ScheduleQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout, because findRequiredView is used for all eight of them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.describe_name, "field 'describeName'");
    target.describeName = finder.castView(view, R.id.describe_name, "field 'describeName'");
    view = finder.findRequiredView(source, R.id.describe_date, "field 'describeDate'");
    target.describeDate = finder.castView(view, R.id.describe_date, "field 'describeDate'");
    view = finder.findRequiredView(source, R.id.describe_time, "field 'describeTime'");
    target.describeTime = finder.castView(view, R.id.describe_time, "field 'describeTime'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'llDescribe'");
    target.llDescribe = finder.castView(view, R.id.ll_describe, "field 'llDescribe'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    // The two connector lines are plain View fields, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineLeft = view;
    view = finder.findRequiredView(source, R.id.line_right, "field 'lineRight'");
    target.lineRight = view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Nulls exactly the fields that bind set, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.describeName = null;
    target.describeDate = null;
    target.describeTime = null;
    target.llDescribe = null;
    target.icon = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.name = null;
  }
}
