/*
 * Generated ButterKnife binder for CustomerManageActivity. bind looks up each annotated view in
 * source by id, casts it to the field's type and stores it on the activity. It then gives each of
 * the three filter frames a debounced click listener that forwards to the activity's OnClick. The
 * quoted descriptions name the field or method, and they appear in the error raised when a
 * required view is missing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class CustomerManageActivity$$ViewBinder<T extends CustomerManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent from the layout, so every bound view must exist before
    // the casts and listeners below run.
    view = finder.findRequiredView(source, R.id.tv_date_name, "field 'tvDateName'");
    target.tvDateName = finder.castView(view, R.id.tv_date_name, "field 'tvDateName'");
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'");
    target.tvSatisfactionName = finder.castView(view, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.date_frame, "method 'OnClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on a frame reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_frame, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.satisfaction_frame, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are reset here; the three frames keep the click listeners set in bind,
    // and those listeners still hold the target.
    target.tvDateName = null;
    target.tvTypeName = null;
    target.tvSatisfactionName = null;
    target.tvTotal = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
