/*
 * Looks up each view of one order row by resource id and casts it into the matching field of the
 * item view holder, failing if any required view is absent from the source. Three of the views
 * (the body layout, the extra-name text and the schedule text) also get click listener objects
 * built with this binder and the target. unbind later clears all thirteen fields that bind set, so
 * bind must have run on a target before its fields are read.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class ShootingManageAdapter$ItemViewHolder$$ViewBinder<T extends ShootingManageAdapter$ItemViewHolder>
        implements ViewBinder<T> {

    /**
     * Uses the same load-and-cast pair for every field: findRequiredView fetches the view from the
     * source and throws with the quoted description if it is missing, then castView converts it to
     * the field's declared type.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused for every lookup because the three clickable views need the uncast
        // View to attach their listener.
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
        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'");
        target.tvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'");
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
        // The description names both the field and method 'OnClick' because this view is stored
        // and also made clickable, so a missing-view error reports both uses.
        view = finder.findRequiredView(source, R.id.ll_order_item_body, "field 'llOrderItemBody' and method 'OnClick'");
        target.llOrderItemBody = finder.castView(view, R.id.ll_order_item_body, "field 'llOrderItemBody'");
        // The listener is set on the raw view just after the cast, so it is attached to the same
        // object stored in llOrderItemBody.
        view.setOnClickListener(new OrderBodyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
        view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'tvExtraName' and method 'OnClick'");
        target.tvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'tvExtraName'");
        view.setOnClickListener(new ExtraNameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_arrange_schedule, "field 'tvArrangeSchedule' and method 'OnClick'");
        target.tvArrangeSchedule = finder.castView(view, R.id.tv_arrange_schedule, "field 'tvArrangeSchedule'");
        view.setOnClickListener(new ScheduleClickListener(this, target));
    }

    /**
     * Only the field references are nulled; the listeners set in bind stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.tvArrivedShopDate = null;
        target.tvGrade = null;
        target.llOrderItemBody = null;
        target.tvPhotoDate = null;
        target.tvRephotographDate = null;
        target.tvExtraName = null;
        target.tvArrangeSchedule = null;
    }
}
