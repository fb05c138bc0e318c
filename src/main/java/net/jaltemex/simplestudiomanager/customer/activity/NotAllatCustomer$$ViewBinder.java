/*
 * Connects the activity's eight ButterKnife fields to views in its layout by id. bind fills each
 * field and unbind sets them all back to null.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class NotAllatCustomer$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.NotAllatCustomer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'mTvCustomerType'");
        target.mTvCustomerType = finder.castView(view, R.id.tv_customer_type, "field 'mTvCustomerType'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.iv_empty, "field 'mIvEmpty'");
        target.mIvEmpty = finder.castView(view, R.id.iv_empty, "field 'mIvEmpty'");
        view = finder.findRequiredView(source, R.id.ll_head, "field 'mLlHead'");
        target.mLlHead = finder.castView(view, R.id.ll_head, "field 'mLlHead'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCustomerType = null;
        target.mIvSearch = null;
        target.mIvEmpty = null;
        target.mLlHead = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mBtnSubmit = null;
    }
}
