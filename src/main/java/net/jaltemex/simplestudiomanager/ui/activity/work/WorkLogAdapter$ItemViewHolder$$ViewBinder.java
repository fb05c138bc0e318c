/*
 * Connects the ten views of one work log row to WorkLogAdapter$ItemViewHolder's fields and clears
 * them again. Each lookup uses findRequiredView, so a row layout missing any of these ids fails
 * when the holder is built, and the quoted field name appears in that failure. bind and unbind
 * must list the same fields; a field added to the holder needs a lookup here and a null assignment
 * in unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class WorkLogAdapter$ItemViewHolder$$ViewBinder<T extends WorkLogAdapter$ItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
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
        // Cast to LinearLayout, the field's type, so the row's ll_order_body must be a
        // LinearLayout or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        // This binder attaches no listeners; WorkLogAdapter sets them on tvMark and llOrderBody on
        // each bind.
        view = (View) finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
        target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    }

    /**
     * Nulls exactly the ten fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvBridePhone = null;
        target.tvGroomPhone = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.llOrderBody = null;
        target.tvMark = null;
    }
}
