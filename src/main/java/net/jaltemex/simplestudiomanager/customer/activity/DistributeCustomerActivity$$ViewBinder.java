/*
 * Binds the seven view fields of a DistributeCustomerActivity to views found under the given
 * source, and clears them again on unbind. For each field, bind first looks up the required view
 * by id and then casts it to the field's type. The quoted field name is passed with each call so a
 * failed lookup or cast can name the field. unbind nulls the same seven fields so the target stops
 * holding the views.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DistributeCustomerActivity$$ViewBinder<T extends DistributeCustomerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks any of these ids stops binding instead of
     * leaving a field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_distribute_left, "field 'mTvDistributeLeft'");
        target.mTvDistributeLeft = finder.castView(view, R.id.tv_distribute_left, "field 'mTvDistributeLeft'");
        view = finder.findRequiredView(source, R.id.tv_assigner, "field 'mTvAssigner'");
        target.mTvAssigner = finder.castView(view, R.id.tv_assigner, "field 'mTvAssigner'");
        view = finder.findRequiredView(source, R.id.iv_arrow_down, "field 'mIvArrowDown'");
        target.mIvArrowDown = finder.castView(view, R.id.iv_arrow_down, "field 'mIvArrowDown'");
        view = finder.findRequiredView(source, R.id.rl_select, "field 'mRlSelect'");
        target.mRlSelect = finder.castView(view, R.id.rl_select, "field 'mRlSelect'");
        view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.cancel_into_shop, "field 'mCancelIntoShop'");
        target.mCancelIntoShop = finder.castView(view, R.id.cancel_into_shop, "field 'mCancelIntoShop'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override public void unbind(T target) {
        target.mTvDistributeLeft = null;
        target.mTvAssigner = null;
        target.mIvArrowDown = null;
        target.mRlSelect = null;
        target.mRootView = null;
        target.mCancelIntoShop = null;
        target.mBtnSubmit = null;
    }
}
