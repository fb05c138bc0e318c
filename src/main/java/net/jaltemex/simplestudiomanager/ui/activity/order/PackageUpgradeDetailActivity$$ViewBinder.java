/*
 * Connects PackageUpgradeDetailActivity's @Bind fields to their views. bind finds each id in the
 * source, casts the view and stores it in the matching field, and unbind sets the same fields back
 * to null. ButterKnife.bind(this) in onCreate runs bind, so every view is set before the
 * activity's init uses it.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;
import net.jaltemex.widget.LoadFrameLayout;

public class PackageUpgradeDetailActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id, and the field name in the message tells
   * which binding broke. Every field listed here is required.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup before it is cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's declared type, so a layout view of another
    // type fails here and names the field.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_package_type, "field 'mTvPackageType'");
    target.mTvPackageType = finder.castView(view, R.id.tv_package_type, "field 'mTvPackageType'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.lv_package_good, "field 'mLvPackageGood'");
    target.mLvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'mLvPackageGood'");
    view = finder.findRequiredView(source, R.id.lv_gift, "field 'mLvGift'");
    target.mLvGift = finder.castView(view, R.id.lv_gift, "field 'mLvGift'");
    view = finder.findRequiredView(source, R.id.lv_gift_good, "field 'mLvGiftGood'");
    target.mLvGiftGood = finder.castView(view, R.id.lv_gift_good, "field 'mLvGiftGood'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, R.id.togBtn_driver, "field 'mTogBtnDriver'");
    target.mTogBtnDriver = finder.castView(view, R.id.togBtn_driver, "field 'mTogBtnDriver'");
    view = finder.findRequiredView(source, R.id.et_driver_place, "field 'mEtDriverPlace'");
    target.mEtDriverPlace = finder.castView(view, R.id.et_driver_place, "field 'mEtDriverPlace'");
    view = finder.findRequiredView(source, R.id.driverSelf_frame, "field 'mDriverSelfFrame'");
    target.mDriverSelfFrame = finder.castView(view, R.id.driverSelf_frame, "field 'mDriverSelfFrame'");
    view = finder.findRequiredView(source, R.id.out_place_frame, "field 'mOutPlaceFrame'");
    target.mOutPlaceFrame = finder.castView(view, R.id.out_place_frame, "field 'mOutPlaceFrame'");
    view = finder.findRequiredView(source, R.id.lv_shooting_place, "field 'mLvShootingPlace'");
    target.mLvShootingPlace = finder.castView(view, R.id.lv_shooting_place, "field 'mLvShootingPlace'");
    // This view is the activity's loading, content and error container, and it also anchors every
    // picker popup.
    view = finder.findRequiredView(source, R.id.loadFrame, "field 'mLoadFrame'");
    target.mLoadFrame = finder.castView(view, R.id.loadFrame, "field 'mLoadFrame'");
    // Bound as a FrameLayout, and the activity reads its tag to decide whether to submit.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.ll_goog_head, "field 'mLlGoogHead'");
    target.mLlGoogHead = finder.castView(view, R.id.ll_goog_head, "field 'mLlGoogHead'");
    view = finder.findRequiredView(source, R.id.ll_gift_head, "field 'mLlGiftHead'");
    target.mLlGiftHead = finder.castView(view, R.id.ll_gift_head, "field 'mLlGiftHead'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
    target.mTvPackageType = null;
    target.mTvPackage = null;
    target.mLvPackageGood = null;
    target.mLvGift = null;
    target.mLvGiftGood = null;
    target.mTvGrade = null;
    target.mTogBtnDriver = null;
    target.mEtDriverPlace = null;
    target.mDriverSelfFrame = null;
    target.mOutPlaceFrame = null;
    target.mLvShootingPlace = null;
    target.mLoadFrame = null;
    target.mBtnSubmit = null;
    target.mLlGoogHead = null;
    target.mLlGiftHead = null;
  }
}
