/*
 * Binds the views of RetainageStaticActivity's layout into its fields for ButterKnife and clears
 * them again. bind looks up each of the twenty-four ids in the source and writes the cast view
 * into the matching field on the target. unbind writes null to the same fields. The fields here
 * mirror the activity's @Bind declarations one for one, so adding or removing a bound view means
 * changing both methods.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the activity, so each field write is checked against the view type declared
 * there.
 */
public class RetainageStaticActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.retainage.RetainageStaticActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup replaces it before the cast reads it.
    View view;
    // findRequiredView throws when the id is absent and puts the quoted field text in the message,
    // so a layout that lacks any of these ids fails at bind time and not later with a null.
    // castView then casts to the field's declared type, here Toolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_custm_type, "field 'mTvCustmType'");
    target.mTvCustmType = finder.castView(view, R.id.tv_custm_type, "field 'mTvCustmType'");
    // The id name and the field name differ here; only the id decides which view is found.
    view = finder.findRequiredView(source, R.id.mLlHead, "field 'mMLlHead'");
    target.mMLlHead = finder.castView(view, R.id.mLlHead, "field 'mMLlHead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_begin_time, "field 'mTvBeginTime'");
    target.mTvBeginTime = finder.castView(view, R.id.tv_begin_time, "field 'mTvBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.btn_seach, "field 'mBtnSeach'");
    target.mBtnSeach = finder.castView(view, R.id.btn_seach, "field 'mBtnSeach'");
    view = finder.findRequiredView(source, R.id.rl_select_time, "field 'mRlSelectTime'");
    target.mRlSelectTime = finder.castView(view, R.id.rl_select_time, "field 'mRlSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_new_retainage, "field 'mTvNewRetainage'");
    target.mTvNewRetainage = finder.castView(view, R.id.tv_new_retainage, "field 'mTvNewRetainage'");
    view = finder.findRequiredView(source, R.id.iv_newcustm, "field 'mIvNewcustm'");
    target.mIvNewcustm = finder.castView(view, R.id.iv_newcustm, "field 'mIvNewcustm'");
    view = finder.findRequiredView(source, R.id.tv_new_retainage_total, "field 'mTvNewRetainageTotal'");
    target.mTvNewRetainageTotal = finder.castView(view, R.id.tv_new_retainage_total, "field 'mTvNewRetainageTotal'");
    view = finder.findRequiredView(source, R.id.iv_daidingcustm, "field 'mIvDaidingcustm'");
    target.mIvDaidingcustm = finder.castView(view, R.id.iv_daidingcustm, "field 'mIvDaidingcustm'");
    view = finder.findRequiredView(source, R.id.tv_trsfrom_order, "field 'mTvTrsfromOrder'");
    target.mTvTrsfromOrder = finder.castView(view, R.id.tv_trsfrom_order, "field 'mTvTrsfromOrder'");
    view = finder.findRequiredView(source, R.id.iv_zhuandingdan, "field 'mIvZhuandingdan'");
    target.mIvZhuandingdan = finder.castView(view, R.id.iv_zhuandingdan, "field 'mIvZhuandingdan'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'mTvOrderMoney'");
    target.mTvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'mTvOrderMoney'");
    view = finder.findRequiredView(source, R.id.iv_order, "field 'mIvOrder'");
    target.mIvOrder = finder.castView(view, R.id.iv_order, "field 'mIvOrder'");
    // The six my_iv ids are bound to MyCustomerItemView fields, which setData later fills with
    // numbers.
    view = finder.findRequiredView(source, R.id.my_iv1, "field 'mMyIv1'");
    target.mMyIv1 = finder.castView(view, R.id.my_iv1, "field 'mMyIv1'");
    view = finder.findRequiredView(source, R.id.my_iv2, "field 'mMyIv2'");
    target.mMyIv2 = finder.castView(view, R.id.my_iv2, "field 'mMyIv2'");
    view = finder.findRequiredView(source, R.id.my_iv3, "field 'mMyIv3'");
    target.mMyIv3 = finder.castView(view, R.id.my_iv3, "field 'mMyIv3'");
    view = finder.findRequiredView(source, R.id.my_iv4, "field 'mMyIv4'");
    target.mMyIv4 = finder.castView(view, R.id.my_iv4, "field 'mMyIv4'");
    view = finder.findRequiredView(source, R.id.my_iv5, "field 'mMyIv5'");
    target.mMyIv5 = finder.castView(view, R.id.my_iv5, "field 'mMyIv5'");
    view = finder.findRequiredView(source, R.id.my_iv6, "field 'mMyIv6'");
    target.mMyIv6 = finder.castView(view, R.id.my_iv6, "field 'mMyIv6'");
    // The layout's root LinearLayout is looked up by id like any child view.
    view = finder.findRequiredView(source, R.id.activity_retainage_static, "field 'mActivityRetainageStatic'");
    target.mActivityRetainageStatic = finder.castView(view, R.id.activity_retainage_static, "field 'mActivityRetainageStatic'");
    // The activity attaches its refresh listener to this view right after binding, so this lookup
    // has to succeed first.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * unbind drops every view reference, and after it any use of these fields gives a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvCustmType = null;
    target.mMLlHead = null;
    target.mTvTime = null;
    target.mTvBeginTime = null;
    target.mTvEndTime = null;
    target.mBtnSeach = null;
    target.mRlSelectTime = null;
    target.mTvNewRetainage = null;
    target.mIvNewcustm = null;
    target.mTvNewRetainageTotal = null;
    target.mIvDaidingcustm = null;
    target.mTvTrsfromOrder = null;
    target.mIvZhuandingdan = null;
    target.mTvOrderMoney = null;
    target.mIvOrder = null;
    target.mMyIv1 = null;
    target.mMyIv2 = null;
    target.mMyIv3 = null;
    target.mMyIv4 = null;
    target.mMyIv5 = null;
    target.mMyIv6 = null;
    target.mActivityRetainageStatic = null;
    target.mSwipeRefreshLayout = null;
  }
}
