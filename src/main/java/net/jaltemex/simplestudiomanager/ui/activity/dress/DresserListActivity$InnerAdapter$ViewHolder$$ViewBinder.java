/*
 * Fills the row holder's text and button fields from one inflated item_dresser view. bind runs one
 * findRequiredView and castView pair per field, then stores the result on the holder, and unbind
 * nulls every one of them. The holder's constructor calls ButterKnife.bind, so all twenty-three
 * fields are set before bindPosition first writes to them. Because each lookup is required, an
 * item layout missing any listed id fails when the holder is created, not later during binding.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DresserListActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup, and each result is stored before the next find
    // replaces it.
    View view;
    // The source is the row's root view, so ids are searched only within that single item.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    // Each id is cast to the field's declared type, TextView for most text fields here.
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
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // This id is the only one without the tv_ prefix; the field name is still listed in the error
    // text so a failure points to mOverdraft.
    view = finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
    target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    // This field is looked up like the others even though bindPosition may hide it, so it must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    target.mTvExtraPhotoDate = finder.castView(view, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'mTvManDress'");
    target.mTvManDress = finder.castView(view, R.id.tv_man_dress, "field 'mTvManDress'");
    view = finder.findRequiredView(source, R.id.tv_out_dress, "field 'mTvOutDress'");
    target.mTvOutDress = finder.castView(view, R.id.tv_out_dress, "field 'mTvOutDress'");
    view = finder.findRequiredView(source, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    target.mTvWomanDress = finder.castView(view, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    view = finder.findRequiredView(source, R.id.tv_dress_date, "field 'mTvDressDate'");
    target.mTvDressDate = finder.castView(view, R.id.tv_dress_date, "field 'mTvDressDate'");
    view = finder.findRequiredView(source, R.id.tv_dress_time, "field 'mTvDressTime'");
    target.mTvDressTime = finder.castView(view, R.id.tv_dress_time, "field 'mTvDressTime'");
    view = finder.findRequiredView(source, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    target.mTvPhotographyMark = finder.castView(view, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    // The three buttons and the row body are cast to Button and LinearLayout; a different widget
    // type in the layout fails the cast.
    view = finder.findRequiredView(source, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    target.mBtnChoiceDress = finder.castView(view, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    view = finder.findRequiredView(source, R.id.btn_state, "field 'mBtnState'");
    target.mBtnState = finder.castView(view, R.id.btn_state, "field 'mBtnState'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
    target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
    // The row body is what the adapter's detail click is attached to.
    view = finder.findRequiredView(source, R.id.ll_item_body, "field 'mLlItemBody'");
    target.mLlItemBody = finder.castView(view, R.id.ll_item_body, "field 'mLlItemBody'");
  }

  /**
   * Clears every holder field so the holder keeps no references to its views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvPackage = null;
    target.mTvPhotoGrade = null;
    target.mTvPrice = null;
    target.mOverdraft = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvExtraPhotoDate = null;
    target.mTvManDress = null;
    target.mTvOutDress = null;
    target.mTvWomanDress = null;
    target.mTvDressDate = null;
    target.mTvDressTime = null;
    target.mTvPhotographyMark = null;
    target.mBtnChoiceDress = null;
    // Any later use of these fields would see null until the holder is bound again.
    target.mBtnState = null;
    target.mBtnMark = null;
    target.mLlItemBody = null;
  }
}
