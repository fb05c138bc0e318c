/*
 * Connects the six view fields of DegressionAddActivity to the views with matching ids under
 * source, and later clears them. bind has to run after the activity's layout is in place, because
 * every lookup here is required. unbind drops the references so the activity no longer holds its
 * views.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DegressionAddActivity$$ViewBinder<T extends DegressionAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for each lookup before the view is cast to the field's
        // declared type.
        View view;
        // findRequiredView fails, quoting the field description, when the id is missing, so every
        // id here must exist in the layout passed to setContentView.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.appBar, "field 'mAppBar'");
        target.mAppBar = finder.castView(view, R.id.appBar, "field 'mAppBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_smt, "field 'mTvSmt'");
        target.mTvSmt = finder.castView(view, R.id.tv_smt, "field 'mTvSmt'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the six fields set in bind; after this, the activity must not touch any of
        // these views.
        target.mTvDate = null;
        target.mAppBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvSmt = null;
        target.mBtnSubmit = null;
    }
}
