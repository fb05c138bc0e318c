/*
 * Connects 24 views of an activity's layout to fields of that activity, and later clears those
 * fields. bind looks up each view in source by its resource id, casts it to the field's type and
 * stores it on target. There is one pair of calls per field. unbind sets the same fields to null.
 * bind must run after the layout is in place, because every lookup is required and any missing id
 * stops it.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class SampleCompleteActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. findRequiredView throws with the quoted field text when
        // the id is absent from source. castView throws with the same text when the view found is
        // not of the field's type. A layout change therefore fails here, not later as a null
        // field.
        View view;
        // Lookups run in the order the fields are declared. An exception at any step ends bind, so
        // the fields after that step keep whatever value they had before. For example, if
        // R.id.tabs is missing, mToolbar is set and mTabs through mTvEditionTime are not.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = (TextView) finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
        target.mTvExpressTime = (TextView) finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        target.mTvUrgentExpressDate = (TextView) finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        target.mTvUrgentExpressTime = (TextView) finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_edition_date, "field 'mTvEditionDate'");
        target.mTvEditionDate = (TextView) finder.castView(view, R.id.tv_edition_date, "field 'mTvEditionDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_final_modify_date, "field 'mTvFinalModifyDate'");
        target.mTvFinalModifyDate = (TextView) finder.castView(view, R.id.tv_final_modify_date, "field 'mTvFinalModifyDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_twice_sale, "field 'mTvTwiceSale'");
        target.mTvTwiceSale = (TextView) finder.castView(view, R.id.tv_twice_sale, "field 'mTvTwiceSale'");
        view = (View) finder.findRequiredView(source, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
        target.mTvBuyPhotoNumber = (TextView) finder.castView(view, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
        target.mTvGivePhotoNumber = (TextView) finder.castView(view, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
        target.mTvActualPhotoNumber = (TextView) finder.castView(view, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
        target.mTvActualModifyNumber = (TextView) finder.castView(view, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
        // The only ToggleButton in the list. The view behind tog_express_type must be a
        // ToggleButton or a subclass of it, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.tog_express_type, "field 'mTogExpressType'");
        target.mTogExpressType = (ToggleButton) finder.castView(view, R.id.tog_express_type, "field 'mTogExpressType'");
        view = (View) finder.findRequiredView(source, R.id.tv_recipient, "field 'mTvRecipient'");
        target.mTvRecipient = (TextView) finder.castView(view, R.id.tv_recipient, "field 'mTvRecipient'");
        view = (View) finder.findRequiredView(source, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
        target.mTvRecipientPhone = (TextView) finder.castView(view, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
        target.mTvRecipientAddress = (TextView) finder.castView(view, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_postcode, "field 'mTvPostcode'");
        target.mTvPostcode = (TextView) finder.castView(view, R.id.tv_postcode, "field 'mTvPostcode'");
        // express_frame and recyclerView_frame are both cast to LinearLayout. The activity shows
        // and hides them as whole sections, so the layout must keep them as LinearLayout or a
        // subclass.
        view = (View) finder.findRequiredView(source, R.id.express_frame, "field 'mExpressFrame'");
        target.mExpressFrame = (LinearLayout) finder.castView(view, R.id.express_frame, "field 'mExpressFrame'");
        // The scroll container is bound on its own so the activity can toggle its visibility
        // against recyclerView_frame when tabs change.
        view = (View) finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
        target.mNestedScrollView = (NestedScrollView) finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
        // input_remark is typed as TextView, so the cast also accepts an EditText or any other
        // TextView subclass in the layout.
        view = (View) finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
        target.mInputRemark = (TextView) finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView_frame, "field 'mRecyclerViewFrame'");
        target.mRecyclerViewFrame = (LinearLayout) finder.castView(view, R.id.recyclerView_frame, "field 'mRecyclerViewFrame'");
        view = (View) finder.findRequiredView(source, R.id.tv_edition_time, "field 'mTvEditionTime'");
        target.mTvEditionTime = (TextView) finder.castView(view, R.id.tv_edition_time, "field 'mTvEditionTime'");
    }

    /**
     * Clears exactly the 24 fields that bind set and leaves mPresenter alone, because the injector
     * fills that field. After this call, any read of the cleared fields throws
     * NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTabs = null;
        target.mRecyclerView = null;
        target.mTvExpressDate = null;
        target.mTvExpressTime = null;
        target.mTvUrgentExpressDate = null;
        target.mTvUrgentExpressTime = null;
        target.mTvEditionDate = null;
        target.mTvFinalModifyDate = null;
        target.mTvTwiceSale = null;
        target.mTvBuyPhotoNumber = null;
        target.mTvGivePhotoNumber = null;
        target.mTvActualPhotoNumber = null;
        target.mTvActualModifyNumber = null;
        target.mTogExpressType = null;
        target.mTvRecipient = null;
        target.mTvRecipientPhone = null;
        target.mTvRecipientAddress = null;
        target.mTvPostcode = null;
        target.mExpressFrame = null;
        target.mNestedScrollView = null;
        target.mInputRemark = null;
        target.mRecyclerViewFrame = null;
        target.mTvEditionTime = null;
    }
}
