/*
 * Binds the 32 views of one order row to the ViewHolder's fields, and unbind clears them again.
 * bind runs from the ViewHolder constructor once per inflated row, so a recycled row keeps the
 * same references and bindPosition only changes their content. Every lookup uses findRequiredView,
 * so an item layout missing any of these ids fails when the holder is built, naming the field,
 * rather than later in bindPosition. castView then checks each view against its field's type.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CheckEditionActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends CheckEditionActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Order number and state texts. bindPosition fills the state text with getIsreplace_str,
        // the same string that decides whether the option row shows.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        // Names and phones of both parties, set with no label prefix.
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        // Package, price and second-sale texts, each given a label prefix in bindPosition.
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_twice_money, "field 'mTvTwiceMoney'");
        target.mTvTwiceMoney = finder.castView(view, R.id.tv_twice_money, "field 'mTvTwiceMoney'");
        // bindPosition hides this arrears view with INVISIBLE when the debt string is empty.
        view = finder.findRequiredView(source, R.id.tv_twice_arrears, "field 'mTvTwiceArrears'");
        target.mTvTwiceArrears = finder.castView(view, R.id.tv_twice_arrears, "field 'mTvTwiceArrears'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        // Second photo date, shown only while getPhotodate2 is non-null.
        view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        view = finder.findRequiredView(source, R.id.tv_design, "field 'mTvDesign'");
        target.mTvDesign = finder.castView(view, R.id.tv_design, "field 'mTvDesign'");
        view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
        target.mTvSample = finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
        // Selection date and completion time show getSelectphotodate and getSelectphototime. The
        // completion prefix is shared with the kanban completion text.
        view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
        target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
        view = finder.findRequiredView(source, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
        target.mTvSampleCompleteDate = finder.castView(view, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
        // Kanban date text showing getCompareDate, which onActivityResult updates on the dialog's
        // order.
        view = finder.findRequiredView(source, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
        target.mTvCheckEditionDate = finder.castView(view, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
        // The lock text reads "锁定" only when getIslock is 1.
        view = finder.findRequiredView(source, R.id.tv_sample_lock, "field 'mTvSampleLock'");
        target.mTvSampleLock = finder.castView(view, R.id.tv_sample_lock, "field 'mTvSampleLock'");
        view = finder.findRequiredView(source, R.id.tv_check_edition, "field 'mTvCheckEdition'");
        target.mTvCheckEdition = finder.castView(view, R.id.tv_check_edition, "field 'mTvCheckEdition'");
        view = finder.findRequiredView(source, R.id.tv_check_edition_complete_date, "field 'mTvCheckEditionCompleteDate'");
        target.mTvCheckEditionCompleteDate = finder.castView(view, R.id.tv_check_edition_complete_date, "field 'mTvCheckEditionCompleteDate'");
        // Collapsed with GONE while kanbanfinishtime is 0.
        view = finder.findRequiredView(source, R.id.ll_check_edition, "field 'mLlCheckEdition'");
        target.mLlCheckEdition = finder.castView(view, R.id.ll_check_edition, "field 'mLlCheckEdition'");
        // Pick-up date and slot texts show getGetphotodate and getGetphotoarea, the fields
        // onActivityResult fills for a pick-up request.
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
        target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        // Urgent block, collapsed when getUrgentdate is empty.
        view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // Option row, hidden for the three closed order states.
        view = finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
        target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");
        // Complete-state button: enabled only while unfinished. Its click opens the dialog with
        // status 2 when getAllowSetGetphoto is 1.
        view = finder.findRequiredView(source, R.id.btn_complete_state, "field 'mBtnCompleteState'");
        target.mBtnCompleteState = finder.castView(view, R.id.btn_complete_state, "field 'mBtnCompleteState'");
        // Kanban button: always given the ok background. Its click opens the dialog with status 1.
        view = finder.findRequiredView(source, R.id.btn_kan_ban, "field 'mBtnKanban'");
        target.mBtnKanban = finder.castView(view, R.id.btn_kan_ban, "field 'mBtnKanban'");
    }

    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvBridePhone = null;
        target.mTvGroom = null;
        target.mTvGroomPhone = null;
        target.mTvPackage = null;
        target.mTvPrice = null;
        target.mTvTwiceMoney = null;
        target.mTvTwiceArrears = null;
        target.mTvPhotography = null;
        target.mTvMakeupArtist = null;
        target.mTvPhotoDate = null;
        target.mTvPhotoDate2 = null;
        target.mTvDesign = null;
        target.mTvSample = null;
        target.mTvSampleDate = null;
        target.mTvSampleCompleteDate = null;
        target.mTvCheckEditionDate = null;
        target.mTvSampleLock = null;
        target.mTvCheckEdition = null;
        target.mTvCheckEditionCompleteDate = null;
        target.mLlCheckEdition = null;
        target.mTvExpressDate = null;
        target.mTvExpressTime = null;
        target.mTvUrgentExpressDate = null;
        target.mTvUrgentExpressTime = null;
        target.mLlUrgentExpress = null;
        target.mLlOrderBody = null;
        target.mLlOption = null;
        target.mBtnCompleteState = null;
        target.mBtnKanban = null;
    }
}
