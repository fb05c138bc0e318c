/*
 * Binds every widget field of a CreateCustomerActivity, or a subclass through T, to its view in
 * the source, and clears them again. bind walks the layout ids one pair at a time:
 * findRequiredView looks up the id and castView checks the view against the field's type, each
 * given a field description for its error message. unbind sets the same fields back to null, so
 * the two lists must stay in step whenever a field is added to or removed from the activity.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The activity's fields are package-private, so this binder sits in the same package and assigns
 * them directly.
 */
public class CreateCustomerActivity$$ViewBinder<T extends CreateCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, the activity here. A missing id or a view of the wrong
   * type throws, and the fields assigned before it stay bound. The order of the pairs therefore
   * decides what is set when binding fails partway.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll view is also the anchor the activity hands to all of its popup windows.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.scrollview, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.et_groom_name, "field 'mEtGroomName'");
    target.mEtGroomName = finder.castView(view, R.id.et_groom_name, "field 'mEtGroomName'");
    view = finder.findRequiredView(source, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    target.mEtGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    view = finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    target.mEtGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
    target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
    view = finder.findRequiredView(source, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    target.mTvGroomBirthday = finder.castView(view, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    view = finder.findRequiredView(source, R.id.et_groom_address, "field 'mEtGroomAddress'");
    target.mEtGroomAddress = finder.castView(view, R.id.et_groom_address, "field 'mEtGroomAddress'");
    view = finder.findRequiredView(source, R.id.et_bride_name, "field 'mEtBrideName'");
    target.mEtBrideName = finder.castView(view, R.id.et_bride_name, "field 'mEtBrideName'");
    view = finder.findRequiredView(source, R.id.et_bride_phone, "field 'mEtBridePhone'");
    target.mEtBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'mEtBridePhone'");
    view = finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    target.mEtBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
    target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
    view = finder.findRequiredView(source, R.id.tv_bride_birthday, "field 'mTvBrideBirthday'");
    target.mTvBrideBirthday = finder.castView(view, R.id.tv_bride_birthday, "field 'mTvBrideBirthday'");
    view = finder.findRequiredView(source, R.id.et_bride_address, "field 'mEtBrideAddress'");
    target.mEtBrideAddress = finder.castView(view, R.id.et_bride_address, "field 'mEtBrideAddress'");
    view = finder.findRequiredView(source, R.id.rb_no_decide, "field 'mRbNoDecide'");
    target.mRbNoDecide = finder.castView(view, R.id.rb_no_decide, "field 'mRbNoDecide'");
    view = finder.findRequiredView(source, R.id.rb_decide, "field 'mRbDecide'");
    target.mRbDecide = finder.castView(view, R.id.rb_decide, "field 'mRbDecide'");
    // mLineSelectMarryDate is declared as a plain View, so the found view is assigned as is,
    // without a cast.
    view = finder.findRequiredView(source, R.id.line_select_marry_date, "field 'mLineSelectMarryDate'");
    target.mLineSelectMarryDate = view;
    view = finder.findRequiredView(source, R.id.tv_select_marry_date, "field 'mTvSelectMarryDate'");
    target.mTvSelectMarryDate = finder.castView(view, R.id.tv_select_marry_date, "field 'mTvSelectMarryDate'");
    // This row and the divider above are the pair whose visibility the activity toggles with the
    // decided radio button.
    view = finder.findRequiredView(source, R.id.ll_select_marry_date, "field 'mLlSelectMarryDate'");
    target.mLlSelectMarryDate = finder.castView(view, R.id.ll_select_marry_date, "field 'mLlSelectMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    target.mTvCustomerOrigin = finder.castView(view, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    view = finder.findRequiredView(source, R.id.tv_marry_city, "field 'mTvMarryCity'");
    target.mTvMarryCity = finder.castView(view, R.id.tv_marry_city, "field 'mTvMarryCity'");
    view = finder.findRequiredView(source, R.id.tv_banquet_demand, "field 'mTvBanquetDemand'");
    target.mTvBanquetDemand = finder.castView(view, R.id.tv_banquet_demand, "field 'mTvBanquetDemand'");
    // The shoot type field is bound to the id shoot_type, which has no tv_ prefix like the other
    // text views.
    view = finder.findRequiredView(source, R.id.shoot_type, "field 'mTvShootType'");
    target.mTvShootType = finder.castView(view, R.id.shoot_type, "field 'mTvShootType'");
    view = finder.findRequiredView(source, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    target.mTvCustomerIntent = finder.castView(view, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    view = finder.findRequiredView(source, R.id.tv_web_search, "field 'mTvWebSearch'");
    target.mTvWebSearch = finder.castView(view, R.id.tv_web_search, "field 'mTvWebSearch'");
    view = finder.findRequiredView(source, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    target.mTvShopIntroducer = finder.castView(view, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    // The field is named mTvShopOuter but bound to tv_shop_outer_introducer; the description
    // string carries the field name.
    view = finder.findRequiredView(source, R.id.tv_shop_outer_introducer, "field 'mTvShopOuter'");
    target.mTvShopOuter = finder.castView(view, R.id.tv_shop_outer_introducer, "field 'mTvShopOuter'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'");
    target.mEtMark = finder.castView(view, R.id.et_mark, "field 'mEtMark'");
    // mBtnSubmit is declared as a FrameLayout, so castView checks btn_submit against that type
    // rather than a Button.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * Clears each reference that bind set, in the same order, so the activity holds no views
   * afterwards; the click listeners the activity attached are not removed here.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.mEtGroomName = null;
    target.mEtGroomPhone = null;
    target.mEtGroomWeChat = null;
    target.mEtGroomQq = null;
    target.mTvGroomBirthday = null;
    target.mEtGroomAddress = null;
    target.mEtBrideName = null;
    target.mEtBridePhone = null;
    target.mEtBrideWeChat = null;
    target.mEtBrideQq = null;
    target.mTvBrideBirthday = null;
    target.mEtBrideAddress = null;
    target.mRbNoDecide = null;
    target.mRbDecide = null;
    target.mLineSelectMarryDate = null;
    target.mTvSelectMarryDate = null;
    target.mLlSelectMarryDate = null;
    target.mTvCustomerOrigin = null;
    target.mTvMarryCity = null;
    target.mTvBanquetDemand = null;
    target.mTvShootType = null;
    target.mTvCustomerIntent = null;
    target.mTvWebSearch = null;
    target.mTvShopIntroducer = null;
    target.mTvShopOuter = null;
    target.mEtMark = null;
    target.mBtnSubmit = null;
  }
}
