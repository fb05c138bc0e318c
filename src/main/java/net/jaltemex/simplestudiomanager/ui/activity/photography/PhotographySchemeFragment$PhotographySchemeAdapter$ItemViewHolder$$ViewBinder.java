/*
 * Fills the forty-one view fields of one schedule list row from an inflated row view, and nulls
 * each of them on unbind. The fragment's ItemViewHolder constructor reaches this class through
 * ButterKnife.bind, after which bindPosition writes order data into these fields and routes clicks
 * through them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type bound lets it bind any ItemViewHolder subclass; it relies on the holder's fields being
 * visible from this package.
 */
public class PhotographySchemeFragment$PhotographySchemeAdapter$ItemViewHolder$$ViewBinder<T extends PhotographySchemeFragment.PhotographySchemeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair first finds the view by id under source, failing with the quoted field description
     * if the id is absent, then casts it to the field's declared type, failing with the same
     * description on a mismatch, so the row layout must contain all forty-one ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Header lines: order number and state text, which bindPosition builds from the order's
        // pay key and its isreplace fields.
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        // Bride and groom names; their phone fields are bound further down.
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        // Package, shooting grade and price lines.
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
        target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        // Debt line, which bindPosition hides when the order carries no debt value.
        view = (View) finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
        target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");
        // Photo date, rephotograph date and shop arrival date lines.
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
        target.mTvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        // First photographer and first assistant, each followed by its completion time.
        view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_completeDate, "field 'mTvPhotographyCompleteDate'");
        target.mTvPhotographyCompleteDate = finder.castView(view, R.id.tv_photography_completeDate, "field 'mTvPhotographyCompleteDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
        target.mTvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant_completeDate, "field 'mTvPhotographyAssistantCompleteDate'");
        target.mTvPhotographyAssistantCompleteDate = finder.castView(view, R.id.tv_photography_assistant_completeDate, "field 'mTvPhotographyAssistantCompleteDate'");
        // Makeup artist and makeup assistant with their completion times, in the same
        // name-then-time pattern.
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist_completeDate, "field 'mTvMakeupArtistCompleteDate'");
        target.mTvMakeupArtistCompleteDate = finder.castView(view, R.id.tv_makeup_artist_completeDate, "field 'mTvMakeupArtistCompleteDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
        target.mTvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist_assistant_completeDate, "field 'mTvMakeupArtistAssistantCompleteDate'");
        target.mTvMakeupArtistAssistantCompleteDate = finder.castView(view, R.id.tv_makeup_artist_assistant_completeDate, "field 'mTvMakeupArtistAssistantCompleteDate'");
        // Control remark and outdoor location lines.
        view = (View) finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
        target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
        view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
        // Row body container, whose click opens the order detail, and the options container, which
        // bindPosition hides for closed orders.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        view = (View) finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
        target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");
        // Whole-set completion toggle; the holder declares it as a TextView, and castView casts to
        // that type.
        view = (View) finder.findRequiredView(source, R.id.operate, "field 'mOperate'");
        target.mOperate = finder.castView(view, R.id.operate, "field 'mOperate'");
        // Reschedule button that opens SetPatchActivity with type "1".
        view = (View) finder.findRequiredView(source, R.id.btn_rephotography, "field 'mBtnRephotography'");
        target.mBtnRephotography = finder.castView(view, R.id.btn_rephotography, "field 'mBtnRephotography'");
        // Buttons leading to the control screen and the remark screen; both go through the
        // fragment's item click switch.
        view = (View) finder.findRequiredView(source, R.id.photography_control, "field 'mPhotographyControl'");
        target.mPhotographyControl = finder.castView(view, R.id.photography_control, "field 'mPhotographyControl'");
        view = (View) finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
        target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
        // Declared as a TextView in the holder; its click opens SetPatchActivity with type "2".
        view = (View) finder.findRequiredView(source, R.id.btn_againphotography, "field 'mBtnAgainphotography'");
        target.mBtnAgainphotography = finder.castView(view, R.id.btn_againphotography, "field 'mBtnAgainphotography'");
        // Phone number lines for bride and groom.
        view = (View) finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        // Second photographer and second assistant completion times and names;
        // mTvmTvPhotographyCompleteDateTwo must match the holder's field name exactly.
        view = (View) finder.findRequiredView(source, R.id.tv_photography_completeDate_two, "field 'mTvmTvPhotographyCompleteDateTwo'");
        target.mTvmTvPhotographyCompleteDateTwo = finder.castView(view, R.id.tv_photography_completeDate_two, "field 'mTvmTvPhotographyCompleteDateTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant_completeDate_two, "field 'mTvPhotographyAssistantCompleteDateTwo'");
        target.mTvPhotographyAssistantCompleteDateTwo = finder.castView(view, R.id.tv_photography_assistant_completeDate_two, "field 'mTvPhotographyAssistantCompleteDateTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
        target.mTvPhotographyTwo = finder.castView(view, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssistantTwo'");
        target.mTvPhotographyAssistantTwo = finder.castView(view, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssistantTwo'");
        // Photo count line showing cnum and, when present, repnum in parentheses.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        // This-time completion and photographer-calendar buttons; both are dispatched by view id
        // in the fragment's onItemClick.
        view = (View) finder.findRequiredView(source, R.id.this_finish, "field 'mThisFinish'");
        target.mThisFinish = finder.castView(view, R.id.this_finish, "field 'mThisFinish'");
        view = (View) finder.findRequiredView(source, R.id.photography, "field 'mPhotography'");
        target.mPhotography = finder.castView(view, R.id.photography, "field 'mPhotography'");
        // Planned and actual photo counts; the actual count is the value the completion dialogs
        // pre-fill and edit.
        view = (View) finder.findRequiredView(source, R.id.tv_plan_photo_number, "field 'mTvPlanPhotoNumber'");
        target.mTvPlanPhotoNumber = finder.castView(view, R.id.tv_plan_photo_number, "field 'mTvPlanPhotoNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_really_photo_number, "field 'mTvReallyPhotoNumber'");
        target.mTvReallyPhotoNumber = finder.castView(view, R.id.tv_really_photo_number, "field 'mTvReallyPhotoNumber'");
        // Indoor and outdoor dress counts; the bind order here differs from the declaration order,
        // which does not affect the result.
        view = (View) finder.findRequiredView(source, R.id.tv_indoor_number, "field 'mIndoorNumber'");
        target.mIndoorNumber = finder.castView(view, R.id.tv_indoor_number, "field 'mIndoorNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_outdoor_number, "field 'mOutdoorNumber'");
        target.mOutdoorNumber = finder.castView(view, R.id.tv_outdoor_number, "field 'mOutdoorNumber'");
    }

    /**
     * Clears every field bound above, one for one, so the holder stops referencing the row's
     * views; the fields stay null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvPackage = null;
        target.mTvGrade = null;
        target.mTvPrice = null;
        target.mOverdraft = null;
        target.mTvPhotoDate = null;
        target.mTvRephotographDate = null;
        target.mTvArrivedShopDate = null;
        target.mTvPhotography = null;
        target.mTvPhotographyCompleteDate = null;
        target.mTvPhotographyAssistant = null;
        target.mTvPhotographyAssistantCompleteDate = null;
        target.mTvMakeupArtist = null;
        target.mTvMakeupArtistCompleteDate = null;
        target.mTvMakeupArtistAssistant = null;
        target.mTvMakeupArtistAssistantCompleteDate = null;
        target.mTvMark = null;
        target.mTvLocation = null;
        target.mLlOrderBody = null;
        target.mLlOption = null;
        target.mOperate = null;
        target.mBtnRephotography = null;
        target.mPhotographyControl = null;
        target.mRemark = null;
        target.mBtnAgainphotography = null;
        target.mTvBridePhone = null;
        target.mTvGroomPhone = null;
        target.mTvmTvPhotographyCompleteDateTwo = null;
        target.mTvPhotographyAssistantCompleteDateTwo = null;
        target.mTvPhotographyTwo = null;
        target.mTvPhotographyAssistantTwo = null;
        target.mTvNumber = null;
        target.mThisFinish = null;
        target.mPhotography = null;
        target.mTvPlanPhotoNumber = null;
        target.mTvReallyPhotoNumber = null;
        target.mIndoorNumber = null;
        target.mOutdoorNumber = null;
    }
}
