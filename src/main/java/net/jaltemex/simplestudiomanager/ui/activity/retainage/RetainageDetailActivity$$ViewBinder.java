/*
 * Copies each view from an inflated layout into the matching package-visible field of a
 * RetainageDetailActivity, and clears those fields again. bind looks up each id through the
 * ButterKnife Finder against source, then casts the view it found to the field's declared type and
 * stores it in the target. unbind sets the same fields back to null. The ids follow the activity's
 * @Bind fields in the same order, so adding, renaming or retyping a bound field there means
 * changing both methods here in step.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic on T so the binder accepts the activity or any subclass of it. The bound fields must not
 * be private, because the assignments below reach them directly from this class in the same
 * package.
 */
public class RetainageDetailActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.retainage.RetainageDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup in one pass. ButterKnife's findRequiredView throws an IllegalStateException
   * naming the quoted field when an id is absent from source, and castView throws when the view is
   * not of the field's type. A layout that drops or changes any of these views therefore fails
   * here, before initData ever sets text on it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it holds each found view only until the
    // cast result is stored in the target.
    View view;
    // The quoted description appears only in error messages, so it should keep naming the field
    // that the line assigns.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The next twelve lookups cover the two contact sections, six views each: name, phone, wechat,
    // qq, birthday and address. initData fills them in the same order.
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_wechat, "field 'mTvGroomWechat'");
    target.mTvGroomWechat = finder.castView(view, R.id.tv_groom_wechat, "field 'mTvGroomWechat'");
    view = finder.findRequiredView(source, R.id.tv_groom_qq, "field 'mTvGroomQq'");
    target.mTvGroomQq = finder.castView(view, R.id.tv_groom_qq, "field 'mTvGroomQq'");
    view = finder.findRequiredView(source, R.id.tv_groom_brithday, "field 'mTvGroomBrithday'");
    target.mTvGroomBrithday = finder.castView(view, R.id.tv_groom_brithday, "field 'mTvGroomBrithday'");
    view = finder.findRequiredView(source, R.id.tv_groom_address, "field 'mTvGroomAddress'");
    target.mTvGroomAddress = finder.castView(view, R.id.tv_groom_address, "field 'mTvGroomAddress'");
    view = finder.findRequiredView(source, R.id.tv_women_name, "field 'mTvWomenName'");
    target.mTvWomenName = finder.castView(view, R.id.tv_women_name, "field 'mTvWomenName'");
    view = finder.findRequiredView(source, R.id.tv_women_phone, "field 'mTvWomenPhone'");
    target.mTvWomenPhone = finder.castView(view, R.id.tv_women_phone, "field 'mTvWomenPhone'");
    view = finder.findRequiredView(source, R.id.tv_women_wechat, "field 'mTvWomenWechat'");
    target.mTvWomenWechat = finder.castView(view, R.id.tv_women_wechat, "field 'mTvWomenWechat'");
    view = finder.findRequiredView(source, R.id.tv_women_qq, "field 'mTvWomenQq'");
    target.mTvWomenQq = finder.castView(view, R.id.tv_women_qq, "field 'mTvWomenQq'");
    view = finder.findRequiredView(source, R.id.tv_women_brithday, "field 'mTvWomenBrithday'");
    target.mTvWomenBrithday = finder.castView(view, R.id.tv_women_brithday, "field 'mTvWomenBrithday'");
    view = finder.findRequiredView(source, R.id.tv_women_address, "field 'mTvWomenAddress'");
    target.mTvWomenAddress = finder.castView(view, R.id.tv_women_address, "field 'mTvWomenAddress'");
    // From here to the remark field, the views show customer and source details whose text
    // initData sets without any label prefix.
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate'");
    target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_custom_from, "field 'mTvCustomFrom'");
    target.mTvCustomFrom = finder.castView(view, R.id.tv_custom_from, "field 'mTvCustomFrom'");
    view = finder.findRequiredView(source, R.id.tv_from_city, "field 'mTvFromCity'");
    target.mTvFromCity = finder.castView(view, R.id.tv_from_city, "field 'mTvFromCity'");
    view = finder.findRequiredView(source, R.id.tv_intention_city, "field 'mTvIntentionCity'");
    target.mTvIntentionCity = finder.castView(view, R.id.tv_intention_city, "field 'mTvIntentionCity'");
    view = finder.findRequiredView(source, R.id.tv_guest_intention, "field 'mTvGuestIntention'");
    target.mTvGuestIntention = finder.castView(view, R.id.tv_guest_intention, "field 'mTvGuestIntention'");
    view = finder.findRequiredView(source, R.id.tv_photo_molde, "field 'mTvPhotoMolde'");
    target.mTvPhotoMolde = finder.castView(view, R.id.tv_photo_molde, "field 'mTvPhotoMolde'");
    view = finder.findRequiredView(source, R.id.tv_web_search, "field 'mTvWebSearch'");
    target.mTvWebSearch = finder.castView(view, R.id.tv_web_search, "field 'mTvWebSearch'");
    view = finder.findRequiredView(source, R.id.tv_into_shop_time, "field 'mTvIntoShopTime'");
    target.mTvIntoShopTime = finder.castView(view, R.id.tv_into_shop_time, "field 'mTvIntoShopTime'");
    view = finder.findRequiredView(source, R.id.tv_creater, "field 'mTvCreater'");
    target.mTvCreater = finder.castView(view, R.id.tv_creater, "field 'mTvCreater'");
    view = finder.findRequiredView(source, R.id.tv_inviter, "field 'mTvInviter'");
    target.mTvInviter = finder.castView(view, R.id.tv_inviter, "field 'mTvInviter'");
    view = finder.findRequiredView(source, R.id.tv_subscriber, "field 'mTvSubscriber'");
    target.mTvSubscriber = finder.castView(view, R.id.tv_subscriber, "field 'mTvSubscriber'");
    view = finder.findRequiredView(source, R.id.tv_inshoper, "field 'mTvInshoper'");
    target.mTvInshoper = finder.castView(view, R.id.tv_inshoper, "field 'mTvInshoper'");
    view = finder.findRequiredView(source, R.id.tv_outshoper, "field 'mTvOutshoper'");
    target.mTvOutshoper = finder.castView(view, R.id.tv_outshoper, "field 'mTvOutshoper'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // btn_submit is stored in a FrameLayout field, so the cast checks against FrameLayout rather
    // than a button class; the layout must declare that id as a FrameLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // The order views start here. initData prefixes each of their texts with a label, unlike the
    // contact fields above.
    view = finder.findRequiredView(source, R.id.tv_retainage_number, "field 'mTvRetainageNumber'");
    target.mTvRetainageNumber = finder.castView(view, R.id.tv_retainage_number, "field 'mTvRetainageNumber'");
    view = finder.findRequiredView(source, R.id.tv_retainage_type, "field 'mTvRetainageType'");
    target.mTvRetainageType = finder.castView(view, R.id.tv_retainage_type, "field 'mTvRetainageType'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'mTvIncome'");
    target.mTvIncome = finder.castView(view, R.id.tv_income, "field 'mTvIncome'");
    view = finder.findRequiredView(source, R.id.tv_effective_time, "field 'mTvEffectiveTime'");
    target.mTvEffectiveTime = finder.castView(view, R.id.tv_effective_time, "field 'mTvEffectiveTime'");
    view = finder.findRequiredView(source, R.id.tv_back_man, "field 'mTvBackMan'");
    target.mTvBackMan = finder.castView(view, R.id.tv_back_man, "field 'mTvBackMan'");
    view = finder.findRequiredView(source, R.id.tv_back_time, "field 'mTvBackTime'");
    target.mTvBackTime = finder.castView(view, R.id.tv_back_time, "field 'mTvBackTime'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_trsfrom_time, "field 'mTvTrsfromTime'");
    target.mTvTrsfromTime = finder.castView(view, R.id.tv_trsfrom_time, "field 'mTvTrsfromTime'");
    view = finder.findRequiredView(source, R.id.tv_classic_name, "field 'mTvClassicName'");
    target.mTvClassicName = finder.castView(view, R.id.tv_classic_name, "field 'mTvClassicName'");
    view = finder.findRequiredView(source, R.id.tv_ok_cost, "field 'mTvOkCost'");
    target.mTvOkCost = finder.castView(view, R.id.tv_ok_cost, "field 'mTvOkCost'");
    // Both container rows are cast to LinearLayout; initData toggles their visibility by status
    // instead of setting text on them.
    view = finder.findRequiredView(source, R.id.ll_back_order, "field 'MlLBackOrder'");
    target.MlLBackOrder = finder.castView(view, R.id.ll_back_order, "field 'MlLBackOrder'");
    view = finder.findRequiredView(source, R.id.order_message, "field 'mOrderMessage'");
    target.mOrderMessage = finder.castView(view, R.id.order_message, "field 'mOrderMessage'");
    view = finder.findRequiredView(source, R.id.tv_remark_one, "field 'mTvRemarkOne'");
    target.mTvRemarkOne = finder.castView(view, R.id.tv_remark_one, "field 'mTvRemarkOne'");
    // The refresh layout and the Space are bound like any other view. The activity attaches the
    // refresh listener and toggles mSpace only after this bind has returned.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
    // These four come last only because the activity declares them last; the order of lookups does
    // not change the result.
    view = finder.findRequiredView(source, R.id.tv_intent_hitch, "field 'mTvIntentHitch'");
    target.mTvIntentHitch = finder.castView(view, R.id.tv_intent_hitch, "field 'mTvIntentHitch'");
    view = finder.findRequiredView(source, R.id.tv_budget, "field 'mTvBudget'");
    target.mTvBudget = finder.castView(view, R.id.tv_budget, "field 'mTvBudget'");
    view = finder.findRequiredView(source, R.id.tv_turn_order, "field 'mTvTurnOrder'");
    target.mTvTurnOrder = finder.castView(view, R.id.tv_turn_order, "field 'mTvTurnOrder'");
    view = finder.findRequiredView(source, R.id.tv_turn_time, "field 'mTvTurnTime'");
    target.mTvTurnTime = finder.castView(view, R.id.tv_turn_time, "field 'mTvTurnTime'");
  }

  /**
   * Releases the references by nulling every field that bind set, in the same order. It changes
   * only the fields, not the views, so listeners attached to those views are left as they were.
   */
  @Override
  public void unbind(T target) {
    // A field added to bind without a matching line here keeps its view reference after unbind.
    target.mToolbar = null;
    target.mTvGroomName = null;
    target.mTvGroomPhone = null;
    target.mTvGroomWechat = null;
    target.mTvGroomQq = null;
    target.mTvGroomBrithday = null;
    target.mTvGroomAddress = null;
    target.mTvWomenName = null;
    target.mTvWomenPhone = null;
    target.mTvWomenWechat = null;
    target.mTvWomenQq = null;
    target.mTvWomenBrithday = null;
    target.mTvWomenAddress = null;
    target.mTvMarryDate = null;
    target.mTvCustomFrom = null;
    target.mTvFromCity = null;
    target.mTvIntentionCity = null;
    target.mTvGuestIntention = null;
    target.mTvPhotoMolde = null;
    target.mTvWebSearch = null;
    target.mTvIntoShopTime = null;
    target.mTvCreater = null;
    target.mTvInviter = null;
    target.mTvSubscriber = null;
    target.mTvInshoper = null;
    target.mTvOutshoper = null;
    target.mTvRemark = null;
    target.mBtnSubmit = null;
    target.mTvRetainageNumber = null;
    target.mTvRetainageType = null;
    target.mTvIncome = null;
    target.mTvEffectiveTime = null;
    target.mTvBackMan = null;
    target.mTvBackTime = null;
    target.mTvOrderNumber = null;
    target.mTvTrsfromTime = null;
    target.mTvClassicName = null;
    target.mTvOkCost = null;
    target.MlLBackOrder = null;
    target.mOrderMessage = null;
    target.mTvRemarkOne = null;
    target.mSwipeRefreshLayout = null;
    target.mSpace = null;
    target.mTvIntentHitch = null;
    target.mTvBudget = null;
    target.mTvTurnOrder = null;
    // Keep this list the same length as the one in bind, so that every reference bind creates is
    // also cleared.
    target.mTvTurnTime = null;
  }
}
