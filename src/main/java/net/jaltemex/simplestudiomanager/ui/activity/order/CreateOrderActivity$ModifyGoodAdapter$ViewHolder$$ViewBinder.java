/*
 * Binds the eight view fields of one goods row holder in CreateOrderActivity's adapter to the
 * views of that inflated row, and clears them on unbind. The holder's constructor calls
 * ButterKnife.bind(this, view), so source here is the row view. sun_money is therefore found
 * inside the row, not in the activity layout that uses the same id.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CreateOrderActivity$ModifyGoodAdapter$ViewHolder$$ViewBinder<T extends CreateOrderActivity.ModifyGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every id is required, so a row layout missing one fails here at that field instead of
        // leaving a null for bindPosition to hit later.
        View view;
        view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.goodName, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.goodNumber, "field 'goodNumber'");
        target.goodNumber = finder.castView(view, R.id.goodNumber, "field 'goodNumber'");
        view = finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
        target.goodSize = finder.castView(view, R.id.goodSize, "field 'goodSize'");
        view = finder.findRequiredView(source, R.id.goodP, "field 'goodP'");
        target.goodP = finder.castView(view, R.id.goodP, "field 'goodP'");
        view = finder.findRequiredView(source, R.id.goodPage, "field 'goodPage'");
        target.goodPage = finder.castView(view, R.id.goodPage, "field 'goodPage'");
        view = finder.findRequiredView(source, R.id.unit_price, "field 'mUnitPrice'");
        target.mUnitPrice = finder.castView(view, R.id.unit_price, "field 'mUnitPrice'");
        view = finder.findRequiredView(source, R.id.sun_money, "field 'mSunMoney'");
        target.mSunMoney = finder.castView(view, R.id.sun_money, "field 'mSunMoney'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
        target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    }

    @Override
    public void unbind(T target) {
        target.goodName = null;
        target.goodNumber = null;
        target.goodSize = null;
        target.goodP = null;
        target.goodPage = null;
        target.mUnitPrice = null;
        target.mSunMoney = null;
        target.mBtnDelete = null;
    }
}
