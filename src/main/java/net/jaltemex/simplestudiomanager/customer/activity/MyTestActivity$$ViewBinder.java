/*
 * Binds MyTestActivity's select label and root view from the source, and nulls both on unbind. The
 * root view is stored as a plain View with no cast.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MyTestActivity$$ViewBinder<T extends MyTestActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'");
        target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
        view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mRootView = view;
    }

    @Override public void unbind(T target) {
        target.mTvSelect = null;
        target.mRootView = null;
    }
}
