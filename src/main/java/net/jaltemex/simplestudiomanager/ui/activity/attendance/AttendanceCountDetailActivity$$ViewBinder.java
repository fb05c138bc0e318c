/*
 * Binds the single TabLayout field of AttendanceCountDetailActivity to the required view under
 * R.id.tabs and clears it on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class AttendanceCountDetailActivity$$ViewBinder<T extends AttendanceCountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
  }
}
