/*
 * Binds the four views of AttendanceCountDetailFragment when onCreateView calls
 * ButterKnife.bind(this, rootView). Each id is looked up in the inflated layout, cast to its
 * field's type and stored on the fragment. findRequiredView fails with the quoted field name if an
 * id is missing, so the layout must contain all four. unbind sets the same fields back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceCountDetailFragment$$ViewBinder<T extends AttendanceCountDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabs_second, "field 'tabsSecond'");
        target.tabsSecond = finder.castView(view, R.id.tabs_second, "field 'tabsSecond'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.tabsSecond = null;
        target.tabTips = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
