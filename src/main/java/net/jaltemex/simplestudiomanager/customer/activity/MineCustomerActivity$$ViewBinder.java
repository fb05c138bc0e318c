/*
 * Looks up the six views of the customer list screen by resource id and stores each in the
 * matching field of MineCustomerActivity, and unbind clears those same fields again.
 * ButterKnife.bind(this) in the activity's onCreate reaches this binder before any of those fields
 * is used.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MineCustomerActivity$$ViewBinder<T extends MineCustomerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the field, when the layout lacks the id, and castView
        // fails the same way on a wrong view type. A layout change therefore shows up at bind time
        // rather than as a null field later.
        View view;
        view = finder.findRequiredView(source, R.id.iv_filter, "field 'mIvFilter'");
        target.mIvFilter = finder.castView(view, R.id.iv_filter, "field 'mIvFilter'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to these views after unbind.
        target.mIvFilter = null;
        target.mIvSearch = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mTabs = null;
        target.mSwipeRefreshLayout = null;
    }
}
