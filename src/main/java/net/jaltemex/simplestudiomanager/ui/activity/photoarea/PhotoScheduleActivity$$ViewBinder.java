/*
 * Binds each view that PhotoScheduleActivity needs from its layout into the activity's matching
 * fields, and clears them again on unbind. In bind, each field takes two steps: findRequiredView
 * looks up the id under source, then castView casts the result to the field's declared type. The
 * quoted text names the field so that a lookup or cast failure can say which one went wrong.
 * unbind sets all 39 fields back to null. It is the only shown code that writes these fields, so
 * the activity's @Bind fields must stay non-private for the target.field assignments to compile.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotoScheduleActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoScheduleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind with the activity as target and its window content as source. Each pair is
   * independent of the others. If one lookup fails partway through, the fields assigned before it
   * stay set and the ones after it stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast result lands in its own field, so the value
    // held here never matters past the next line.
    View view;
    // findRequiredView fails when the id is absent under source, so every listed id must exist in
    // the activity's layout. A missing one stops binding instead of leaving a null field to
    // surface later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView takes its target type from the field, here Toolbar. If the layout declares a
    // different view class under this id, the cast fails at bind time rather than at first use.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.women_name, "field 'mWomenName'");
    target.mWomenName = finder.castView(view, R.id.women_name, "field 'mWomenName'");
    view = finder.findRequiredView(source, R.id.women_phone, "field 'mWomenPhone'");
    target.mWomenPhone = finder.castView(view, R.id.women_phone, "field 'mWomenPhone'");
    view = finder.findRequiredView(source, R.id.man_name, "field 'mManName'");
    target.mManName = finder.castView(view, R.id.man_name, "field 'mManName'");
    view = finder.findRequiredView(source, R.id.man_phone, "field 'mManPhone'");
    target.mManPhone = finder.castView(view, R.id.man_phone, "field 'mManPhone'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.order_config, "field 'mOrderConfig'");
    target.mOrderConfig = finder.castView(view, R.id.order_config, "field 'mOrderConfig'");
    view = finder.findRequiredView(source, R.id.rl_order_config, "field 'mRlOrderConfig'");
    target.mRlOrderConfig = finder.castView(view, R.id.rl_order_config, "field 'mRlOrderConfig'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_photo_type, "field 'mTvPhotoType'");
    target.mTvPhotoType = finder.castView(view, R.id.tv_photo_type, "field 'mTvPhotoType'");
    view = finder.findRequiredView(source, R.id.rl_photo_type, "field 'mRlPhotoType'");
    target.mRlPhotoType = finder.castView(view, R.id.rl_photo_type, "field 'mRlPhotoType'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.photo_class, "field 'mPhotoClass'");
    target.mPhotoClass = finder.castView(view, R.id.photo_class, "field 'mPhotoClass'");
    view = finder.findRequiredView(source, R.id.rl_photo_grade, "field 'mRlPhotoGrade'");
    target.mRlPhotoGrade = finder.castView(view, R.id.rl_photo_grade, "field 'mRlPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    // The EditText fields (dress, remark and the three count inputs) are bound the same way as the
    // plain labels. They need no special handling because only the field type changes the cast.
    view = finder.findRequiredView(source, R.id.et_dress_number, "field 'mEtDressNumber'");
    target.mEtDressNumber = finder.castView(view, R.id.et_dress_number, "field 'mEtDressNumber'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = finder.findRequiredView(source, R.id.photo_date, "field 'mPhotoDate'");
    target.mPhotoDate = finder.castView(view, R.id.photo_date, "field 'mPhotoDate'");
    view = finder.findRequiredView(source, R.id.rl_photo_date, "field 'mRlPhotoDate'");
    target.mRlPhotoDate = finder.castView(view, R.id.rl_photo_date, "field 'mRlPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = finder.findRequiredView(source, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    target.mTvInComeShopTime = finder.castView(view, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    view = finder.findRequiredView(source, R.id.rl_photo_time, "field 'mRlPhotoTime'");
    target.mRlPhotoTime = finder.castView(view, R.id.rl_photo_time, "field 'mRlPhotoTime'");
    view = finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
    target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
    target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
    view = finder.findRequiredView(source, R.id.tv_in_place, "field 'mTvInPlace'");
    target.mTvInPlace = finder.castView(view, R.id.tv_in_place, "field 'mTvInPlace'");
    view = finder.findRequiredView(source, R.id.rl_indoor, "field 'mRlIndoor'");
    target.mRlIndoor = finder.castView(view, R.id.rl_indoor, "field 'mRlIndoor'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'mTv8'");
    target.mTv8 = finder.castView(view, R.id.tv_8, "field 'mTv8'");
    view = finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = finder.findRequiredView(source, R.id.rl_outdoor, "field 'mRlOutdoor'");
    target.mRlOutdoor = finder.castView(view, R.id.rl_outdoor, "field 'mRlOutdoor'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // The field is typed as the library's DragRecyclerView, so the layout must declare that class
    // under recyclerView for this cast to succeed.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The root view is kept because the activity anchors its selection popups to it.
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    // The refresh container is bound so the activity can set its listener and turn it on and off
    // around network calls.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'mTvPhotoNumber'");
    target.mTvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'mTvPhotoNumber'");
    view = finder.findRequiredView(source, R.id.et_indoor_number, "field 'mEtIndoorNumber'");
    target.mEtIndoorNumber = finder.castView(view, R.id.et_indoor_number, "field 'mEtIndoorNumber'");
    view = finder.findRequiredView(source, R.id.et_outdoor_number, "field 'mEtOutdoorNumber'");
    target.mEtOutdoorNumber = finder.castView(view, R.id.et_outdoor_number, "field 'mEtOutdoorNumber'");
    view = finder.findRequiredView(source, R.id.et_plan_photo_number, "field 'mEtPlanPhotoNumber'");
    target.mEtPlanPhotoNumber = finder.castView(view, R.id.et_plan_photo_number, "field 'mEtPlanPhotoNumber'");
  }

  /**
   * Sets all 39 bound fields to null so that nothing held by the target keeps the old view tree
   * reachable. The order matches bind but has no effect; after this call, any use of these fields
   * in the target throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
    target.mWomenName = null;
    target.mWomenPhone = null;
    target.mManName = null;
    target.mManPhone = null;
    target.mTv1 = null;
    target.mOrderConfig = null;
    target.mRlOrderConfig = null;
    target.mTv2 = null;
    target.mTvPhotoType = null;
    target.mRlPhotoType = null;
    target.mTv3 = null;
    target.mPhotoClass = null;
    target.mRlPhotoGrade = null;
    target.mTv4 = null;
    target.mEtDressNumber = null;
    target.mTv5 = null;
    target.mPhotoDate = null;
    target.mRlPhotoDate = null;
    target.mTv6 = null;
    target.mTvInComeShopTime = null;
    target.mRlPhotoTime = null;
    target.mInputRemark = null;
    target.mTv7 = null;
    target.mTvInPlace = null;
    target.mRlIndoor = null;
    target.mTv8 = null;
    target.mTvOutPlace = null;
    target.mRlOutdoor = null;
    target.mBtnSubmit = null;
    target.mRecyclerView = null;
    target.mRootView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvPhotoNumber = null;
    target.mEtIndoorNumber = null;
    target.mEtOutdoorNumber = null;
    target.mEtPlanPhotoNumber = null;
  }
}
