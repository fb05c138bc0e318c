/*
 * Fills the sixteen view fields of OrderPackageActivity from a view source, and later clears them.
 * bind looks up each view by its layout id, requires it to be present, and casts it to the field's
 * declared type. unbind sets the same fields back to null. Both methods list the same fields, so
 * adding or removing a bound view means editing both.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic over T, so it serves OrderPackageActivity and any subclass. It writes the fields
 * directly, so they must stay non-private and in this package.
 */
public class OrderPackageActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.OrderPackageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object whose views are searched. Each pair of lines finds one view, then
   * casts it and stores it into the target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored right after it is found.
    View view;
    // The quoted field text only labels the error ButterKnife raises when the id is absent. A
    // layout without the toolbar therefore fails here, during binding, instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the view to the field's type, Toolbar here. A layout view of another class
    // makes binding fail at this point.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_package_type, "field 'mTvPackageType'");
    target.mTvPackageType = finder.castView(view, R.id.tv_package_type, "field 'mTvPackageType'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, R.id.et_photo_number, "field 'mEtPhotoNumber'");
    target.mEtPhotoNumber = finder.castView(view, R.id.et_photo_number, "field 'mEtPhotoNumber'");
    view = finder.findRequiredView(source, R.id.et_final_photo_number, "field 'mEtFinalPhotoNumber'");
    target.mEtFinalPhotoNumber = finder.castView(view, R.id.et_final_photo_number, "field 'mEtFinalPhotoNumber'");
    view = finder.findRequiredView(source, R.id.et_final_modify_price, "field 'mEtFinalModifyPrice'");
    target.mEtFinalModifyPrice = finder.castView(view, R.id.et_final_modify_price, "field 'mEtFinalModifyPrice'");
    view = finder.findRequiredView(source, R.id.et_album_number, "field 'mEtAlbumNumber'");
    target.mEtAlbumNumber = finder.castView(view, R.id.et_album_number, "field 'mEtAlbumNumber'");
    view = finder.findRequiredView(source, R.id.tv_women_dress, "field 'mTvWomenDress'");
    target.mTvWomenDress = finder.castView(view, R.id.tv_women_dress, "field 'mTvWomenDress'");
    view = finder.findRequiredView(source, R.id.et_man_dress, "field 'mEtManDress'");
    target.mEtManDress = finder.castView(view, R.id.et_man_dress, "field 'mEtManDress'");
    view = finder.findRequiredView(source, R.id.et_out_place_dress, "field 'mEtOutPlaceDress'");
    target.mEtOutPlaceDress = finder.castView(view, R.id.et_out_place_dress, "field 'mEtOutPlaceDress'");
    view = finder.findRequiredView(source, R.id.tv_shoot_days, "field 'mTvShootDays'");
    target.mTvShootDays = finder.castView(view, R.id.tv_shoot_days, "field 'mTvShootDays'");
    view = finder.findRequiredView(source, R.id.tv_shoot_grade, "field 'mTvShootGrade'");
    target.mTvShootGrade = finder.castView(view, R.id.tv_shoot_grade, "field 'mTvShootGrade'");
    view = finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = finder.findRequiredView(source, R.id.tv_int_place, "field 'mTvIntPlace'");
    target.mTvIntPlace = finder.castView(view, R.id.tv_int_place, "field 'mTvIntPlace'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * Nulls the same sixteen fields that bind set, dropping the references to the views. Any later
   * dereference of one of these fields throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvPackageType = null;
    target.mTvGrade = null;
    target.mEtPhotoNumber = null;
    target.mEtFinalPhotoNumber = null;
    target.mEtFinalModifyPrice = null;
    target.mEtAlbumNumber = null;
    target.mTvWomenDress = null;
    target.mEtManDress = null;
    target.mEtOutPlaceDress = null;
    target.mTvShootDays = null;
    target.mTvShootGrade = null;
    target.mTvOutPlace = null;
    target.mTvIntPlace = null;
    target.mScrollView = null;
    target.mBtnSubmit = null;
  }
}
