/*
 * Binds LocationManageActivity: bind stores the AppBarLayout found by id and forwards debounced
 * clicks on the create_attendance view to the activity's OnClick. unbind clears only appBarLayout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class LocationManageActivity$$ViewBinder<T extends LocationManageActivity> implements ViewBinder<T> {
  /**
   * target is declared final so that the anonymous listener can capture it.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    View view;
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
    target.appBarLayout = null;
  }
}
