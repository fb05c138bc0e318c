/*
 * Fills the view fields of a DesignManageAdapter.ItemViewHolder from an inflated item layout, then
 * releases them. bind looks up each view by resource id through the ButterKnife Finder, casts it
 * to the type of the receiving field, and stores it on the target. unbind sets the same nineteen
 * fields back to null. The two methods must stay in step: every field that bind assigns is cleared
 * in unbind, and each id here matches the @Bind annotation on the holder's field.
 */
package net.jaltemex.simplestudiomanager.ui.activity.design;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DesignManageAdapter$ItemViewHolder$$ViewBinder<T extends DesignManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the following
        // castView call.
        View view;
        // The quoted description names the field in the error ButterKnife raises when a required
        // view is absent from source, so a layout without one of these ids fails at bind time
        // rather than later.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        // castView casts to the declared field type (TextView here), so the view behind each id
        // must really be of that type.
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
        view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
        target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'tvExpressDate'");
        target.tvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'tvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
        target.tvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_assigned_date, "field 'tvAssignedDate'");
        target.tvAssignedDate = finder.castView(view, R.id.tv_assigned_date, "field 'tvAssignedDate'");
        // This id must resolve to a LinearLayout, since llOrderBody is declared as one; every
        // other field is a TextView.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view = finder.findRequiredView(source, R.id.tv_finish_date, "field 'tvFinishDate'");
        target.tvFinishDate = finder.castView(view, R.id.tv_finish_date, "field 'tvFinishDate'");
        view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'tvExtraName'");
        target.tvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'tvExtraName'");
        // mark is bound like the rest; the adapter later uses it as a separate click target.
        view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
        target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    }

    /**
     * After this call every view field on the holder is null, so nothing may read them until bind
     * runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.tvGrade = null;
        target.tvDesign = null;
        target.tvPhotography = null;
        target.tvMakeupArtist = null;
        target.tvPhotoDate = null;
        target.tvRephotographDate = null;
        target.tvExpressDate = null;
        target.tvUrgentExpressDate = null;
        target.tvAssignedDate = null;
        target.llOrderBody = null;
        target.tvFinishDate = null;
        target.tvExtraName = null;
        target.mark = null;
    }
}
