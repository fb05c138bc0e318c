/*
 * Attaches a CustomerDetailFragment's view fields to the views of its inflated layout and later
 * detaches them. bind looks up each resource id under source, casts the found view to the field's
 * type and stores it on the target; unbind sets the same fields back to null. The fragment calls
 * ButterKnife.bind with itself and its root view, so every field below must exist in that layout
 * with a matching type.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by CustomerDetailFragment so the field writes compile against its package-private
 * fields; subclasses of the fragment can use this binder as well.
 */
public class CustomerDetailFragment$$ViewBinder<T extends CustomerDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind; finder performs the lookups against it,
   * and the quoted field names appear in the error raised when a view is missing or of the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each find result is consumed at once by the cast that follows it.
    View view;
    // Each pair fails the whole bind if the id is absent, so one missing view in the layout leaves
    // every later field unset.
    view = finder.findRequiredView(source, R.id.textView6, "field 'mTextView6'");
    target.mTextView6 = finder.castView(view, R.id.textView6, "field 'mTextView6'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'mTextView8'");
    target.mTextView8 = finder.castView(view, R.id.textView8, "field 'mTextView8'");
    view = finder.findRequiredView(source, R.id.tv_fixture_date, "field 'mTvFixtureDate'");
    target.mTvFixtureDate = finder.castView(view, R.id.tv_fixture_date, "field 'mTvFixtureDate'");
    view = finder.findRequiredView(source, R.id.tv_fixture_price, "field 'mTvFixturePrice'");
    target.mTvFixturePrice = finder.castView(view, R.id.tv_fixture_price, "field 'mTvFixturePrice'");
    // The et_ ids are cast to whatever type the fragment declares, for example TextView for the
    // groom name but EditText for the bride name, so the layout views must be of those types or
    // subclasses of them.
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
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate'");
    target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    target.mTvCustomerOrigin = finder.castView(view, R.id.tv_customer_origin, "field 'mTvCustomerOrigin'");
    view = finder.findRequiredView(source, R.id.tv_marry_city, "field 'mTvMarryCity'");
    target.mTvMarryCity = finder.castView(view, R.id.tv_marry_city, "field 'mTvMarryCity'");
    view = finder.findRequiredView(source, R.id.et_marry_address, "field 'mEtMarryAddress'");
    target.mEtMarryAddress = finder.castView(view, R.id.et_marry_address, "field 'mEtMarryAddress'");
    view = finder.findRequiredView(source, R.id.et_banquet_demand, "field 'mEtBanquetDemand'");
    target.mEtBanquetDemand = finder.castView(view, R.id.et_banquet_demand, "field 'mEtBanquetDemand'");
    view = finder.findRequiredView(source, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    target.mTvCustomerIntent = finder.castView(view, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    view = finder.findRequiredView(source, R.id.tv_allocation, "field 'mTvAllocation'");
    target.mTvAllocation = finder.castView(view, R.id.tv_allocation, "field 'mTvAllocation'");
    view = finder.findRequiredView(source, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    target.mTvShopIntroducer = finder.castView(view, R.id.tv_shop_introducer, "field 'mTvShopIntroducer'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'");
    target.mEtMark = finder.castView(view, R.id.et_mark, "field 'mEtMark'");
    // The refresh layout is bound here too; the fragment's network callbacks rely on this field to
    // show and stop the loading indicator.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_shoot_type, "field 'mTvShootType'");
    target.mTvShootType = finder.castView(view, R.id.tv_shoot_type, "field 'mTvShootType'");
    view = finder.findRequiredView(source, R.id.tv_shop_outer_introducer, "field 'mTvShopOuterIntroducer'");
    target.mTvShopOuterIntroducer = finder.castView(view, R.id.tv_shop_outer_introducer, "field 'mTvShopOuterIntroducer'");
    // The two address fields are bound after the other groom and bride fields, matching their
    // position in the fragment's field list rather than grouping by person.
    view = finder.findRequiredView(source, R.id.et_groom_address, "field 'mEtGroomAddress'");
    target.mEtGroomAddress = finder.castView(view, R.id.et_groom_address, "field 'mEtGroomAddress'");
    view = finder.findRequiredView(source, R.id.et_bride_address, "field 'mEtBrideAddress'");
    target.mEtBrideAddress = finder.castView(view, R.id.et_bride_address, "field 'mEtBrideAddress'");
    view = finder.findRequiredView(source, R.id.tv_web_search, "field 'mTvWebSearch'");
    target.mTvWebSearch = finder.castView(view, R.id.tv_web_search, "field 'mTvWebSearch'");
  }

  /**
   * Clears every field set by bind so the fragment no longer holds the old view hierarchy; after
   * this, code that reads these fields must expect null.
   */
  @Override public void unbind(T target) {
    target.mTextView6 = null;
    target.mTvOrderId = null;
    target.mTextView8 = null;
    target.mTvFixtureDate = null;
    target.mTvFixturePrice = null;
    target.mEtGroomName = null;
    target.mEtGroomPhone = null;
    target.mEtGroomWeChat = null;
    target.mEtGroomQq = null;
    target.mTvGroomBirthday = null;
    target.mEtBrideName = null;
    target.mEtBridePhone = null;
    target.mEtBrideWeChat = null;
    target.mEtBrideQq = null;
    target.mTvBrideBirthday = null;
    target.mTvMarryDate = null;
    target.mTvCustomerOrigin = null;
    target.mTvMarryCity = null;
    target.mEtMarryAddress = null;
    target.mEtBanquetDemand = null;
    target.mTvCustomerIntent = null;
    target.mTvAllocation = null;
    target.mTvShopIntroducer = null;
    target.mEtMark = null;
    // Once this is null, the fragment's network callbacks skip their refresh-indicator updates
    // because they test this field first.
    target.mSwipeRefreshLayout = null;
    target.mTvShootType = null;
    target.mTvShopOuterIntroducer = null;
    target.mEtGroomAddress = null;
    target.mEtBrideAddress = null;
    // Last of the thirty fields, mirroring the last assignment in bind.
    target.mTvWebSearch = null;
  }
}
