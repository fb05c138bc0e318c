/*
 * Connects each widget field of CustomerToOrder to its view in the layout by id, and clears those
 * fields again. bind looks up every id as a required view, so a layout missing one fails with an
 * error naming that field, and then casts the view to the field's type. unbind sets every field to
 * null so the activity no longer holds its views. bind must run before any field is read, which
 * CustomerToOrder ensures by binding right after setContentView.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CustomerToOrder$$ViewBinder<T extends CustomerToOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_id_left, "field 'mTvOrderIdLeft'");
    target.mTvOrderIdLeft = finder.castView(view, R.id.tv_order_id_left, "field 'mTvOrderIdLeft'");
    view = finder.findRequiredView(source, R.id.tv_warning, "field 'mTvWarning'");
    target.mTvWarning = finder.castView(view, R.id.tv_warning, "field 'mTvWarning'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'mIvSelect'");
    target.mIvSelect = finder.castView(view, R.id.iv_select, "field 'mIvSelect'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.et_order_id, "field 'mEtOrderId'");
    target.mEtOrderId = finder.castView(view, R.id.et_order_id, "field 'mEtOrderId'");
    view = finder.findRequiredView(source, R.id.ll_order_id, "field 'mLlOrderId'");
    target.mLlOrderId = finder.castView(view, R.id.ll_order_id, "field 'mLlOrderId'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine is declared as a plain View, so the found view is assigned without a cast.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.et_service_charge, "field 'mEtServiceCharge'");
    target.mEtServiceCharge = finder.castView(view, R.id.et_service_charge, "field 'mEtServiceCharge'");
    view = finder.findRequiredView(source, R.id.tv_tx_name, "field 'mTvTxName'");
    target.mTvTxName = finder.castView(view, R.id.tv_tx_name, "field 'mTvTxName'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'mTvPeople'");
    target.mTvPeople = finder.castView(view, R.id.tv_people, "field 'mTvPeople'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to one method must also be added
    // to the other.
    target.mTvOrderIdLeft = null;
    target.mTvWarning = null;
    target.mIvSelect = null;
    target.mTvOrderId = null;
    target.mEtOrderId = null;
    target.mLlOrderId = null;
    target.mLine = null;
    target.mEtPrice = null;
    target.mEtServiceCharge = null;
    target.mTvTxName = null;
    target.mTvPeople = null;
    target.mBtnSubmit = null;
  }
}
