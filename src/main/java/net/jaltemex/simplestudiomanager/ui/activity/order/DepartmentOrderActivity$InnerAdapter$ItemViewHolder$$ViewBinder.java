/*
 * Fills the view fields of one row of the department order list from that row's inflated layout,
 * and clears them on unbind. Each field is found by its id under the source view and cast to the
 * type declared on the holder. The row layout must therefore contain every one of these ids, each
 * with a matching kind of view; otherwise bind stops with an error that names the field. The
 * holder's constructor binds its item view, and from then on the row display code uses these
 * fields directly.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The generic bound lets this binder serve the holder type or any subclass of it, because it
 * writes only fields declared on the holder.
 */
public class DepartmentOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DepartmentOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Here source is the row's item view, and finder decides how to search inside it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Order number and state head the row; the row code later fills the state text from two
        // order values.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        // Bride and groom names and phones are four separate views, and each is set from its own
        // order value.
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        // Package, price and arrearage come next. The row code hides the arrearage container when
        // that order value is null, so both the text and its container must be bound.
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_arrearage, "field 'mTvArrearage'");
        target.mTvArrearage = finder.castView(view, R.id.tv_arrearage, "field 'mTvArrearage'");
        view = finder.findRequiredView(source, R.id.ll_arrearage, "field 'mLlArrearage'");
        target.mLlArrearage = finder.castView(view, R.id.ll_arrearage, "field 'mLlArrearage'");
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite'");
        target.mTvInvite = finder.castView(view, R.id.tv_invite, "field 'mTvInvite'");
        // Staff names for invite, reserve and service follow, then the date views.
        view = finder.findRequiredView(source, R.id.tv_reserve, "field 'mTvReserve'");
        target.mTvReserve = finder.castView(view, R.id.tv_reserve, "field 'mTvReserve'");
        view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
        target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'");
        view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        // The second photo date has its own container, so the whole line can be removed when there
        // is no second date.
        view = finder.findRequiredView(source, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        target.mLlPhotoDate2 = finder.castView(view, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
        target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
        view = finder.findRequiredView(source, R.id.tv_sample_time, "field 'mTvSampleTime'");
        target.mTvSampleTime = finder.castView(view, R.id.tv_sample_time, "field 'mTvSampleTime'");
        // The check-edition and final-modify texts sit in the digital date container. The row code
        // hides each text alone when it is empty, and removes the container only when both are
        // empty.
        view = finder.findRequiredView(source, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
        target.mTvCheckEditionDate = finder.castView(view, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
        view = finder.findRequiredView(source, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
        target.mTvCheckFinalModifyDate = finder.castView(view, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
        view = finder.findRequiredView(source, R.id.ll_digital_date, "field 'mLlDigitalDate'");
        target.mLlDigitalDate = finder.castView(view, R.id.ll_digital_date, "field 'mLlDigitalDate'");

        // Normal and urgent express date and time views; the urgent container is shown only when
        // an urgent date is set.
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
        target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        // The order body container is the click target that opens the order detail.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // Five action buttons come last. Each gets its own throttled click handler when a row is
        // shown, and the basic information button is visible only with edit permission.
        view = finder.findRequiredView(source, R.id.basic_information, "field 'mBasicInformation'");
        target.mBasicInformation = finder.castView(view, R.id.basic_information, "field 'mBasicInformation'");
        view = finder.findRequiredView(source, R.id.package_modify, "field 'mPackageModify'");
        target.mPackageModify = finder.castView(view, R.id.package_modify, "field 'mPackageModify'");
        view = finder.findRequiredView(source, R.id.progress_query, "field 'mProgressQuery'");
        target.mProgressQuery = finder.castView(view, R.id.progress_query, "field 'mProgressQuery'");
        view = finder.findRequiredView(source, R.id.cashier, "field 'mCashier'");
        target.mCashier = finder.castView(view, R.id.cashier, "field 'mCashier'");
        view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    }

    /**
     * Releases the binding by dropping every reference that bind set.
     */
    @Override
    public void unbind(T target) {
        // Nulling the same set of fields that bind filled stops the holder from keeping views it
        // no longer uses. Any use of a field after this meets null.
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvBridePhone = null;
        target.mTvGroom = null;
        target.mTvGroomPhone = null;
        target.mTvPackage = null;
        target.mTvPrice = null;
        target.mTvArrearage = null;
        target.mLlArrearage = null;
        target.mTvInvite = null;
        target.mTvReserve = null;
        target.mTvService = null;
        target.mTvReserveDate = null;
        target.mTvPhotoDate = null;
        target.mTvArrivedShopDate = null;
        target.mTvPhotoDate2 = null;
        target.mLlPhotoDate2 = null;
        target.mTvSampleDate = null;
        target.mTvSampleTime = null;
        target.mTvCheckEditionDate = null;
        target.mTvCheckFinalModifyDate = null;
        target.mLlDigitalDate = null;
        target.mTvExpressDate = null;
        target.mTvExpressTime = null;
        target.mTvUrgentExpressDate = null;
        target.mTvUrgentExpressTime = null;
        target.mLlUrgentExpress = null;
        // Containers and buttons are cleared too, not only the text views.
        target.mLlOrderBody = null;
        target.mBasicInformation = null;
        target.mPackageModify = null;
        target.mProgressQuery = null;
        target.mCashier = null;
        target.mMark = null;
    }
}
