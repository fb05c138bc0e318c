/*
 * Fills WorkLogFragment's three view fields from its inflated layout. bind finds each view by
 * resource ID through the Finder and casts it to the field's type. The quoted strings only name
 * the field in the error raised when a required view is missing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class WorkLogFragment$$ViewBinder<T extends WorkLogFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Clears the same three fields so the fragment keeps no view references after its view is
     * gone; bind must run again before they are used.
     */
    @Override public void unbind(T target) {
        target.tabTips = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
