/*
 * Looks up four views by resource id in the source and stores each one in the matching field of
 * the target activity, then sets those fields back to null on unbind. bind must run before the
 * activity uses the fields, and unbind drops the references to the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeModifyWomanDressActivity$$ViewBinder<T extends OrderAuthorizeModifyWomanDressActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        View view;
        // Each view is fetched as required and then cast to the field's declared type, and the
        // quoted text names the field in any error raised.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.cll_dress, "field 'cllDress'");
        target.cllDress = finder.castView(view, R.id.cll_dress, "field 'cllDress'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
        target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    }

    @Override public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.cllDress = null;
        target.btConfirm = null;
    }
}
