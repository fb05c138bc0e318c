/*
 * Attaches an order row's views to the fields of AllOrderActivity's item view holder and routes
 * the row's taps back to it. bind resolves each id in the row view given as source, casts it and
 * assigns it. For the six clickable ids it also sets a debouncing listener that calls the holder's
 * OnClick with the tapped view. The holder's constructor runs this through ButterKnife.bind, so
 * the fields are filled before bindPosition writes order data into them. unbind nulls the twenty
 * fields.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class AllOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AllOrderActivity.InnerAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a row layout without one of these ids makes bind throw, with the
    // quoted description in the message.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The field named mTvReserveState is bound to the reserve-date view, tv_reserve_date, and the
    // holder writes the reserve date into it.
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveState'");
    target.mTvReserveState = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveState'");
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
    view = finder.findRequiredView(source, R.id.ll_digital_date, "field 'mLlDigitalDate'");
    target.mLlDigitalDate = finder.castView(view, R.id.ll_digital_date, "field 'mLlDigitalDate'");
    // The order body is both a field and a click target. OnClick passes the tapped view on, and
    // the activity opens the order detail when its id is ll_order_body.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody' and method 'OnClick'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // Every listener calls the same target.OnClick; only the id of p0 tells the actions apart
    // further on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.basic_information, "field 'basicInformation' and method 'OnClick'");
    target.basicInformation = finder.castView(view, R.id.basic_information, "field 'basicInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_modify, "field 'packageModify' and method 'OnClick'");
    target.packageModify = finder.castView(view, R.id.package_modify, "field 'packageModify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.schedule_query, "field 'scheduleQuery' and method 'OnClick'");
    target.scheduleQuery = finder.castView(view, R.id.schedule_query, "field 'scheduleQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remark, "field 'remark' and method 'OnClick'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The cashier button is bound only for clicks and has no field, so unbind has nothing to clear
    // for it and its listener stays set.
    view = finder.findRequiredView(source, R.id.cashier, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the holder's references to the row views; the listeners remain
   * attached to those views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvBridePhone = null;
    target.tvGroomPhone = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.mTvReserveState = null;
    target.mTvPhotoDate = null;
    target.mTvSampleDate = null;
    target.mTvExpressDate = null;
    target.mTvCheckEditionDate = null;
    target.mTvCheckFinalModifyDate = null;
    target.mLlDigitalDate = null;
    target.llOrderBody = null;
    target.basicInformation = null;
    target.packageModify = null;
    target.scheduleQuery = null;
    target.remark = null;
  }
}
