/*
 * Connects PhotographyDivisionFragment to its inflated layout. bind finds each required view in
 * source by resource id, casts it and stores it on the target's field, and gives the submit button
 * a debouncing click listener that forwards to target.OnClick. unbind sets the three fields back
 * to null, and the fragment calls it from onDestroyView.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class PhotographyDivisionFragment$$ViewBinder<T extends PhotographyDivisionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The submit button is not kept in a field; the anonymous listener below captures target,
    // which is why that parameter is final.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tabTips = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
