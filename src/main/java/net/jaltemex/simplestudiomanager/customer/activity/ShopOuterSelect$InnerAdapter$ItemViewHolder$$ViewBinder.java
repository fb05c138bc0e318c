/*
 * Binds and clears the four text fields of a ShopOuterSelect list row. bind finds each required
 * view by id within source and casts it into the holder's field; unbind sets the same four fields
 * to null.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ShopOuterSelect$InnerAdapter$ItemViewHolder$$ViewBinder<T extends ShopOuterSelect.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout passed as source must contain all four ids, since findRequiredView fails on a
    // missing one.
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'mTvCardNo'");
    target.mTvCardNo = finder.castView(view, R.id.tv_card_no, "field 'mTvCardNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCardNo = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvSex = null;
  }
}
