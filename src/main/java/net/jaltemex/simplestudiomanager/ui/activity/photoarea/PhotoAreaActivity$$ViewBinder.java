/*
 * Binds PhotoAreaActivity's twelve view fields to the views with matching resource ids in source,
 * and routes clicks on the search-type label and the search button to the activity's OnClick. bind
 * must run once the layout exists, because findRequiredView fails for any id it cannot find.
 * unbind nulls the same twelve fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class PhotoAreaActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the target field and appears only in the finder's error when
    // the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // mView is declared as a plain View, so it is assigned directly without castView.
    target.mView = view;
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // OnClick twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
            View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'OnClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    // The search button shares OnClick with the type label, and the activity tells them apart by
    // view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
            View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.searchFrame, "field 'mSearchFrame'");
    target.mSearchFrame = finder.castView(view, R.id.searchFrame, "field 'mSearchFrame'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.timeFrame, "field 'mTimeFrame'");
    target.mTimeFrame = finder.castView(view, R.id.timeFrame, "field 'mTimeFrame'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mView = null;
    target.choiceType = null;
    target.inputKeyword = null;
    target.mBtnSearch = null;
    target.mSearchFrame = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mTimeFrame = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
  }
}
