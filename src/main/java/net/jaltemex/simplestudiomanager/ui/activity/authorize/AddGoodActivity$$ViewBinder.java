/*
 * Attaches the AddGoodActivity screen's views to its fields and routes clicks to it. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it, and unbind
 * clears the same seven fields. The type selector and the search button both forward to the
 * activity's single OnClick handler, which tells them apart by view id.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class AddGoodActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is
    // absent, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a fast
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
    target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    // The search button has no field; it is looked up only to attach the same click handler.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.choiceType = null;
    target.inputKeyword = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btConfirm = null;
    target.tabs = null;
  }
}
