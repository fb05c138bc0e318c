/*
 * Wires the fragment's tips text, swipe refresh layout and recycler view to views found by id in
 * the inflated source, casting each to its field's type, and clears all three on unbind so the
 * fragment stops referencing views of a destroyed layout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ForeEndManageFragment$$ViewBinder<T extends ForeEndManageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is used only in the error Butter Knife raises when the id is
        // absent or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.tabTips = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
