/*
 * Fills the 28 view fields of one order row holder from the row's view. Each id is looked up as
 * required, cast to the holder's declared field type and assigned, and unbind sets the same 28
 * fields back to null. The holder's constructor calls this through ButterKnife.bind with the
 * inflated item view as source, before bindPosition writes order data into these fields. No click
 * listeners are set here, because the holder attaches its own in bindPosition.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleEngineerActivity$SampleEngineerAdapter$ItemViewHolder$$ViewBinder<T extends SampleEngineerActivity.SampleEngineerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and the first missing id aborts the whole bind with an
    // exception, leaving the remaining fields unset, so the item layout must contain every id
    // listed here.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    // castView casts to the type of the field being assigned, here TextView; a view of another
    // class under this id fails with an exception quoting the same field description.
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
    target.mExtraPrice = finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
    view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    target.mExtraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    // tv_photo_date2 is still required even though bindPosition gives it empty text when an order
    // has no second photo date.
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
    target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
    target.mTvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgentdate, "field 'mTvUrgentdate'");
    target.mTvUrgentdate = finder.castView(view, R.id.tv_urgentdate, "field 'mTvUrgentdate'");
    view = finder.findRequiredView(source, R.id.tv_urgentdate_time, "field 'mTvUrgentdateTime'");
    target.mTvUrgentdateTime = finder.castView(view, R.id.tv_urgentdate_time, "field 'mTvUrgentdateTime'");
    // The row body is a LinearLayout rather than a text view; bindPosition puts a click listener
    // on it that leads to the order detail screen.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // sample_result, call_phone and mark are cast to Button to match the holder's field types, and
    // each becomes a click target that reports its own id to the adapter's item listener.
    view = finder.findRequiredView(source, R.id.sample_result, "field 'mSampleResult'");
    target.mSampleResult = finder.castView(view, R.id.sample_result, "field 'mSampleResult'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'mCallPhone'");
    target.mCallPhone = finder.castView(view, R.id.call_phone, "field 'mCallPhone'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    // mTvPriceDebt is the one text view whose own visibility bindPosition changes, so it must
    // exist in the layout even for orders without that value.
    view = finder.findRequiredView(source, R.id.tv_gradle, "field 'mTvGradle'");
    target.mTvGradle = finder.castView(view, R.id.tv_gradle, "field 'mTvGradle'");
    view = finder.findRequiredView(source, R.id.tv_price_debt, "field 'mTvPriceDebt'");
    target.mTvPriceDebt = finder.castView(view, R.id.tv_price_debt, "field 'mTvPriceDebt'");
    // The two frames are LinearLayouts whose visibility bindPosition toggles per order, which
    // hides everything inside them as one group.
    view = finder.findRequiredView(source, R.id.express_date_frame, "field 'express_date_frame'");
    target.express_date_frame = finder.castView(view, R.id.express_date_frame, "field 'express_date_frame'");
    view = finder.findRequiredView(source, R.id.urgent_date_frame, "field 'urgent_date_frame'");
    target.urgent_date_frame = finder.castView(view, R.id.urgent_date_frame, "field 'urgent_date_frame'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views; listeners attached in
    // bindPosition are not removed here.
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mExtraPrice = null;
    target.mExtraOverdraftPrice = null;
    target.mTvPhotoDate = null;
    target.mTvPhotoDate2 = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvSelectDate = null;
    target.mTvSelectTime = null;
    target.mTvExpressTime = null;
    target.mTvExpressDate = null;
    target.mTvUrgentdate = null;
    target.mTvUrgentdateTime = null;
    target.mLlOrderBody = null;
    target.mSampleResult = null;
    target.mCallPhone = null;
    target.mMark = null;
    target.mTvGradle = null;
    target.mTvPriceDebt = null;
    target.express_date_frame = null;
    target.urgent_date_frame = null;
  }
}
