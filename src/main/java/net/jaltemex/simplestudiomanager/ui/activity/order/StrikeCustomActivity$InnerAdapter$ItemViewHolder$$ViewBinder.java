/*
 * Fills the twenty view fields of a list row holder from the row's inflated item view and sets
 * them back to null on unbind. bind runs from the holder's constructor with the item view as
 * source, so each id must exist in the row layout or the row fails to build. The holder later
 * writes a record's text into these views and uses the row container and checkbox for the
 * one-choice selection.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class StrikeCustomActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.StrikeCustomActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row's item view; lookups run in this order, and the first id missing from the
     * row layout stops binding with an error naming its field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
        target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
        view = finder.findRequiredView(source, R.id.tv_mPhone, "field 'mTvMPhone'");
        target.mTvMPhone = finder.castView(view, R.id.tv_mPhone, "field 'mTvMPhone'");
        view = finder.findRequiredView(source, R.id.tv_women_name, "field 'mTvWomenName'");
        target.mTvWomenName = finder.castView(view, R.id.tv_women_name, "field 'mTvWomenName'");
        view = finder.findRequiredView(source, R.id.tv_wPhone, "field 'mTvWPhone'");
        target.mTvWPhone = finder.castView(view, R.id.tv_wPhone, "field 'mTvWPhone'");
        // The order-source view is later filled with the parent source name followed directly by
        // the source name, with no separator.
        view = finder.findRequiredView(source, R.id.tv_order_from, "field 'mTvOrderFrom'");
        target.mTvOrderFrom = finder.castView(view, R.id.tv_order_from, "field 'mTvOrderFrom'");
        view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'mTvCustomType'");
        target.mTvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'mTvCustomType'");
        view = finder.findRequiredView(source, R.id.tv_creater, "field 'mTvCreater'");
        target.mTvCreater = finder.castView(view, R.id.tv_creater, "field 'mTvCreater'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'");
        target.mTvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'mTvInvitePerson'");
        view = finder.findRequiredView(source, R.id.tv_invite_time, "field 'mTvInviteTime'");
        target.mTvInviteTime = finder.castView(view, R.id.tv_invite_time, "field 'mTvInviteTime'");
        view = finder.findRequiredView(source, R.id.tv_subscribe_person, "field 'mTvSubscribePerson'");
        target.mTvSubscribePerson = finder.castView(view, R.id.tv_subscribe_person, "field 'mTvSubscribePerson'");
        view = finder.findRequiredView(source, R.id.tv_subscribe_time, "field 'mTvSubscribeTime'");
        target.mTvSubscribeTime = finder.castView(view, R.id.tv_subscribe_time, "field 'mTvSubscribeTime'");
        view = finder.findRequiredView(source, R.id.tv_custom_status, "field 'mTvCustomStatus'");
        target.mTvCustomStatus = finder.castView(view, R.id.tv_custom_status, "field 'mTvCustomStatus'");
        view = finder.findRequiredView(source, R.id.tv_inshoop_time, "field 'mTvInshoopTime'");
        target.mTvInshoopTime = finder.castView(view, R.id.tv_inshoop_time, "field 'mTvInshoopTime'");
        // The retainage number view later shows prefix and number joined as one string, and the
        // price view the retained amount.
        view = finder.findRequiredView(source, R.id.tv_retainage_number, "field 'mTvRetainageNumber'");
        target.mTvRetainageNumber = finder.castView(view, R.id.tv_retainage_number, "field 'mTvRetainageNumber'");
        view = finder.findRequiredView(source, R.id.tv_retainage_price, "field 'mTvRetainagePrice'");
        target.mTvRetainagePrice = finder.castView(view, R.id.tv_retainage_price, "field 'mTvRetainagePrice'");
        view = finder.findRequiredView(source, R.id.tv_effective_date, "field 'mTvEffectiveDate'");
        target.mTvEffectiveDate = finder.castView(view, R.id.tv_effective_date, "field 'mTvEffectiveDate'");
        // mLLTime is a LinearLayout, not a TextView; the holder uses it as the tap target that
        // selects or deselects this row.
        view = finder.findRequiredView(source, R.id.ll_time, "field 'mLLTime'");
        target.mLLTime = finder.castView(view, R.id.ll_time, "field 'mLLTime'");
        // The checkbox only mirrors the record's checked flag; the row tap handler reads its state
        // to decide whether the tap selects or clears.
        view = finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
        target.mCheckbox = finder.castView(view, R.id.checkbox, "field 'mCheckbox'");
        // The last-message time view is bound last; a layout lacking it fails only after every
        // earlier field has been assigned.
        view = finder.findRequiredView(source, R.id.tv_last_time, "field 'mLastTime'");
        target.mLastTime = finder.castView(view, R.id.tv_last_time, "field 'mLastTime'");
    }

    /**
     * Nulls every field set in bind so the holder no longer references the row's views; nothing
     * here removes the click listener set on mLLTime.
     */
    @Override
    public void unbind(T target) {
        target.mTvManName = null;
        target.mTvMPhone = null;
        target.mTvWomenName = null;
        target.mTvWPhone = null;
        target.mTvOrderFrom = null;
        target.mTvCustomType = null;
        target.mTvCreater = null;
        target.mTvCreateTime = null;
        target.mTvInvitePerson = null;
        target.mTvInviteTime = null;
        target.mTvSubscribePerson = null;
        target.mTvSubscribeTime = null;
        target.mTvCustomStatus = null;
        target.mTvInshoopTime = null;
        target.mTvRetainageNumber = null;
        target.mTvRetainagePrice = null;
        target.mTvEffectiveDate = null;
        target.mLLTime = null;
        target.mCheckbox = null;
        target.mLastTime = null;
    }
}
