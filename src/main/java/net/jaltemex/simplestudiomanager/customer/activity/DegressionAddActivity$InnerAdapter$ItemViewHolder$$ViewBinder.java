/*
 * Connects the mLlDragess container of each list row holder to its view and clears it again when
 * the holder is unbound.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DegressionAddActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DegressionAddActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id is required, so every inflated item_dragess_add row must contain ll_dragess.
        view = finder.findRequiredView(source, R.id.ll_dragess, "field 'mLlDragess'");
        target.mLlDragess = finder.castView(view, R.id.ll_dragess, "field 'mLlDragess'");
    }

    @Override
    public void unbind(T target) {
        target.mLlDragess = null;
    }
}
