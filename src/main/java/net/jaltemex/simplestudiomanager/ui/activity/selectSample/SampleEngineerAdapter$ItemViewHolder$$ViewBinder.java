/*
 * Connects each view in one sample-engineer list row to the matching TextView or LinearLayout
 * field of SampleEngineerAdapter$ItemViewHolder, and later clears those fields. ButterKnife runs
 * bind with the row view as source when the holder's constructor calls ButterKnife.bind. unbind
 * then releases the references. Every field set in bind is nulled in unbind, so a new bound view
 * needs a lookup pair here and a matching null assignment below.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is the concrete holder type, so each field can be assigned directly; the holder's fields have
 * no access modifier, which is why this class must share the holder's package.
 */
public class SampleEngineerAdapter$ItemViewHolder$$ViewBinder<T extends SampleEngineerAdapter$ItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of lines first finds the view by id in
        // source, then assigns it to the field of the same name.
        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field in that
        // error, so a layout missing any of these ids fails at bind time rather than leaving a
        // null field to fail later.
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        // castView converts the found view to the assigned field's type, TextView here, so a
        // layout that declares another widget type for this id also fails here with the same field
        // description.
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
        target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.extra_price, "field 'extraPrice'");
        target.extraPrice = finder.castView(view, R.id.extra_price, "field 'extraPrice'");
        view = (View) finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
        target.extraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
        target.tvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'");
        target.tvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
        target.tvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_sampler, "field 'tvSelectSampler'");
        target.tvSelectSampler = finder.castView(view, R.id.tv_select_sampler, "field 'tvSelectSampler'");
        // ll_order_body is the only LinearLayout among these fields; castView takes that type from
        // the field being assigned, so no explicit cast appears.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view = (View) finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
        target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
        view = (View) finder.findRequiredView(source, R.id.mark, "field 'mark'");
        target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    }

    /**
     * Nulls every field that bind assigned, in the same set though not the same order, so a holder
     * kept after unbinding does not keep those views reachable.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvBridePhone = null;
        target.tvGroomPhone = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.extraPrice = null;
        target.extraOverdraftPrice = null;
        target.tvPhotoDate = null;
        target.tvPhotoDate2 = null;
        target.tvSelectDate = null;
        target.tvSelectTime = null;
        target.tvPhotography = null;
        target.tvMakeupArtist = null;
        target.tvSelectSampler = null;
        target.llOrderBody = null;
        target.callPhone = null;
        target.mark = null;
    }
}
