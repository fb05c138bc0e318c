/*
 * Wires the activity's layout views into its fields and routes clicks on five of them to the
 * activity's single OnClick handler. unbind later clears those fields again. bind looks up each
 * view by resource id in source and casts it to the field's declared type. unbind only nulls the
 * references and leaves the click listeners on the views. Each lookup passes a description naming
 * the field, and the method where there is one, so a failed lookup reports which binding broke.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the activity type, so this binder can also bind a subclass of
 * ShootingManageActivity.
 */
public class ShootingManageActivity$$ViewBinder<T extends ShootingManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For ButterKnife.bind(this) on an activity, source is the activity itself. findRequiredView
   * throws if an id is missing, so every id listed here must exist in the layout the activity sets
   * before binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mDummyView is declared as a plain View, so no cast step is needed.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.dummyView, "field 'mDummyView'");
    target.mDummyView = view;
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tabs, "field 'mTabs'");
    // The same view gets both a field and a click listener, which is why its description names
    // both.
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.choice_type, "field 'mChoiceType' and method 'OnClick'");
    target.mChoiceType = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.choice_type, "field 'mChoiceType'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five clickable views share this one target method, and OnClick tells them apart by
        // v.getId().
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.input_keyword, "field 'mInputKeyword' and method 'OnClick'");
    target.mInputKeyword = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.input_keyword, "field 'mInputKeyword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.btn_search, "field 'mBtnSearch' and method 'OnClick'");
    target.mBtnSearch = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.searchFrame, "field 'mSearchFrame'");
    target.mSearchFrame = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.searchFrame, "field 'mSearchFrame'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.ll_order_search, "field 'mLlOrderSearch'");
    target.mLlOrderSearch = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.ll_order_search, "field 'mLlOrderSearch'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tabs_second, "field 'mTabsSecond'");
    target.mTabsSecond = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tabs_second, "field 'mTabsSecond'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, net.jaltemex.simplestudiomanager.R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, net.jaltemex.simplestudiomanager.R.id.tab_tips, "field 'mTabTips'");
    // From here the ids come from the imported R instead of the fully qualified name. Both name
    // the same class, so the lookups behave the same.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'OnClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'OnClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.timeFrame, "field 'mTimeFrame'");
    target.mTimeFrame = finder.castView(view, R.id.timeFrame, "field 'mTimeFrame'");
  }

  /**
   * Only drops the activity's references to the views. Every field assigned in bind must also be
   * nulled here, or the activity keeps holding that view after unbind.
   */
  @Override public void unbind(T target) {
    target.mDummyView = null;
    target.mTabs = null;
    target.mChoiceType = null;
    target.mInputKeyword = null;
    target.mBtnSearch = null;
    target.mSearchFrame = null;
    target.mLlOrderSearch = null;
    target.mTabsSecond = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTabTips = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTimeFrame = null;
  }
}
