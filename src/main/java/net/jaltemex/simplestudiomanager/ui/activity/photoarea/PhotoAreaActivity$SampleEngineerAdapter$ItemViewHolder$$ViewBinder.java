/*
 * Binds the fourteen row views of one order item so that ItemViewHolder can fill them. It runs
 * from the holder's constructor through ButterKnife.bind(this, view), so source is the inflated
 * item layout and not the activity. No listeners are set here, because bindPosition attaches the
 * row's click handlers each time a row is bound. A missing or mistyped id in the item layout makes
 * findRequiredView or castView fail when the holder is created.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotoAreaActivity$SampleEngineerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity.SampleEngineerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up one id in the row and casts it to the field's declared type, using the
    // quoted field name in any error.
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
    view = finder.findRequiredView(source, R.id.tv_report_man, "field 'mTvReportMan'");
    target.mTvReportMan = finder.castView(view, R.id.tv_report_man, "field 'mTvReportMan'");
    view = finder.findRequiredView(source, R.id.tv_report_time, "field 'mTvReportTime'");
    target.mTvReportTime = finder.castView(view, R.id.tv_report_time, "field 'mTvReportTime'");
    view = finder.findRequiredView(source, R.id.tv_responsible_man, "field 'mTvResponsibleMan'");
    target.mTvResponsibleMan = finder.castView(view, R.id.tv_responsible_man, "field 'mTvResponsibleMan'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime'");
    target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
    view = finder.findRequiredView(source, R.id.tv_chuli_man, "field 'mTvChuliMan'");
    target.mTvChuliMan = finder.castView(view, R.id.tv_chuli_man, "field 'mTvChuliMan'");
    view = finder.findRequiredView(source, R.id.tv_chuli_time, "field 'mTvChuliTime'");
    target.mTvChuliTime = finder.castView(view, R.id.tv_chuli_time, "field 'mTvChuliTime'");
    // mLlOrderBody and mBtnSubmit are the two views that bindPosition gives click listeners. Both
    // open the detail screen.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * Nulls the same fourteen fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvReportMan = null;
    target.mTvReportTime = null;
    target.mTvResponsibleMan = null;
    target.mTvRemindTime = null;
    target.mTvChuliMan = null;
    target.mTvChuliTime = null;
    target.mLlOrderBody = null;
    target.mBtnSubmit = null;
  }
}
