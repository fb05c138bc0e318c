/*
 * Binds each view of the edit screen's layout to its field in an EditThisActivity, and clears
 * those fields again. bind looks up every view by resource id in the given source, casts it to the
 * field's declared type and assigns it. unbind sets each of the same fields back to null. Both
 * methods cover the same set of fields, so a field added to one needs the matching line in the
 * other. The activity calls ButterKnife.bind in onCreate before initView, so the fields are filled
 * before anything reads them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type bound lets one binder fill an EditThisActivity or any subclass of it. The target's
 * fields are package-private, so this class must stay in the same package to assign them directly.
 */
public class EditThisActivity$$ViewBinder<T extends EditThisActivity>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's type. A mismatch between the widget in the
    // layout and the declared field type fails here, not later at first use.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The local view is reused for every lookup. Each pair of lines is one lookup followed by its
    // cast and assignment, and the pairs do not depend on each other.
    view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = (View) finder.findRequiredView(source, R.id.women_name, "field 'mWomenName'");
    target.mWomenName = finder.castView(view, R.id.women_name, "field 'mWomenName'");
    view = (View) finder.findRequiredView(source, R.id.women_phone, "field 'mWomenPhone'");
    target.mWomenPhone = finder.castView(view, R.id.women_phone, "field 'mWomenPhone'");
    view = (View) finder.findRequiredView(source, R.id.man_name, "field 'mManName'");
    target.mManName = finder.castView(view, R.id.man_name, "field 'mManName'");
    view = (View) finder.findRequiredView(source, R.id.man_phone, "field 'mManPhone'");
    target.mManPhone = finder.castView(view, R.id.man_phone, "field 'mManPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = (View) finder.findRequiredView(source, R.id.order_config, "field 'mOrderConfig'");
    target.mOrderConfig = finder.castView(view, R.id.order_config, "field 'mOrderConfig'");
    view = (View) finder.findRequiredView(source, R.id.rl_order_config, "field 'mRlOrderConfig'");
    target.mRlOrderConfig = finder.castView(view, R.id.rl_order_config, "field 'mRlOrderConfig'");
    view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = (View) finder.findRequiredView(source, R.id.tv_photo_type, "field 'mTvPhotoType'");
    target.mTvPhotoType = finder.castView(view, R.id.tv_photo_type, "field 'mTvPhotoType'");
    view = (View) finder.findRequiredView(source, R.id.rl_photo_type, "field 'mRlPhotoType'");
    target.mRlPhotoType = finder.castView(view, R.id.rl_photo_type, "field 'mRlPhotoType'");
    view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = (View) finder.findRequiredView(source, R.id.photo_class, "field 'mPhotoClass'");
    target.mPhotoClass = finder.castView(view, R.id.photo_class, "field 'mPhotoClass'");
    view = (View) finder.findRequiredView(source, R.id.rl_photo_grade, "field 'mRlPhotoGrade'");
    target.mRlPhotoGrade = finder.castView(view, R.id.rl_photo_grade, "field 'mRlPhotoGrade'");
    view = (View) finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = (View) finder.findRequiredView(source, R.id.et_dress_number, "field 'mEtDressNumber'");
    target.mEtDressNumber = finder.castView(view, R.id.et_dress_number, "field 'mEtDressNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = (View) finder.findRequiredView(source, R.id.photo_date, "field 'mPhotoDate'");
    target.mPhotoDate = finder.castView(view, R.id.photo_date, "field 'mPhotoDate'");
    view = (View) finder.findRequiredView(source, R.id.rl_photo_date, "field 'mRlPhotoDate'");
    target.mRlPhotoDate = finder.castView(view, R.id.rl_photo_date, "field 'mRlPhotoDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = (View) finder.findRequiredView(source, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    target.mTvInComeShopTime = finder.castView(view, R.id.tv_in_come_shop_time, "field 'mTvInComeShopTime'");
    view = (View) finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
    target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
    target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
    view = (View) finder.findRequiredView(source, R.id.tv_in_place, "field 'mTvInPlace'");
    target.mTvInPlace = finder.castView(view, R.id.tv_in_place, "field 'mTvInPlace'");
    // rl_indoor and rl_outdoor are assigned to LinearLayout fields, while the other rl_ rows are
    // RelativeLayout fields. The layout's widgets must match these types for the cast to succeed.
    view = (View) finder.findRequiredView(source, R.id.rl_indoor, "field 'mRlIndoor'");
    target.mRlIndoor = finder.castView(view, R.id.rl_indoor, "field 'mRlIndoor'");
    view = (View) finder.findRequiredView(source, R.id.tv_8, "field 'mTv8'");
    target.mTv8 = finder.castView(view, R.id.tv_8, "field 'mTv8'");
    view = (View) finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = (View) finder.findRequiredView(source, R.id.rl_outdoor, "field 'mRlOutdoor'");
    target.mRlOutdoor = finder.castView(view, R.id.rl_outdoor, "field 'mRlOutdoor'");
    // The submit button is bound like any other field. The activity attaches its own click
    // listener to it in initView; no listener is set here.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // activity_set_patch is bound as mRootView, which the activity uses as the anchor when it
    // shows its picker popups.
    view = (View) finder.findRequiredView(source, R.id.activity_set_patch, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.activity_set_patch, "field 'mRootView'");
    // The three count inputs for indoor, outdoor and planned photos come last. They are filled in
    // setData and read in submitData.
    view = (View) finder.findRequiredView(source, R.id.et_indoor_number, "field 'mEtIndoorNumber'");
    target.mEtIndoorNumber = finder.castView(view, R.id.et_indoor_number, "field 'mEtIndoorNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_outdoor_number, "field 'mEtOutdoorNumber'");
    target.mEtOutdoorNumber = finder.castView(view, R.id.et_outdoor_number, "field 'mEtOutdoorNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_plan_photo_number, "field 'mEtPlanPhotoNumber'");
    target.mEtPlanPhotoNumber = finder.castView(view, R.id.et_plan_photo_number, "field 'mEtPlanPhotoNumber'");
  }

  /**
   * unbind nulls every field that bind assigned, in the same order, so the activity stops holding
   * references to those views. After this call, any access to these fields sees null.
   */
  @Override public void unbind(T target) {
    // Nulling the toolbar and the root view drops the activity's references to the top of the view
    // hierarchy; the other lines do the same for each child view.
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
    target.mInputRemark = null;
    target.mTv7 = null;
    target.mTvInPlace = null;
    target.mRlIndoor = null;
    target.mTv8 = null;
    target.mTvOutPlace = null;
    target.mRlOutdoor = null;
    target.mBtnSubmit = null;
    target.mRootView = null;
    target.mEtIndoorNumber = null;
    target.mEtOutdoorNumber = null;
    target.mEtPlanPhotoNumber = null;
  }
}
