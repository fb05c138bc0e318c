/*
 * Connects the three view fields of ExpressManageFragment to the views with matching ids in the
 * inflated layout, and clears them again. bind has to run before the fragment touches any of the
 * fields. unbind sets each field back to null so the fragment no longer holds on to those views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ExpressManageFragment$$ViewBinder<T extends ExpressManageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses a required lookup followed by a cast to the field's type, so a missing or
   * wrongly typed view fails here with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls the same three fields that bind filled in.
   */
  @Override public void unbind(T target) {
    target.tabTips = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
