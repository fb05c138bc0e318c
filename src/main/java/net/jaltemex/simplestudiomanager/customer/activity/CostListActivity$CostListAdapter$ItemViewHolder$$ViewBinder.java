/*
 * Binds the four TextViews of a cost-list row holder to views found by id in the row. unbind
 * clears the same four fields. ItemViewHolder's constructor calls ButterKnife.bind(this,
 * itemView), which runs bind with the row's item view as source.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import net.jaltemex.simplestudiomanager.R;

public class CostListActivity$CostListAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.CostListActivity.CostListAdapter.ItemViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Because source is the row's own item view, each id is resolved inside that row only, never
    // in the activity layout.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'tvUpdateTime'");
    target.tvUpdateTime = finder.castView(view, R.id.tv_update_time, "field 'tvUpdateTime'");
    view = finder.findRequiredView(source, R.id.tv_handle, "field 'tvHandle'");
    target.tvHandle = finder.castView(view, R.id.tv_handle, "field 'tvHandle'");
  }

  /**
   * Nulls the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvTotal = null;
    target.tvUpdateTime = null;
    target.tvHandle = null;
  }
}
