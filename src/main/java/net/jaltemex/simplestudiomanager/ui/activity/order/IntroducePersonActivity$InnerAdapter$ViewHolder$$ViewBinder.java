/*
 * Binds the five TextView and LinearLayout fields of an InnerAdapter.ViewHolder to views in one
 * inflated row, looking each up by resource id. unbind sets the same fields back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class IntroducePersonActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends IntroducePersonActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's item view. Each id must exist in the row layout, or the required lookup
   * fails with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.<TextView>castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.<TextView>castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = finder.<LinearLayout>castView(view, R.id.item, "field 'mItem'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.<TextView>castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'mTvCardNo'");
    target.mTvCardNo = finder.<TextView>castView(view, R.id.tv_card_no, "field 'mTvCardNo'");
  }

  /**
   * Drops the view references in the holder, so any later read of these fields returns null.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mItem = null;
    target.mTvSex = null;
    target.mTvCardNo = null;
  }
}
