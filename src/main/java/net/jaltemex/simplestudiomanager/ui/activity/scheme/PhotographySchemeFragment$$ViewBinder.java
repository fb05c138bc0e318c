/*
 * Fills the fragment's tab text, refresh layout and list fields from its root view, and clears
 * them again. Each lookup is required, so a missing id or a wrong view class fails with the quoted
 * field name. After unbind the three fields are null and must not be used.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotographySchemeFragment$$ViewBinder<T extends PhotographySchemeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tabTips = finder.castView((View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'"), R.id.tab_tips, "field 'tabTips'");
        target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.tabTips = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
