/*
 * Looks up MessageFragment's toolbar, drag list and refresh layout by id in the given source and
 * assigns them to its fields. unbind nulls the same three fields, and after that MessageFragment's
 * network callbacks see a null swipeRefreshLayout and return early.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * bind attaches no listeners here, so unbinding only has fields to clear.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
