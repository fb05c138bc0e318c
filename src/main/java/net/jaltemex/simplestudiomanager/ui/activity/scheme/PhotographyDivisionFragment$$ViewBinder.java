/*
 * Finds the fragment's three required views in the given source, casts them and assigns them to
 * its fields, then attaches a DivisionSubmitListener to the submit button. unbind nulls the same
 * three fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

// Generated code from Butter Knife. Do not modify!
public class PhotographyDivisionFragment$$ViewBinder<T extends PhotographyDivisionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The button is looked up only to attach its listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn, "method 'OnClick'");
    ((View) view).setOnClickListener(new DivisionSubmitListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tabTips = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
