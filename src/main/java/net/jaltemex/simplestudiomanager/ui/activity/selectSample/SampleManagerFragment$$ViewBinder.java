/*
 * Connects the fragment's three views to its fields with ButterKnife. bind looks up each view by
 * id in the source, fails with a message naming the field if it is absent, and casts it into
 * tabTips, swipeRefreshLayout and recyclerView; unbind clears those same fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleManagerFragment$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup's description string names the target field, so a layout missing this id reports
    // which field could not be bound.
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so the fragment keeps no references to the old view
    // tree.
    target.tabTips = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
