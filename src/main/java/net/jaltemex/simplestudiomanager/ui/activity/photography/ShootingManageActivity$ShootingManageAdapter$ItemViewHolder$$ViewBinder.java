/*
 * Looks up the twenty views of one order row, stores them in the row holder's fields, and nulls
 * those fields on unbind. No listeners are attached here; the holder's bindPosition sets the click
 * handlers itself each time a row is bound. ButterKnife.bind(this, itemView) in the holder's
 * constructor runs this binder with the row's root view as source. Every id must therefore exist
 * in item_shootingmanage, or creating a holder fails.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by the nested row-holder type, and the binder only writes that holder's
 * package-visible view fields.
 */
public class ShootingManageActivity$ShootingManageAdapter$ItemViewHolder$$ViewBinder<T extends ShootingManageActivity.ShootingManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view, so the lookups search only inside that row and not the whole
   * activity screen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by castView to the field's declared type. A view of a different
    // class under the same id fails at this step, with the field named in the message.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    target.mTvRephotographDate = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    // These two containers matter to bindPosition: the body receives the tap that opens order
    // details, and the option bar is hidden for certain order states.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.ll_order_item_body, "field 'mLlOrderItemBody'");
    target.mLlOrderItemBody = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.ll_order_item_body, "field 'mLlOrderItemBody'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.ll_option, "field 'mLlOption'");
    target.mLlOption = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.ll_option, "field 'mLlOption'");
    // Three of the action views are cast to Button, matching their declarations in the holder.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.arrange_schedule, "field 'mArrangeSchedule'");
    target.mArrangeSchedule = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.arrange_schedule, "field 'mArrangeSchedule'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.btn_rephotography, "field 'mBtnRephotography'");
    target.mBtnRephotography = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.btn_rephotography, "field 'mBtnRephotography'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.photography_control, "field 'mPhotographyControl'");
    target.mPhotographyControl = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.photography_control, "field 'mPhotographyControl'");
    // The remark button's listener is set per row in bindPosition, not here, because it must
    // capture the order shown at that position.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.remark, "field 'mRemark'");
    // btn_againphotography is declared as a TextView in the holder, so castView targets TextView
    // for it even though the field name starts with Btn.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.btn_againphotography, "field 'mBtnAgainphotography'");
    target.mBtnAgainphotography = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.btn_againphotography, "field 'mBtnAgainphotography'");
    // tv_number receives the combined count text that bindPosition builds from cnum and repnum.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tv_number, "field 'mTvNumber'");
  }

  /**
   * Nulls every field assigned in bind so a discarded holder no longer references its views. This
   * list must stay in step with bind whenever a bound field is added or removed.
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
    target.mTvArrivedShopDate = null;
    target.mTvGrade = null;
    target.mTvPhotoDate = null;
    target.mTvRephotographDate = null;
    target.mLlOrderItemBody = null;
    target.mLlOption = null;
    target.mArrangeSchedule = null;
    target.mBtnRephotography = null;
    target.mPhotographyControl = null;
    target.mRemark = null;
    target.mBtnAgainphotography = null;
    target.mTvNumber = null;
  }
}
