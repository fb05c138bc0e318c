/*
 * Binds AttendanceManageFragment to its layout: bind finds the list, the swipe-refresh container
 * and the tip text by id and casts each into its field, and unbind sets the three fields back to
 * null. All three views are required, so the fragment layout must contain every id before bind is
 * called.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceManageFragment$$ViewBinder<T extends AttendanceManageFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.tabTips = finder.castView((View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'"), R.id.tab_tips, "field 'tabTips'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabTips = null;
  }
}
