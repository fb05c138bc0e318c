/*
 * Binds the four view fields of StrikeCustomActivity from its layout by resource id and clears
 * them again on unbind; bind needs the content view to be set first, as onCreate does before
 * calling ButterKnife.bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class StrikeCustomActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.StrikeCustomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each pair looks up a required view and casts it to the field's type; the quoted text
        // names the field in the error raised if the id is absent or the type does not match.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle'");
        target.mBtnCancle = finder.castView(view, R.id.btn_cancle, "field 'mBtnCancle'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mBtnCancle = null;
        target.mBtnSubmit = null;
    }
}
