/*
 * Connects the seven view fields of the schedule activity to views in its layout. bind looks up
 * each id in the source through the finder, casts the view to the field's declared type and
 * assigns it. unbind clears the same fields so the activity stops holding the views. bind must run
 * before any field is read.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ArrangeScheduleActivity$$ViewBinder<T extends ArrangeScheduleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id fails with the quoted field description instead
        // of leaving the field null. The result of castView takes its type from the target field.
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

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, one for each lookup pair above.
        target.toolbar = null;
        target.tvOrderNumber = null;
        target.tvOrderPrice = null;
        target.layout = null;
        target.photoDate = null;
        target.photoDateClear = null;
        target.photoDateDescribe = null;
    }
}
