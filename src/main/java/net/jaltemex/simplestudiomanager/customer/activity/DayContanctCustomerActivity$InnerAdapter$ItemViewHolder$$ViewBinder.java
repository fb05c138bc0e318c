/*
 * Connects each list row's annotated views: the ItemViewHolder constructor calls
 * ButterKnife.bind(this, itemView), which runs bind with the row view as source, and unbind nulls
 * the same seven fields.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DayContanctCustomerActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DayContanctCustomerActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the row layout, or the lookup fails and names the field it was
    // meant to fill.
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'mTvBrideName'");
    target.mTvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'mTvBrideName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'mTextView9'");
    target.mTextView9 = finder.castView(view, R.id.textView9, "field 'mTextView9'");
    view = finder.findRequiredView(source, R.id.ll_relation, "field 'mLlRelation'");
    target.mLlRelation = finder.castView(view, R.id.ll_relation, "field 'mLlRelation'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
  }

  /**
   * Clears the seven row references that bind set, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvCreateTime = null;
    target.mTvGroomName = null;
    target.mTvBrideName = null;
    target.mTvContent = null;
    target.mTextView9 = null;
    target.mLlRelation = null;
    target.mCheckBox = null;
  }
}
