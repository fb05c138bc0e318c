/*
 * Looks up the footer layout's loading and fault views by id in the given source and stores them
 * in the two fields of a FooterViewHolder; unbind sets both fields back to null so the holder no
 * longer refers to the row's views.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CommonAdapter$FooterViewHolder$$ViewBinder<T extends CommonAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView is used for both ids, so the footer layout must contain both, and the
        // quoted field name labels the failure when one is missing.
        view = finder.findRequiredView(source, R.id.footView_loading, "field 'footViewLoading'");
        target.footViewLoading = finder.castView(view, R.id.footView_loading, "field 'footViewLoading'");
        view = finder.findRequiredView(source, R.id.footView_fault, "field 'footViewFault'");
        target.footViewFault = finder.castView(view, R.id.footView_fault, "field 'footViewFault'");
    }

    @Override
    public void unbind(T target) {
        target.footViewLoading = null;
        target.footViewFault = null;
    }
}
