/*
 * Connects the views of the price-change screen to OrderAuthorizePriceActivity. Each of the eight
 * views is looked up by id, cast to its field's type and stored, and unbind sets all eight fields
 * back to null. No listener is attached here; the activity sets the confirm button's click handler
 * itself in bindListeners.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizePriceActivity$$ViewBinder<T extends OrderAuthorizePriceActivity> implements ViewBinder<T> {
    /**
     * findRequiredView fails for an id missing from the layout, and castView fails when the view
     * does not match the field's type. So bind either fills every field or throws, and the
     * activity can use the fields without null checks.
     */
    @Override public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.tv_package_amount, "field 'tvPackageAmount'");
        target.tvPackageAmount = finder.castView(view, R.id.tv_package_amount, "field 'tvPackageAmount'");
        view = finder.findRequiredView(source, R.id.tv_package_prime_price, "field 'tvPackagePrimePrice'");
        target.tvPackagePrimePrice = finder.castView(view, R.id.tv_package_prime_price, "field 'tvPackagePrimePrice'");
        view = finder.findRequiredView(source, R.id.et_edit_price, "field 'etEditPrice'");
        target.etEditPrice = finder.castView(view, R.id.et_edit_price, "field 'etEditPrice'");
        view = finder.findRequiredView(source, R.id.et_edit_price_mark, "field 'etEditPriceMark'");
        target.etEditPriceMark = finder.castView(view, R.id.et_edit_price_mark, "field 'etEditPriceMark'");
        view = finder.findRequiredView(source, R.id.lv_price_mark, "field 'lvPriceMark'");
        target.lvPriceMark = finder.castView(view, R.id.lv_price_mark, "field 'lvPriceMark'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
        target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    }

    /**
     * Drops every view reference so a finished screen does not keep its views. The order of the
     * assignments does not matter.
     */
    @Override public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.tvPackageAmount = null;
        target.tvPackagePrimePrice = null;
        target.etEditPrice = null;
        target.etEditPriceMark = null;
        target.lvPriceMark = null;
        target.btConfirm = null;
    }
}
