/*
 * Copies each view that OptionsFragment marks with @Bind out of an inflated layout into the
 * matching fragment field, and later clears those fields. ButterKnife.bind calls bind with the
 * layout root as source. Each of the 30 fields is looked up by its resource id, cast to the
 * field's declared type and assigned directly, so the fields in OptionsFragment cannot be private.
 * unbind sets the same 30 fields back to null, and after it has run, the null test on
 * mTvOrderNumber in OptionsFragment.refreshDate makes it skip all view updates.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic over T, so the same binder also accepts any subclass of OptionsFragment; it needs only
 * the inherited fields reached through target.
 */
public class OptionsFragment$$ViewBinder<T extends OptionsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides where views are searched; source is the object handed to ButterKnife.bind,
   * here the inflated fragment layout. findRequiredView fails at once when an id is absent from
   * that layout, and the quoted string names the field in the error. A layout edit that drops any
   * of these ids therefore breaks at view creation rather than leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups follow the declaration order of the @Bind fields, including the three declared near
    // the end of OptionsFragment; each find and cast pair is independent, so the order carries no
    // meaning.
    view = finder.findRequiredView(source, R.id.textView7, "field 'mTextView7'");
    // castView converts to the type of the field being assigned, TextView here, so a layout that
    // puts another widget class under this id fails at this step.
    target.mTextView7 = finder.castView(view, R.id.textView7, "field 'mTextView7'");
    view = finder.findRequiredView(source, R.id.tv_button_2, "field 'mTvButton2'");
    target.mTvButton2 = finder.castView(view, R.id.tv_button_2, "field 'mTvButton2'");
    view = finder.findRequiredView(source, R.id.tv_button_1, "field 'mTvButton1'");
    target.mTvButton1 = finder.castView(view, R.id.tv_button_1, "field 'mTvButton1'");
    view = finder.findRequiredView(source, R.id.tv_button_4, "field 'mTvButton4'");
    target.mTvButton4 = finder.castView(view, R.id.tv_button_4, "field 'mTvButton4'");
    view = finder.findRequiredView(source, R.id.tv_button_3, "field 'mTvButton3'");
    target.mTvButton3 = finder.castView(view, R.id.tv_button_3, "field 'mTvButton3'");
    view = finder.findRequiredView(source, R.id.tv_button_5, "field 'mTvButton5'");
    target.mTvButton5 = finder.castView(view, R.id.tv_button_5, "field 'mTvButton5'");
    view = finder.findRequiredView(source, R.id.ll_second, "field 'mLlSecond'");
    // mLlSecond is a LinearLayout whose visibility buttonStatus switches on only for STATUS3 and
    // STATUS4.
    target.mLlSecond = finder.castView(view, R.id.ll_second, "field 'mLlSecond'");
    view = finder.findRequiredView(source, R.id.tv_invite_person_left, "field 'mTvInvitePersonLeft'");
    target.mTvInvitePersonLeft = finder.castView(view, R.id.tv_invite_person_left, "field 'mTvInvitePersonLeft'");
    view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    target.mTvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue_left, "field 'mTvYuYueLeft'");
    target.mTvYuYueLeft = finder.castView(view, R.id.tv_yu_yue_left, "field 'mTvYuYueLeft'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue, "field 'mTvYuYue'");
    target.mTvYuYue = finder.castView(view, R.id.tv_yu_yue, "field 'mTvYuYue'");
    view = finder.findRequiredView(source, R.id.tv_into_shop_left, "field 'mTvIntoShopLeft'");
    target.mTvIntoShopLeft = finder.castView(view, R.id.tv_into_shop_left, "field 'mTvIntoShopLeft'");
    view = finder.findRequiredView(source, R.id.tv_into_shop_time, "field 'mTvIntoShopTime'");
    target.mTvIntoShopTime = finder.castView(view, R.id.tv_into_shop_time, "field 'mTvIntoShopTime'");
    view = finder.findRequiredView(source, R.id.ll_into_shop_time, "field 'mLlIntoShopTime'");
    target.mLlIntoShopTime = finder.castView(view, R.id.ll_into_shop_time, "field 'mLlIntoShopTime'");
    view = finder.findRequiredView(source, R.id.tv_arrow_order_retainage, "field 'mTvArrowOrderRetainage'");
    target.mTvArrowOrderRetainage = finder.castView(view, R.id.tv_arrow_order_retainage, "field 'mTvArrowOrderRetainage'");
    view = finder.findRequiredView(source, R.id.tv_retainage_order_number, "field 'mTvRetainageOrderNumber'");
    target.mTvRetainageOrderNumber = finder.castView(view, R.id.tv_retainage_order_number, "field 'mTvRetainageOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_retainage_order_price, "field 'mTvRetainageOrderPrice'");
    target.mTvRetainageOrderPrice = finder.castView(view, R.id.tv_retainage_order_price, "field 'mTvRetainageOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_retainage_period, "field 'mTvRetainagePeriod'");
    target.mTvRetainagePeriod = finder.castView(view, R.id.tv_retainage_period, "field 'mTvRetainagePeriod'");
    view = finder.findRequiredView(source, R.id.tv_arrow_order_detail, "field 'mTvArrowOrderDetail'");
    target.mTvArrowOrderDetail = finder.castView(view, R.id.tv_arrow_order_detail, "field 'mTvArrowOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_tx_name, "field 'mTvTxName'");
    target.mTvTxName = finder.castView(view, R.id.tv_tx_name, "field 'mTvTxName'");
    view = finder.findRequiredView(source, R.id.tv_dealt_person_name, "field 'mTvDealtPersonName'");
    target.mTvDealtPersonName = finder.castView(view, R.id.tv_dealt_person_name, "field 'mTvDealtPersonName'");
    // Besides pull-to-refresh, this layout is the anchor view for the employee popups opened from
    // OptionsFragment.onClick.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_arrow_invite, "field 'mIvArrowInvite'");
    target.mIvArrowInvite = finder.castView(view, R.id.iv_arrow_invite, "field 'mIvArrowInvite'");
    view = finder.findRequiredView(source, R.id.iv_arrow_yuyue, "field 'mIvArrowYuyue'");
    target.mIvArrowYuyue = finder.castView(view, R.id.iv_arrow_yuyue, "field 'mIvArrowYuyue'");
    view = finder.findRequiredView(source, R.id.iv_arrow_shop_time, "field 'mIvArrowShopTime'");
    target.mIvArrowShopTime = finder.castView(view, R.id.iv_arrow_shop_time, "field 'mIvArrowShopTime'");
    view = finder.findRequiredView(source, R.id.tv_intent_hitch, "field 'mTvIntentHitch'");
    target.mTvIntentHitch = finder.castView(view, R.id.tv_intent_hitch, "field 'mTvIntentHitch'");
    view = finder.findRequiredView(source, R.id.tv_ysuan_price, "field 'mTvYsuanPrice'");
    target.mTvYsuanPrice = finder.castView(view, R.id.tv_ysuan_price, "field 'mTvYsuanPrice'");
    // The id rootView and the field rootview differ only in letter case; the field is a
    // NestedScrollView that anchors the cancel-type popup.
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootView, "field 'rootview'");
  }

  /**
   * Nulls all 30 fields that bind set, so the fragment no longer holds the discarded view tree;
   * click and refresh listeners attached in onActivityCreated are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTextView7 = null;
    target.mTvButton2 = null;
    target.mTvButton1 = null;
    target.mTvButton4 = null;
    target.mTvButton3 = null;
    target.mTvButton5 = null;
    target.mLlSecond = null;
    target.mTvInvitePersonLeft = null;
    target.mTvInvitePerson = null;
    target.mTvYuYueLeft = null;
    target.mTvYuYue = null;
    target.mTvIntoShopLeft = null;
    target.mTvIntoShopTime = null;
    target.mLlIntoShopTime = null;
    target.mTvArrowOrderRetainage = null;
    target.mTvRetainageOrderNumber = null;
    target.mTvRetainageOrderPrice = null;
    target.mTvRetainagePeriod = null;
    target.mTvArrowOrderDetail = null;
    target.mTvOrderNumber = null;
    target.mTvOrderPrice = null;
    target.mTvTxName = null;
    target.mTvDealtPersonName = null;
    target.mSwipeRefreshLayout = null;
    target.mIvArrowInvite = null;
    target.mIvArrowYuyue = null;
    target.mIvArrowShopTime = null;
    target.mTvIntentHitch = null;
    target.mTvYsuanPrice = null;
    target.rootview = null;
  }
}
