/*
 * Fills the view fields of one retainage order row. bind finds each id under the row's root view,
 * casts it to the field's type and assigns it to the holder, and unbind nulls all twelve fields.
 * The holder's constructor triggers bind through ButterKnife.bind(this, view). Because of that,
 * each row layout must contain every listed id before bindPosition can set text and visibility.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Typed on the activity's inner ViewHolder, so it writes the package-visible fields of every
 * holder that the adapter creates.
 */
public class MyRetainageOrderActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends MyRetainageOrderActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the inflated row root, so lookups search only that row and never another row's
   * views.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_creater, "field 'mTvCreater'");
    target.mTvCreater = finder.castView(view, R.id.tv_creater, "field 'mTvCreater'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.btn_base_info, "field 'mBtnBaseInfo'");
    target.mBtnBaseInfo = finder.castView(view, R.id.btn_base_info, "field 'mBtnBaseInfo'");
    view = finder.findRequiredView(source, R.id.btn_turn_order, "field 'mBtnTurnOrder'");
    target.mBtnTurnOrder = finder.castView(view, R.id.btn_turn_order, "field 'mBtnTurnOrder'");
    view = finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
    target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");
    // mLine is declared as a plain View, so the found view is assigned directly with no cast; only
    // its visibility is ever changed.
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
  }

  /**
   * Mirrors bind field for field; the twelve nulls drop the holder's references to its row views.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvCreater = null;
    target.mTvCreateTime = null;
    target.mBtnBaseInfo = null;
    target.mBtnTurnOrder = null;
    target.mLlOption = null;
    target.mLine = null;
  }
}
