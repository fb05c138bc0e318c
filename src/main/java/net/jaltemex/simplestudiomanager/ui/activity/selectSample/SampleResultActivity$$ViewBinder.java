/*
 * Connects SampleResultActivity's view fields to the views in an already inflated layout, and
 * clears them again. The activity calls bind through ButterKnife.bind after setContentView, so
 * every id must exist in that layout. Each field is filled by a lookup followed by a cast. unbind
 * clears the same 24 fields, so the two methods must be changed together and kept in step with the
 * activity's @Bind annotations.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type parameter is bounded by SampleResultActivity, so the binder also accepts subclasses. It
 * assigns the package-private fields directly, which only works because it sits in the same
 * package as the activity.
 */
public class SampleResultActivity$$ViewBinder<T extends SampleResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first looks up the view with findRequiredView and then casts it with
   * castView to the field's declared type. The quoted string names the field, so a failed lookup
   * or a wrong type produces an error that points at it. Adding a bound field needs a new pair
   * here, with the same id used in both calls, and a matching null assignment in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup; only the typed field assignment keeps a
    // reference.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_edition_date, "field 'mTvEditionDate'");
    target.mTvEditionDate = finder.castView(view, R.id.tv_edition_date, "field 'mTvEditionDate'");
    view = finder.findRequiredView(source, R.id.tv_final_modify_date, "field 'mTvFinalModifyDate'");
    target.mTvFinalModifyDate = finder.castView(view, R.id.tv_final_modify_date, "field 'mTvFinalModifyDate'");
    view = finder.findRequiredView(source, R.id.tv_twice_sale, "field 'mTvTwiceSale'");
    target.mTvTwiceSale = finder.castView(view, R.id.tv_twice_sale, "field 'mTvTwiceSale'");
    view = finder.findRequiredView(source, R.id.tog_express_type, "field 'mTogExpressType'");
    target.mTogExpressType = finder.castView(view, R.id.tog_express_type, "field 'mTogExpressType'");
    view = finder.findRequiredView(source, R.id.tv_recipient, "field 'mTvRecipient'");
    target.mTvRecipient = finder.castView(view, R.id.tv_recipient, "field 'mTvRecipient'");
    view = finder.findRequiredView(source, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
    target.mTvRecipientPhone = finder.castView(view, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
    view = finder.findRequiredView(source, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
    target.mTvRecipientAddress = finder.castView(view, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
    view = finder.findRequiredView(source, R.id.tv_postcode, "field 'mTvPostcode'");
    target.mTvPostcode = finder.castView(view, R.id.tv_postcode, "field 'mTvPostcode'");
    view = finder.findRequiredView(source, R.id.express_frame, "field 'mExpressFrame'");
    target.mExpressFrame = finder.castView(view, R.id.express_frame, "field 'mExpressFrame'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.express_date_frame, "field 'mExpressDateFrame'");
    target.mExpressDateFrame = finder.castView(view, R.id.express_date_frame, "field 'mExpressDateFrame'");
    view = finder.findRequiredView(source, R.id.urgent_express_date_frame, "field 'mUrgentExpressDateFrame'");
    target.mUrgentExpressDateFrame = finder.castView(view, R.id.urgent_express_date_frame, "field 'mUrgentExpressDateFrame'");
    view = finder.findRequiredView(source, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
    target.mTvBuyPhotoNumber = finder.castView(view, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
    target.mTvGivePhotoNumber = finder.castView(view, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
    target.mTvActualPhotoNumber = finder.castView(view, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
    target.mTvActualModifyNumber = finder.castView(view, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
    view = finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
    target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_edition_time, "field 'mTvEditionTime'");
    target.mTvEditionTime = finder.castView(view, R.id.tv_edition_time, "field 'mTvEditionTime'");
  }

  /**
   * Clears each reference that bind set, in the same order, so the activity holds no views after
   * unbinding. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mTvEditionDate = null;
    target.mTvFinalModifyDate = null;
    target.mTvTwiceSale = null;
    target.mTogExpressType = null;
    target.mTvRecipient = null;
    target.mTvRecipientPhone = null;
    target.mTvRecipientAddress = null;
    target.mTvPostcode = null;
    target.mExpressFrame = null;
    target.mBtnSubmit = null;
    target.mExpressDateFrame = null;
    target.mUrgentExpressDateFrame = null;
    target.mTvBuyPhotoNumber = null;
    target.mTvGivePhotoNumber = null;
    target.mTvActualPhotoNumber = null;
    target.mTvActualModifyNumber = null;
    target.mInputRemark = null;
    target.mNestedScrollView = null;
    target.mTvEditionTime = null;
  }
}
