/*
 * Binds ExpressManageActivity's views. It looks up the tab bar, the type chooser and the keyword
 * field in the given source and stores them on the activity. Clicks on the chooser and on the
 * search button both go to the activity's single OnClick handler.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class ExpressManageActivity$$ViewBinder<T extends ExpressManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // The chooser view is both stored and made clickable, while the search button below is only
    // wired for clicks and never stored.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // The debounced wrapper drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the three stored fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.choiceType = null;
    target.inputKeyword = null;
  }
}
