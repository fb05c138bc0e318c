/*
 * Binds the add-good screen's views into the activity's fields and sends its clicks to the
 * activity's OnClick handler. bind looks up each id in source, casts the view to the field's type
 * and stores it. choice_type and btn_search each get a debouncing listener that calls
 * target.OnClick, but btn_search gets no field. unbind only clears the six fields, and the
 * listeners stay on the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeModifyAddGoodActivity$$ViewBinder<T extends OrderAuthorizeModifyAddGoodActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error message. The view variable is reused below for btn_search.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // DebouncingOnClickListener lets one click through and drops further clicks until a re-enable
    // posted to the main thread runs, so a rapid double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.inputKeyword = finder.castView(finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'"), R.id.input_keyword, "field 'inputKeyword'");
    target.tabTips = finder.castView(finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'"), R.id.tab_tips, "field 'tabTips'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.btConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'"), R.id.bt_confirm, "field 'btConfirm'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.choiceType = null;
    target.inputKeyword = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btConfirm = null;
  }
}
