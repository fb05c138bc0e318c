/*
 * Connects CreateOrderActivity's annotated view fields to the views in its layout, and releases
 * them again. The activity's onCreate calls ButterKnife.bind(this) right after setContentView,
 * which leads to bind, so every id can already be found in the activity's view tree. unbind clears
 * the same ten fields, so the activity stops holding views once it is torn down. The activity's
 * fields have no access modifier, so this class in the same package can assign them directly.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of calls first looks the id up in source, failing with an error that names the
        // quoted field if the view is absent. It then casts the view to the field's declared type,
        // so binding stops at the first id the layout lacks.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.order_basic, "field 'mOrderBasic'");
        target.mOrderBasic = finder.castView(view, R.id.order_basic, "field 'mOrderBasic'");
        view = finder.findRequiredView(source, R.id.order_info, "field 'mOrderInfo'");
        target.mOrderInfo = finder.castView(view, R.id.order_info, "field 'mOrderInfo'");
        view = finder.findRequiredView(source, R.id.order_package, "field 'mOrderPackage'");
        target.mOrderPackage = finder.castView(view, R.id.order_package, "field 'mOrderPackage'");
        view = finder.findRequiredView(source, R.id.order_good, "field 'mOrderGood'");
        target.mOrderGood = finder.castView(view, R.id.order_good, "field 'mOrderGood'");
        view = finder.findRequiredView(source, R.id.good_ListView, "field 'mGoodListView'");
        target.mGoodListView = finder.castView(view, R.id.good_ListView, "field 'mGoodListView'");
        view = finder.findRequiredView(source, R.id.sun_money, "field 'mSunMoney'");
        target.mSunMoney = finder.castView(view, R.id.sun_money, "field 'mSunMoney'");
        view = finder.findRequiredView(source, R.id.final_sun_money, "field 'mFinalSunMoney'");
        target.mFinalSunMoney = finder.castView(view, R.id.final_sun_money, "field 'mFinalSunMoney'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
        target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mOrderBasic = null;
        target.mOrderInfo = null;
        target.mOrderPackage = null;
        target.mOrderGood = null;
        target.mGoodListView = null;
        target.mSunMoney = null;
        target.mFinalSunMoney = null;
        target.mBtnSubmit = null;
        target.mInputRemark = null;
    }
}
