/*
 * Looks up the fragment's three required views in the source view, assigns them to the fragment's
 * package-visible fields, and clears them on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotographySchemeFragment$$ViewBinder<T extends PhotographySchemeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with the quoted field description if the id is absent or the view's type
     * does not match the field, so the layout must contain all three ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Drops the references so the fragment no longer holds these views; bind must run again before
     * the fields are used.
     */
    @Override
    public void unbind(T target) {
        target.tabTips = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
