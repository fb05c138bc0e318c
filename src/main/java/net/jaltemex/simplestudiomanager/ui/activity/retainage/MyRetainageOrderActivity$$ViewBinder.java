/*
 * Connects the order list screen to its layout views. bind looks up each id in the source view
 * tree, casts the view to the field's declared type and stores it on the activity. unbind sets the
 * same ten fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so every id listed here must exist in that layout. unbind lets the views be
 * released once the screen is gone.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MyRetainageOrderActivity$$ViewBinder<T extends MyRetainageOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name in each call only feeds the error raised when an id is missing or has
   * the wrong type, so it should match the target field it describes.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
    target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.timeFrame, "field 'mTimeFrame'");
    target.mTimeFrame = finder.castView(view, R.id.timeFrame, "field 'mTimeFrame'");
  }

  /**
   * Clears exactly the fields that bind sets; a field added to one method needs the matching line
   * in the other.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mChoiceType = null;
    target.mInputKeyword = null;
    target.mBtnSearch = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTimeFrame = null;
  }
}
