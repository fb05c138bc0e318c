/*
 * Copies the views of one inflated order row into the fields of a
 * DigitalDivisionAdapter.ItemViewHolder, and clears those fields again. ButterKnife.bind, called
 * from the holder's constructor, reaches bind with the row view as source. Each field is found by
 * its resource id through the Finder and then cast to the field's widget type, in the order the
 * fields are declared. unbind releases the same fields so the holder no longer refers to the row's
 * views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound T extends ItemViewHolder lets bind and unbind write the holder's fields directly, so
 * those fields must stay non-private and in this package.
 */
public class DigitalDivisionAdapter$ItemViewHolder$$ViewBinder<T extends DigitalDivisionAdapter.ItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: a missing id or a widget of the wrong type stops binding with an
     * error that names the field from the description string. Fields assigned before that point
     * stay set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each id, holding the found view only until it is cast and
        // stored.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = (TextView) finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        // extraPhotoDate is found by the same required lookup, so the layout must contain
        // extra_photo_date even when the adapter later leaves its text empty.
        view = (View) finder.findRequiredView(source, R.id.extra_photo_date, "field 'extraPhotoDate'");
        target.extraPhotoDate = (TextView) finder.castView(view, R.id.extra_photo_date, "field 'extraPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.select_sample_date, "field 'selectSampleDate'");
        target.selectSampleDate = (TextView) finder.castView(view, R.id.select_sample_date, "field 'selectSampleDate'");
        view = (View) finder.findRequiredView(source, R.id.select_sample_time, "field 'selectSampleTime'");
        target.selectSampleTime = (TextView) finder.castView(view, R.id.select_sample_time, "field 'selectSampleTime'");
        view = (View) finder.findRequiredView(source, R.id.photo_number, "field 'photoNumber'");
        target.photoNumber = (TextView) finder.castView(view, R.id.photo_number, "field 'photoNumber'");
        view = (View) finder.findRequiredView(source, R.id.final_photo_number, "field 'finalPhotoNumber'");
        target.finalPhotoNumber = (TextView) finder.castView(view, R.id.final_photo_number, "field 'finalPhotoNumber'");
        view = (View) finder.findRequiredView(source, R.id.schedule_person, "field 'schedulePerson'");
        target.schedulePerson = (TextView) finder.castView(view, R.id.schedule_person, "field 'schedulePerson'");
        // llOrderBody is the only field cast to LinearLayout rather than TextView, so the layout
        // element with this id must be a LinearLayout or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        // complete and mark are bound like the label views above. The adapter then gives them
        // click listeners.
        view = (View) finder.findRequiredView(source, R.id.complete, "field 'complete'");
        target.complete = (TextView) finder.castView(view, R.id.complete, "field 'complete'");
        view = (View) finder.findRequiredView(source, R.id.mark, "field 'mark'");
        target.mark = (TextView) finder.castView(view, R.id.mark, "field 'mark'");
    }

    /**
     * Nulls exactly the sixteen fields that bind assigns. A field added to bind needs a matching
     * line here, or the holder keeps a reference to that view.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.tvPhotoDate = null;
        target.extraPhotoDate = null;
        target.selectSampleDate = null;
        target.selectSampleTime = null;
        target.photoNumber = null;
        target.finalPhotoNumber = null;
        target.schedulePerson = null;
        target.llOrderBody = null;
        target.complete = null;
        target.mark = null;
    }
}
