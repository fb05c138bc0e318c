/*
 * Wires the views of OrderBasicActivity's layout to its fields and releases them again. bind looks
 * up thirty ids in source through the ButterKnife Finder, casts each found view to the type of the
 * matching field and stores it on target. unbind sets those same thirty fields back to null. bind
 * needs the layout to be in place already: the activity calls ButterKnife.bind right after
 * setContentView. The ids and field names here must stay in step with the @Bind fields on the
 * activity.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type parameter lets one binder serve OrderBasicActivity and any subclass, because it only
 * touches fields declared on OrderBasicActivity. Those fields must not be private, since they are
 * assigned directly from this class in the same package.
 */
public class OrderBasicActivity$$ViewBinder<T extends OrderBasicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in; for the activity this is the activity itself.
   * Every lookup is required: if an id is missing from the layout, findRequiredView fails instead
   * of returning null, and the quoted field description goes into that error. A layout change that
   * drops a view therefore shows up at bind time, not as a later NullPointerException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found view to the declared field type, here Toolbar. If the id sits on
    // another widget class in the layout, the cast fails with the same field description.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tog_orderNumber, "field 'mTogOrderNumber'");
    target.mTogOrderNumber = finder.castView(view, R.id.tog_orderNumber, "field 'mTogOrderNumber'");
    view = finder.findRequiredView(source, R.id.tog_orderNumber_frame, "field 'mTogOrderNumberFrame'");
    target.mTogOrderNumberFrame = finder.castView(view, R.id.tog_orderNumber_frame, "field 'mTogOrderNumberFrame'");
    view = finder.findRequiredView(source, R.id.et_order_number, "field 'mEtOrderNumber'");
    target.mEtOrderNumber = finder.castView(view, R.id.et_order_number, "field 'mEtOrderNumber'");
    view = finder.findRequiredView(source, R.id.handler_order_frame, "field 'mHandlerOrderFrame'");
    target.mHandlerOrderFrame = finder.castView(view, R.id.handler_order_frame, "field 'mHandlerOrderFrame'");
    view = finder.findRequiredView(source, R.id.et_groom_name, "field 'mEtGroomName'");
    target.mEtGroomName = finder.castView(view, R.id.et_groom_name, "field 'mEtGroomName'");
    view = finder.findRequiredView(source, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    target.mEtGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'mEtGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    target.mTvGroomBirthday = finder.castView(view, R.id.tv_groom_birthday, "field 'mTvGroomBirthday'");
    view = finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    target.mEtGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
    view = finder.findRequiredView(source, R.id.et_groom_blog, "field 'mEtGroomBlog'");
    target.mEtGroomBlog = finder.castView(view, R.id.et_groom_blog, "field 'mEtGroomBlog'");
    view = finder.findRequiredView(source, R.id.et_groom_email, "field 'mEtGroomEmail'");
    target.mEtGroomEmail = finder.castView(view, R.id.et_groom_email, "field 'mEtGroomEmail'");
    view = finder.findRequiredView(source, R.id.et_bride_name, "field 'mEtBrideName'");
    target.mEtBrideName = finder.castView(view, R.id.et_bride_name, "field 'mEtBrideName'");
    view = finder.findRequiredView(source, R.id.et_bride_phone, "field 'mEtBridePhone'");
    target.mEtBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'mEtBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_bride_birthday, "field 'mTvBrideBirthday'");
    target.mTvBrideBirthday = finder.castView(view, R.id.tv_bride_birthday, "field 'mTvBrideBirthday'");
    view = finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    target.mEtBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
    view = finder.findRequiredView(source, R.id.et_bride_blog, "field 'mEtBrideBlog'");
    target.mEtBrideBlog = finder.castView(view, R.id.et_bride_blog, "field 'mEtBrideBlog'");
    view = finder.findRequiredView(source, R.id.et_bride_email, "field 'mEtBrideEmail'");
    target.mEtBrideEmail = finder.castView(view, R.id.et_bride_email, "field 'mEtBrideEmail'");
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate'");
    target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
    // mBtnSubmit is declared as a FrameLayout, so the btn_submit view in the layout must be a
    // FrameLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
    target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
    view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
    target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
    view = finder.findRequiredView(source, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    target.mEtGroomAdress = finder.castView(view, R.id.et_groom_adress, "field 'mEtGroomAdress'");
    view = finder.findRequiredView(source, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    target.mEtBrideAdress = finder.castView(view, R.id.et_bride_adress, "field 'mEtBrideAdress'");
    view = finder.findRequiredView(source, R.id.tv_custom_photo, "field 'mTvCustomPhoto'");
    target.mTvCustomPhoto = finder.castView(view, R.id.tv_custom_photo, "field 'mTvCustomPhoto'");
    view = finder.findRequiredView(source, R.id.et_groom_cardNumber, "field 'mEtGroomCardNumber'");
    target.mEtGroomCardNumber = finder.castView(view, R.id.et_groom_cardNumber, "field 'mEtGroomCardNumber'");
    view = finder.findRequiredView(source, R.id.et_bride_cardNumber, "field 'mEtBrideCardNumber'");
    target.mEtBrideCardNumber = finder.castView(view, R.id.et_bride_cardNumber, "field 'mEtBrideCardNumber'");
    // The four markers bound last are the views whose visibility the activity switches from the
    // server's required-field settings.
    view = finder.findRequiredView(source, R.id.tv_m_star, "field 'mTvMStar'");
    target.mTvMStar = finder.castView(view, R.id.tv_m_star, "field 'mTvMStar'");
    view = finder.findRequiredView(source, R.id.tv_m_address, "field 'mTvMAddress'");
    target.mTvMAddress = finder.castView(view, R.id.tv_m_address, "field 'mTvMAddress'");
    view = finder.findRequiredView(source, R.id.tv_w_star, "field 'mTvWStar'");
    target.mTvWStar = finder.castView(view, R.id.tv_w_star, "field 'mTvWStar'");
    view = finder.findRequiredView(source, R.id.tv_w_address, "field 'mTvWAddress'");
    target.mTvWAddress = finder.castView(view, R.id.tv_w_address, "field 'mTvWAddress'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds the view
   * hierarchy. Any code that reads these fields after unbinding sees null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTogOrderNumber = null;
    target.mTogOrderNumberFrame = null;
    target.mEtOrderNumber = null;
    target.mHandlerOrderFrame = null;
    target.mEtGroomName = null;
    target.mEtGroomPhone = null;
    target.mTvGroomBirthday = null;
    target.mEtGroomWeChat = null;
    target.mEtGroomBlog = null;
    target.mEtGroomEmail = null;
    target.mEtBrideName = null;
    target.mEtBridePhone = null;
    target.mTvBrideBirthday = null;
    target.mEtBrideWeChat = null;
    target.mEtBrideBlog = null;
    target.mEtBrideEmail = null;
    target.mTvMarryDate = null;
    target.mBtnSubmit = null;
    target.mEtGroomQq = null;
    target.mEtBrideQq = null;
    target.mEtGroomAdress = null;
    target.mEtBrideAdress = null;
    target.mTvCustomPhoto = null;
    target.mEtGroomCardNumber = null;
    target.mEtBrideCardNumber = null;
    target.mTvMStar = null;
    target.mTvMAddress = null;
    target.mTvWStar = null;
    target.mTvWAddress = null;
  }
}
