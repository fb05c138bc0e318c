/*
 * Connects AllOrderActivity's annotated fields and its click handler to the inflated layout. bind
 * looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. The search-type label and the search button also get a click listener that calls the
 * target's OnClick. unbind clears the ten fields again, so bind must run before any field is used.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class AllOrderActivity$$ViewBinder<T extends AllOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with this description in the message, when the id is absent from
    // the source, so each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // The debouncing listener filters rapid repeat taps before calling OnClick. OnClick switches
    // on the view id to tell this label apart from the search button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.board, "field 'board'");
    target.board = finder.castView(view, R.id.board, "field 'board'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.timeFrame, "field 'mTimeFrame'");
    target.mTimeFrame = finder.castView(view, R.id.timeFrame, "field 'mTimeFrame'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'OnClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.choiceType = null;
    target.inputKeyword = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.board = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTimeFrame = null;
    target.mBtnSearch = null;
  }
}
