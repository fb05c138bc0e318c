/*
 * Binds the attendance week screen's list, its pull-to-refresh container and its bottom button to
 * the activity's fields. It also routes clicks on that button to the activity's onClick. unbind
 * clears the three fields again.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceArrangeWeekActivity$$ViewBinder<T extends AttendanceArrangeWeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message when the id is absent from
    // the layout, so all three views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The single lookup of R.id.btn serves both the button field and the click listener, so both
    // describe one view.
    view = finder.findRequiredView(source, R.id.btn, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = finder.castView(view, R.id.btn, "field 'btnComplete'");
    // ButterKnife's debouncing listener drops a second click that arrives while the first is still
    // being handled, so a fast double tap triggers only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btnComplete = null;
  }
}
