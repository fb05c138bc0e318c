/*
 * Connects the view fields of one row holder in the session list to the views of an inflated row
 * layout. bind receives the row's root view as source, which ItemViewHolder's constructor passes
 * in, so each lookup stays inside that row. This matters because ids such as tv_photo_type and
 * tv_in_come_shop_time also appear in the activity layout. unbind clears the same 25 fields back
 * to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * One binding happens per holder when it is created; a recycled holder keeps these references, and
 * only the text and listeners on the views change when the adapter rebinds it.
 */
public class PlanCalendarActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order and stop at the first row view that is missing or of the wrong
   * class, which leaves the holder partly bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only holds a view until castView stores it.
    View view;
    // Every view here is required: a row layout without one of these ids makes holder creation
    // report an error that quotes the field description.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    // castView converts the found view to the field's declared class; for this field that is
    // TextView.
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_photo_type, "field 'mTvPhotoType'");
    target.mTvPhotoType = finder.castView(view, R.id.tv_photo_type, "field 'mTvPhotoType'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    target.mTvInComeShopTime = finder.castView(view, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    view = finder.findRequiredView(source, R.id.tv_photo_man, "field 'mTvPhotoMan'");
    target.mTvPhotoMan = finder.castView(view, R.id.tv_photo_man, "field 'mTvPhotoMan'");
    view = finder.findRequiredView(source, R.id.tv_photo_assisant, "field 'mTvPhotoAssisant'");
    target.mTvPhotoAssisant = finder.castView(view, R.id.tv_photo_assisant, "field 'mTvPhotoAssisant'");
    view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
    target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");
    view = finder.findRequiredView(source, R.id.tv_dresser_ass, "field 'mTvDresserAss'");
    target.mTvDresserAss = finder.castView(view, R.id.tv_dresser_ass, "field 'mTvDresserAss'");
    view = finder.findRequiredView(source, R.id.tv_photo_man_two, "field 'mTvPhotoManTwo'");
    target.mTvPhotoManTwo = finder.castView(view, R.id.tv_photo_man_two, "field 'mTvPhotoManTwo'");
    view = finder.findRequiredView(source, R.id.textView16, "field 'mTextView16'");
    target.mTextView16 = finder.castView(view, R.id.textView16, "field 'mTextView16'");
    view = finder.findRequiredView(source, R.id.tv_photo_ass_two, "field 'mTvPhotoAssTwo'");
    target.mTvPhotoAssTwo = finder.castView(view, R.id.tv_photo_ass_two, "field 'mTvPhotoAssTwo'");
    view = finder.findRequiredView(source, R.id.tv_photo_finish, "field 'mTvPhotoFinish'");
    target.mTvPhotoFinish = finder.castView(view, R.id.tv_photo_finish, "field 'mTvPhotoFinish'");
    view = finder.findRequiredView(source, R.id.tv_full_dress_number, "field 'mTvFullDressNumber'");
    target.mTvFullDressNumber = finder.castView(view, R.id.tv_full_dress_number, "field 'mTvFullDressNumber'");
    view = finder.findRequiredView(source, R.id.tv_indoor, "field 'mTvIndoor'");
    target.mTvIndoor = finder.castView(view, R.id.tv_indoor, "field 'mTvIndoor'");
    view = finder.findRequiredView(source, R.id.tv_outdoor, "field 'mTvOutdoor'");
    target.mTvOutdoor = finder.castView(view, R.id.tv_outdoor, "field 'mTvOutdoor'");
    view = finder.findRequiredView(source, R.id.tv_photo_remark, "field 'mTvPhotoRemark'");
    target.mTvPhotoRemark = finder.castView(view, R.id.tv_photo_remark, "field 'mTvPhotoRemark'");
    view = finder.findRequiredView(source, R.id.tv_operator, "field 'mTvOperator'");
    target.mTvOperator = finder.castView(view, R.id.tv_operator, "field 'mTvOperator'");
    view = finder.findRequiredView(source, R.id.tv_operator_time, "field 'mTvOperatorTime'");
    target.mTvOperatorTime = finder.castView(view, R.id.tv_operator_time, "field 'mTvOperatorTime'");
    // The two buttons are bound as Button, and the adapter sets fresh edit and cancel click
    // handlers on them each time a row is bound.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit'");
    target.mBtnEdit = finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    // ll_option is bound as a LinearLayout, so the row layout must use that class or a subclass
    // for this id.
    view = finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
    target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");
    // The three count fields bound last show the indoor, outdoor and planned numbers taken from
    // each session record.
    view = finder.findRequiredView(source, R.id.tv_indoor_number, "field 'mTvIndoorNumber'");
    target.mTvIndoorNumber = finder.castView(view, R.id.tv_indoor_number, "field 'mTvIndoorNumber'");
    view = finder.findRequiredView(source, R.id.tv_outdoor_number, "field 'mTvOutdoorNumber'");
    target.mTvOutdoorNumber = finder.castView(view, R.id.tv_outdoor_number, "field 'mTvOutdoorNumber'");
    view = finder.findRequiredView(source, R.id.tv_plan_number, "field 'mTvPlanNumber'");
    target.mTvPlanNumber = finder.castView(view, R.id.tv_plan_number, "field 'mTvPlanNumber'");
  }

  /**
   * Clears only the field references; the row views keep any listeners and text already set on
   * them.
   */
  @Override
  public void unbind(T target) {
    // All 25 fields bound above are nulled here, in the same order as bind.
    target.mTvTime = null;
    target.mTvPhotoType = null;
    target.mTvPhotoGrade = null;
    target.mTvPhotoDate = null;
    target.mTvInComeShopTime = null;
    target.mTvPhotoMan = null;
    target.mTvPhotoAssisant = null;
    target.mTvDresser = null;
    target.mTvDresserAss = null;
    target.mTvPhotoManTwo = null;
    target.mTextView16 = null;
    target.mTvPhotoAssTwo = null;
    target.mTvPhotoFinish = null;
    target.mTvFullDressNumber = null;
    target.mTvIndoor = null;
    target.mTvOutdoor = null;
    target.mTvPhotoRemark = null;
    target.mTvOperator = null;
    target.mTvOperatorTime = null;
    target.mBtnEdit = null;
    target.mBtnCancel = null;
    target.mLlOption = null;
    target.mTvIndoorNumber = null;
    target.mTvOutdoorNumber = null;
    target.mTvPlanNumber = null;
  }
}
