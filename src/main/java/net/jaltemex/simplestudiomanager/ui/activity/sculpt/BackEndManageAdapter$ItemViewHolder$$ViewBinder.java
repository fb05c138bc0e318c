/*
 * Binds the seventeen views of one order row in the back-end management list onto the fields of
 * BackEndManageAdapter.ItemViewHolder, and clears them again. bind runs when the holder's
 * constructor calls ButterKnife.bind. It looks up each id in the inflated row and casts the view
 * to the field's declared type. unbind nulls the same fields, so the holder stops referencing the
 * views. Both methods must stay in step with the @Bind fields of the holder: a field added there
 * needs a lookup here and a matching null-out below.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the holder type so the assignments compile against its package-private fields,
 * which this class can reach because it sits in the same package.
 */
public class BackEndManageAdapter$ItemViewHolder$$ViewBinder<T extends BackEndManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair finds the view by id, failing
        // with the quoted field description in the message if the layout lacks that id, then casts
        // it to the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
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
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_extra, "field 'tvMakeupArtistExtra'");
        target.tvMakeupArtistExtra = finder.castView(view, R.id.tv_makeup_artist_extra, "field 'tvMakeupArtistExtra'");
        view = finder.findRequiredView(source, R.id.employee, "field 'employee'");
        target.employee = finder.castView(view, R.id.employee, "field 'employee'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'tvSelectSample'");
        target.tvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'tvSelectSample'");
        // llOrderBody is the only LinearLayout bound here; castView takes its target type from the
        // field being assigned, so the same call shape serves it and the TextViews.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view = finder.findRequiredView(source, R.id.tv_assigned_date, "field 'tvAssignedDate'");
        target.tvAssignedDate = finder.castView(view, R.id.tv_assigned_date, "field 'tvAssignedDate'");
        view = finder.findRequiredView(source, R.id.tv_complete_date, "field 'tvCompleteDate'");
        target.tvCompleteDate = finder.castView(view, R.id.tv_complete_date, "field 'tvCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'tvExtraName'");
        target.tvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'tvExtraName'");
        // mark is bound last; with tvExtraName and llOrderBody it is one of the three views the
        // adapter attaches click listeners to.
        view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
        target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, seventeen in all, in the same order.
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.tvPhotography = null;
        target.tvMakeupArtistExtra = null;
        target.employee = null;
        target.tvPhotoDate = null;
        target.tvRephotographDate = null;
        target.tvSelectSample = null;
        target.llOrderBody = null;
        target.tvAssignedDate = null;
        target.tvCompleteDate = null;
        target.tvExtraName = null;
        target.mark = null;
    }
}
