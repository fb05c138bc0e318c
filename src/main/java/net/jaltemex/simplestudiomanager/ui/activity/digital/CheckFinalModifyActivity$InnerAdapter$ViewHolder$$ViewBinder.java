/*
 * Fills the view fields of one list row holder from the row view passed to ButterKnife.bind(this,
 * view) in the ViewHolder constructor, and nulls them in unbind. Every field is required, so a
 * missing id or a view of the wrong type fails when the holder is built, not later in
 * bindPosition. The ids must match item_check_final_modify, which onCreateViewHolder inflates. The
 * quoted names in the messages are the holder's own field names, so an error points straight at
 * the field to check.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CheckFinalModifyActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends CheckFinalModifyActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root, so every lookup searches only within that row and never among the
   * activity's views.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair is a lookup followed by a cast. The cast reports the same field name if the found
    // view is not the TextView, Button or LinearLayout the field declares.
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
    view = finder.findRequiredView(source, R.id.tv_twice_money, "field 'mTvTwiceMoney'");
    target.mTvTwiceMoney = finder.castView(view, R.id.tv_twice_money, "field 'mTvTwiceMoney'");
    // mTvTwiceArrears must exist even for orders without debt, since bindPosition only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.tv_twice_arrears, "field 'mTvTwiceArrears'");
    target.mTvTwiceArrears = finder.castView(view, R.id.tv_twice_arrears, "field 'mTvTwiceArrears'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    // The same holds for mTvPhotoDate2, which bindPosition hides when photodate2 is null.
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_primary_modify, "field 'mTvPrimaryModify'");
    target.mTvPrimaryModify = finder.castView(view, R.id.tv_primary_modify, "field 'mTvPrimaryModify'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
    target.mTvSample = finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    target.mTvSampleCompleteDate = finder.castView(view, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    // The id final_modify has no tv_ prefix but is still cast to the TextView mTvFinalModify;
    // renaming it in the layout must be matched here.
    view = finder.findRequiredView(source, R.id.final_modify, "field 'mTvFinalModify'");
    target.mTvFinalModify = finder.castView(view, R.id.final_modify, "field 'mTvFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    target.mTvCheckFinalModifyDate = finder.castView(view, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    // The urgent block is bound as a LinearLayout so bindPosition can collapse the whole group
    // with GONE.
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // Both buttons get throttled click subscriptions in bindPosition, so they must be bound before
    // a row is first shown.
    view = finder.findRequiredView(source, R.id.btn_complete_state, "field 'mBtnCompleteState'");
    target.mBtnCompleteState = finder.castView(view, R.id.btn_complete_state, "field 'mBtnCompleteState'");
    view = finder.findRequiredView(source, R.id.btn_kan_jing_time, "field 'mBtnKanjingxiuTime'");
    target.mBtnKanjingxiuTime = finder.castView(view, R.id.btn_kan_jing_time, "field 'mBtnKanjingxiuTime'");
  }

  /**
   * Clears every field in the same order they were bound, so the holder no longer points at the
   * row's views.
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
    target.mTvTwiceMoney = null;
    target.mTvTwiceArrears = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvPhotoDate = null;
    target.mTvPhotoDate2 = null;
    target.mTvPrimaryModify = null;
    target.mTvSample = null;
    target.mTvSampleDate = null;
    target.mTvSampleCompleteDate = null;
    target.mTvFinalModify = null;
    target.mTvCheckFinalModifyDate = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpress = null;
    target.mLlOrderBody = null;
    target.mBtnCompleteState = null;
    target.mBtnKanjingxiuTime = null;
  }
}
