/*
 * Connects the view fields of SingleDistributeActivity to the views of its layout through
 * ButterKnife. bind looks up each id through the Finder as a required view, then casts the view to
 * the field's type and assigns it. unbind clears the same seven fields.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SingleDistributeActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.SingleDistributeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description of the field that the Finder can use in its error message.
   * The fields must be non-private, and each must have a type that its view can be cast to.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_distribute_left, "field 'mTvDistributeLeft'");
    target.mTvDistributeLeft = finder.castView(view, R.id.tv_distribute_left, "field 'mTvDistributeLeft'");
    view = finder.findRequiredView(source, R.id.tv_assigner, "field 'mTvAssigner'");
    target.mTvAssigner = finder.castView(view, R.id.tv_assigner, "field 'mTvAssigner'");
    view = finder.findRequiredView(source, R.id.iv_arrow_down, "field 'mIvArrowDown'");
    target.mIvArrowDown = finder.castView(view, R.id.iv_arrow_down, "field 'mIvArrowDown'");
    view = finder.findRequiredView(source, R.id.rl_select, "field 'mRlSelect'");
    target.mRlSelect = finder.castView(view, R.id.rl_select, "field 'mRlSelect'");
    view = finder.findRequiredView(source, R.id.cancel_into_shop, "field 'mCancelIntoShop'");
    target.mCancelIntoShop = finder.castView(view, R.id.cancel_into_shop, "field 'mCancelIntoShop'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
  }

  /**
   * Setting every field to null drops the view references, so the activity no longer holds them
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvDistributeLeft = null;
    target.mTvAssigner = null;
    target.mIvArrowDown = null;
    target.mRlSelect = null;
    target.mCancelIntoShop = null;
    target.mBtnSubmit = null;
    target.mRootView = null;
  }
}
