/*
 * Connects AttendanceFragment to its inflated layout: bind looks up the recycler list, the
 * swipe-refresh container and the no-attendance panel by id, casts each into the matching field,
 * and wires clicks on the create_attendance view to the fragment's OnClick. unbind clears the
 * three view fields. Every lookup is required, so bind must run on a view tree that already
 * contains all four ids.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceFragment$$ViewBinder<T extends AttendanceFragment> implements ViewBinder<T> {
  /**
   * target is declared final so that the anonymous click listener below can capture it.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.noAttendance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_attendance, "field 'noAttendance'"), R.id.no_attendance, "field 'noAttendance'");
    View view;
    // The description names the method, so a missing create_attendance view fails with a message
    // pointing at OnClick; the DebouncingOnClickListener filters rapid repeated clicks before
    // forwarding them.
    view = (View) finder.findRequiredView(source, R.id.create_attendance, "method 'OnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.OnClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noAttendance = null;
  }
}
