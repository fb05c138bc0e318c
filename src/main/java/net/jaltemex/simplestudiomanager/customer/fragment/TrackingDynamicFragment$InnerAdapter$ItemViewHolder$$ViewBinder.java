/*
 * Fills the five text fields of one follow-up row holder from the row's inflated view and clears
 * them again on unbind; bindPosition in the fragment's adapter writes into these fields.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class TrackingDynamicFragment$InnerAdapter$ItemViewHolder$$ViewBinder<T extends TrackingDynamicFragment.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in the row layout: findRequiredView fails with the quoted field name
   * otherwise, and castView fails the same way if the view is not a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_operator, "field 'mTvOperator'");
    target.mTvOperator = finder.castView(view, R.id.tv_operator, "field 'mTvOperator'");
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime'");
    target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
  }

  /**
   * Drops the holder's references to its row views.
   */
  @Override public void unbind(T target) {
    target.mTvCreateTime = null;
    target.mTvOperator = null;
    target.mTvContactWay = null;
    target.mTvContent = null;
    target.mTvRemindTime = null;
  }
}
