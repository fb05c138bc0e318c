/*
 * Resolves each widget of the retainage edit screen from the layout and stores it in the matching
 * field of EditRetainageActivity, then clears those fields again. bind looks every view up by id
 * through the Finder, checks that it exists and casts it to the field's declared type before
 * assigning it. unbind sets the same fields to null. The fields are package-private, so this class
 * has to stay in the activity's package to be able to write them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class EditRetainageActivity$$ViewBinder<T extends EditRetainageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for each lookup, and each result is copied into its
    // field straight away.
    View view;
    // findRequiredView fails when the id is not in the inflated layout. The quoted description
    // names the field, so the error points at the field that could not be filled.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's declared type, here Toolbar. If the layout
    // holds a different widget type, the same field description shows up in the failure.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_groom_name, "field 'mEtGroomName'");
    target.mEtGroomName = finder.castView(view, R.id.et_groom_name, "field 'mEtGroomName'");
    view = finder.findRequiredView(source, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    target.mEtGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    view = finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    target.mEtGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
    target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
    view = finder.findRequiredView(source, R.id.tv_women_birthday, "field 'mTvWomenBirthday'");
    target.mTvWomenBirthday = finder.castView(view, R.id.tv_women_birthday, "field 'mTvWomenBirthday'");
    view = finder.findRequiredView(source, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    target.mEtGroomAdress = finder.castView(view, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    view = finder.findRequiredView(source, R.id.et_bride_name, "field 'mEtBrideName'");
    target.mEtBrideName = finder.castView(view, R.id.et_bride_name, "field 'mEtBrideName'");
    view = finder.findRequiredView(source, R.id.et_bride_phone, "field 'mEtBridePhone'");
    target.mEtBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'mEtBridePhone'");
    view = finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    target.mEtBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
    target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
    view = finder.findRequiredView(source, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    target.mTvGroomBirthday = finder.castView(view, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    view = finder.findRequiredView(source, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    target.mEtBrideAdress = finder.castView(view, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    view = finder.findRequiredView(source, R.id.rb_no_decide, "field 'mRbNoDecide'");
    target.mRbNoDecide = finder.castView(view, R.id.rb_no_decide, "field 'mRbNoDecide'");
    view = finder.findRequiredView(source, R.id.rb_decide, "field 'mRbDecide'");
    target.mRbDecide = finder.castView(view, R.id.rb_decide, "field 'mRbDecide'");
    view = finder.findRequiredView(source, R.id.rg_marrydate, "field 'mRgMarrydate'");
    target.mRgMarrydate = finder.castView(view, R.id.rg_marrydate, "field 'mRgMarrydate'");
    view = finder.findRequiredView(source, R.id.ll_marry_date, "field 'mLlMarryDate'");
    target.mLlMarryDate = finder.castView(view, R.id.ll_marry_date, "field 'mLlMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    target.mTvCustomerOrigin = finder.castView(view, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    view = finder.findRequiredView(source, R.id.tv_marry_city, "field 'mTvMarryCity'");
    target.mTvMarryCity = finder.castView(view, R.id.tv_marry_city, "field 'mTvMarryCity'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'mTextView11'");
    target.mTextView11 = finder.castView(view, R.id.textView11, "field 'mTextView11'");
    view = finder.findRequiredView(source, R.id.tv_banquet_demand, "field 'mTvBanquetDemand'");
    target.mTvBanquetDemand = finder.castView(view, R.id.tv_banquet_demand, "field 'mTvBanquetDemand'");
    view = finder.findRequiredView(source, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    target.mTvCustomerIntent = finder.castView(view, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    // The id and the field are named differently here (tv_photo_type goes into mTvShootType). A
    // rename therefore has to change the id in the layout and in @Bind, not the field name.
    view = finder.findRequiredView(source, R.id.tv_photo_type, "field 'mTvShootType'");
    target.mTvShootType = finder.castView(view, R.id.tv_photo_type, "field 'mTvShootType'");
    view = finder.findRequiredView(source, R.id.tv_web_search, "field 'mTvWebSrearch'");
    target.mTvWebSrearch = finder.castView(view, R.id.tv_web_search, "field 'mTvWebSrearch'");
    view = finder.findRequiredView(source, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    target.mTvShopIntroducer = finder.castView(view, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    // tv_shop_outer_introducer fills mTvShopOuter. The activity's event subscriber and its submit
    // step both read this field.
    view = finder.findRequiredView(source, R.id.tv_shop_outer_introducer, "field 'mTvShopOuter'");
    target.mTvShopOuter = finder.castView(view, R.id.tv_shop_outer_introducer, "field 'mTvShopOuter'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'");
    target.mEtMark = finder.castView(view, R.id.et_mark, "field 'mEtMark'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    // A plain View is enough for this field, so the result is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.line_select_marry_date, "field 'mLineSelectMarryDate'");
    target.mLineSelectMarryDate = view;
    view = finder.findRequiredView(source, R.id.tv_select_marry_date, "field 'mTvSelectMarryDate'");
    target.mTvSelectMarryDate = finder.castView(view, R.id.tv_select_marry_date, "field 'mTvSelectMarryDate'");
    view = finder.findRequiredView(source, R.id.ll_select_marry_date, "field 'mLlSelectMarryDate'");
    target.mLlSelectMarryDate = finder.castView(view, R.id.ll_select_marry_date, "field 'mLlSelectMarryDate'");
    view = finder.findRequiredView(source, R.id.et_plan_money, "field 'mEtPlanMoney'");
    target.mEtPlanMoney = finder.castView(view, R.id.et_plan_money, "field 'mEtPlanMoney'");
    view = finder.findRequiredView(source, R.id.tv_outtime_date, "field 'mTvOuttimeDate'");
    target.mTvOuttimeDate = finder.castView(view, R.id.tv_outtime_date, "field 'mTvOuttimeDate'");
    view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    target.mTvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    // This id starts with a capital L. Ids are matched exactly, so it has to keep that spelling in
    // the layout and in @Bind.
    view = finder.findRequiredView(source, R.id.Ll_invite_person, "field 'mLlInvitePerson'");
    target.mLlInvitePerson = finder.castView(view, R.id.Ll_invite_person, "field 'mLlInvitePerson'");
    view = finder.findRequiredView(source, R.id.tv_book_person, "field 'mTvBookPerson'");
    target.mTvBookPerson = finder.castView(view, R.id.tv_book_person, "field 'mTvBookPerson'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds its views after
   * unbind. A field added to bind needs a matching null assignment here.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mEtGroomName = null;
    target.mEtGroomPhone = null;
    target.mEtGroomWeChat = null;
    target.mEtGroomQq = null;
    target.mTvWomenBirthday = null;
    target.mEtGroomAdress = null;
    target.mEtBrideName = null;
    target.mEtBridePhone = null;
    target.mEtBrideWeChat = null;
    target.mEtBrideQq = null;
    target.mTvGroomBirthday = null;
    target.mEtBrideAdress = null;
    target.mRbNoDecide = null;
    target.mRbDecide = null;
    target.mRgMarrydate = null;
    target.mLlMarryDate = null;
    target.mTvCustomerOrigin = null;
    target.mTvMarryCity = null;
    target.mTextView11 = null;
    target.mTvBanquetDemand = null;
    target.mTvCustomerIntent = null;
    target.mTvShootType = null;
    target.mTvWebSrearch = null;
    target.mTvShopIntroducer = null;
    target.mTvShopOuter = null;
    target.mEtMark = null;
    target.mBtnSubmit = null;
    target.rootView = null;
    target.mLineSelectMarryDate = null;
    target.mTvSelectMarryDate = null;
    target.mLlSelectMarryDate = null;
    target.mEtPlanMoney = null;
    target.mTvOuttimeDate = null;
    target.mTvInvitePerson = null;
    target.mLlInvitePerson = null;
    target.mTvBookPerson = null;
    target.mLlRemark = null;
  }
}
