/*
 * Fills the fields of one order row holder in the work log list from that row's view, and releases
 * them again. The holder's constructor passes its own item view as the source, so every lookup
 * searches that row only. bind pairs each of the eighteen ids with a field through
 * findRequiredView and castView, passing the field's name along for any failure message. unbind
 * nulls the same eighteen fields. The text views, the order body layout and the action buttons are
 * all required, so a row layout that lacks any of them cannot be bound.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic over the holder type, so the same binder serves ItemViewHolder or a subclass of it.
 */
public class WorkLogActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.order.WorkLogActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once for each created holder, not on each bind of a position, so a holder reused by the
   * list keeps these references.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    // tvOrderState is the one field without the m prefix; the quoted name must match the field as
    // spelled so that a failure message points at it.
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // The id tv_reserve_date is stored in the field named mTvReserveState, and the activity writes
    // the booking date into it.
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveState'");
    target.mTvReserveState = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveState'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    // The body layout and the five buttons after it get their click handlers in the activity; only
    // their references are set here.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.basic_information, "field 'mBasicInformation'");
    target.mBasicInformation = finder.castView(view, R.id.basic_information, "field 'mBasicInformation'");
    view = finder.findRequiredView(source, R.id.package_modify, "field 'mPackageModify'");
    target.mPackageModify = finder.castView(view, R.id.package_modify, "field 'mPackageModify'");
    view = finder.findRequiredView(source, R.id.schedule_query, "field 'mScheduleQuery'");
    target.mScheduleQuery = finder.castView(view, R.id.schedule_query, "field 'mScheduleQuery'");
    view = finder.findRequiredView(source, R.id.cashier, "field 'mCashier'");
    target.mCashier = finder.castView(view, R.id.cashier, "field 'mCashier'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
  }

  /**
   * Nulls the fields in the same order as bind; a holder used after this would fail on its first
   * setText.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.tvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvReserveState = null;
    target.mTvPhotoDate = null;
    target.mTvSampleDate = null;
    target.mTvExpressDate = null;
    target.mLlOrderBody = null;
    target.mBasicInformation = null;
    target.mPackageModify = null;
    target.mScheduleQuery = null;
    target.mCashier = null;
    target.mRemark = null;
  }
}
