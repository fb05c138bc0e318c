/*
 * Connects the arrangement screen's views to the activity's fields and routes the two week arrows
 * to the activity's onClick. Each view is looked up by id in source, cast to its field type and
 * stored on target. unbind then clears the stored fields. findRequiredView throws when an id is
 * missing from the layout, so every id listed here must exist in the bound layout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceArrangeActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceArrangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the previous field and its click listener; the quoted text
    // appears only in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.previous, "field 'previous' and method 'onClick'");
    target.previous = finder.castView(view, R.id.previous, "field 'previous'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // moves only one week.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_date, "field 'topDate'");
    target.topDate = finder.castView(view, R.id.top_date, "field 'topDate'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    // The next arrow has no field on the activity, only a listener, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the five field references are nulled; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.previous = null;
    target.topDate = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mTvDepartment = null;
  }
}
