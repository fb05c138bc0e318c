/*
 * Looks up the seven views ArrangeScheduleActivity uses by id under source, casts each to its
 * field type, and clears those fields again in unbind. ButterKnife.bind(this) in the activity's
 * onCreate runs bind right after setContentView, so that layout must contain every id.
 */
package net.jaltemex.simplestudiomanager.ui.activity.schedule;

import android.view.View;

import net.jaltemex.simplestudiomanager.R;

public class ArrangeScheduleActivity$$ViewBinder<T extends ArrangeScheduleActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails on a missing id, and the quoted field name is what its error message
     * reports.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.photoDate, "field 'photoDate'");
        target.photoDate = finder.castView(view, R.id.photoDate, "field 'photoDate'");
        view = finder.findRequiredView(source, R.id.photoDateClear, "field 'photoDateClear'");
        target.photoDateClear = finder.castView(view, R.id.photoDateClear, "field 'photoDateClear'");
        view = finder.findRequiredView(source, R.id.photoDateDescribe, "field 'photoDateDescribe'");
        target.photoDateDescribe = finder.castView(view, R.id.photoDateDescribe, "field 'photoDateDescribe'");
    }

    /**
     * Nulls the same fields set in bind, leaving them empty until bind runs again.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvOrderNumber = null;
        target.tvOrderPrice = null;
        target.layout = null;
        target.photoDate = null;
        target.photoDateClear = null;
        target.photoDateDescribe = null;
    }
}
