/*
 * Binds the six view fields of an AttendanceCountActivity to the views found under their resource
 * ids in the given source, and clears those fields again on unbind. Each lookup is required, so a
 * missing id fails during bind instead of leaving a null field. The quoted field name passed with
 * each id is the name used in that failure's message.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class AttendanceCountActivity$$ViewBinder<T extends AttendanceCountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called after the layout is set; each view is located and then cast to the declared field type,
   * so an id that points at a view of the wrong class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views after unbind; the fields are
   * unusable until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabTips = null;
    target.mTvDepartment = null;
    target.mBtn = null;
    target.mTabs = null;
  }
}
