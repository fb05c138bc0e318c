/*
 * Binds the twenty-one views of one order row into an ItemViewHolder and releases them again. The
 * holder's constructor calls ButterKnife.bind(this, itemView), which reaches bind with itemView as
 * the source, so each lookup searches only that row's layout and never the whole activity. Once
 * bind has run, bindPosition in the adapter writes text, visibility and click listeners straight
 * into these fields with no further lookups.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound T lets this binder serve ItemViewHolder or a subclass. It writes the holder's fields
 * directly from another class in the same package, so those fields must stay non-private for this
 * to compile.
 */
public class MyOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends MyOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so an item layout missing any of these ids makes row creation throw.
   * This happens at creation, before bindPosition could dereference a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
    target.mTvCheckEditionDate = finder.castView(view, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
    view = finder.findRequiredView(source, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    target.mTvCheckFinalModifyDate = finder.castView(view, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    // The two layouts and five buttons come after the text fields and are cast to LinearLayout and
    // Button. The visibility toggles and click handlers in bindPosition act on exactly these
    // views.
    view = finder.findRequiredView(source, R.id.ll_digital_date, "field 'mLlDigitalDate'");
    target.mLlDigitalDate = finder.castView(view, R.id.ll_digital_date, "field 'mLlDigitalDate'");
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
   * Nulls all twenty-one references so a released holder keeps none of its row's views; nothing
   * else about the holder is reset.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvReserveDate = null;
    target.mTvPhotoDate = null;
    target.mTvSampleDate = null;
    target.mTvExpressDate = null;
    target.mTvCheckEditionDate = null;
    target.mTvCheckFinalModifyDate = null;
    target.mLlDigitalDate = null;
    target.mLlOrderBody = null;
    target.mBasicInformation = null;
    target.mPackageModify = null;
    target.mScheduleQuery = null;
    target.mCashier = null;
    target.mRemark = null;
  }
}
