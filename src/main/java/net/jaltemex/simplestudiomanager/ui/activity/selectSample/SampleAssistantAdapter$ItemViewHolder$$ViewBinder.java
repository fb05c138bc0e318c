/*
 * Attaches each view field of a SampleAssistantAdapter.ItemViewHolder to the matching child of an
 * item layout, and later releases those references. bind looks up each id through the ButterKnife
 * Finder, casts the result to the field's declared type and stores it on the target; unbind nulls
 * the same twenty-two fields. ButterKnife.bind in the holder's constructor leads here, so the
 * fields can be used only after the holder is built, and reading them after unbind yields null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type parameter lets one binder serve ItemViewHolder or any subclass, since it only touches
 * fields declared on ItemViewHolder.
 */
public class SampleAssistantAdapter$ItemViewHolder$$ViewBinder<T extends SampleAssistantAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each lookup is required, so a layout that lacks
        // one of these ids, or uses another widget class for it, makes bind fail with an error
        // that quotes the description string.
        View view;
        // findRequiredView returns a plain View and castView narrows it to the field type; the
        // quoted field text only feeds error messages, so it should follow the field if the field
        // is renamed.
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
        target.callPhone = (TextView) finder.castView(view, R.id.call_phone, "field 'callPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
        target.tvBridePhone = (TextView) finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        target.tvGroomPhone = (TextView) finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.extra_price, "field 'extraPrice'");
        target.extraPrice = (TextView) finder.castView(view, R.id.extra_price, "field 'extraPrice'");
        view = (View) finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
        target.extraOverdraftPrice = (TextView) finder.castView(view, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = (TextView) finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvMakeupArtist = (TextView) finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_group, "field 'tvSelectGroup'");
        target.tvSelectGroup = (TextView) finder.castView(view, R.id.tv_select_group, "field 'tvSelectGroup'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_person, "field 'tvSelectPerson'");
        target.tvSelectPerson = (TextView) finder.castView(view, R.id.tv_select_person, "field 'tvSelectPerson'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = (TextView) finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
        target.tvPhotoDate2 = (TextView) finder.castView(view, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'");
        target.tvSelectDate = (TextView) finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
        target.tvSelectTime = (TextView) finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
        // llOrderBody is the only field cast to LinearLayout rather than TextView; changing its
        // type in the holder means changing this cast as well.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view = (View) finder.findRequiredView(source, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
        target.tvArrangeSelectDate = (TextView) finder.castView(view, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
        target.tvArrangeSelect = (TextView) finder.castView(view, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
        // The pairs do not depend on each other, but a failing lookup stops bind partway: fields
        // assigned above it are set and those below stay null.
        view = (View) finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
        target.tvMark = (TextView) finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to its item views; this list must
        // match every field that bind assigns, or one reference is left behind.
        target.tvOrderNumber = null;
        target.callPhone = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvBridePhone = null;
        target.tvGroomPhone = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.extraPrice = null;
        target.extraOverdraftPrice = null;
        target.tvPhotography = null;
        target.tvMakeupArtist = null;
        target.tvSelectGroup = null;
        target.tvSelectPerson = null;
        target.tvPhotoDate = null;
        target.tvPhotoDate2 = null;
        target.tvSelectDate = null;
        target.tvSelectTime = null;
        target.llOrderBody = null;
        target.tvArrangeSelectDate = null;
        target.tvArrangeSelect = null;
        target.tvMark = null;
    }
}
