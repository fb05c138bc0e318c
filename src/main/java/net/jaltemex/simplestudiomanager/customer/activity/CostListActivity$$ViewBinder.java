/*
 * Wires CostListActivity's view fields to views found by id through ButterKnife's Finder. bind
 * looks up, casts and assigns each view to its field. unbind clears the same thirteen fields so
 * that the activity stops holding the views after it is unbound.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import net.jaltemex.simplestudiomanager.R;

public class CostListActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.CostListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id has no view in source, and the quoted string names the
   * field in that failure. castView converts the view to the field's declared type and reports the
   * same description if the types don't match.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the activity, so each lookup searches the layout that was set before
    // ButterKnife.bind ran in onCreate.
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.tv_Date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_Date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_new_time, "field 'tvNewTime'");
    target.tvNewTime = finder.castView(view, R.id.tv_new_time, "field 'tvNewTime'");
    view = finder.findRequiredView(source, R.id.tv_old_time, "field 'tvOldTime'");
    target.tvOldTime = finder.castView(view, R.id.tv_old_time, "field 'tvOldTime'");
    view = finder.findRequiredView(source, R.id.btn_seek, "field 'btnSeek'");
    target.btnSeek = finder.castView(view, R.id.btn_seek, "field 'btnSeek'");
    view = finder.findRequiredView(source, R.id.rl_select_time, "field 'mRlSelectTime'");
    target.mRlSelectTime = finder.castView(view, R.id.rl_select_time, "field 'mRlSelectTime'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.appBar, "field 'mAppBar'");
    // mView is declared as a plain View, so the found view is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.totalNumber, "field 'totalNumber'");
    target.totalNumber = finder.castView(view, R.id.totalNumber, "field 'totalNumber'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = finder.castView(view, R.id.textView5, "field 'mTextView5'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears every field that bind assigned. After this the activity drops all of its view
   * references, and any use of them would see null.
   */
  @Override public void unbind(T target) {
    target.mRootView = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.tvNewTime = null;
    target.tvOldTime = null;
    target.btnSeek = null;
    target.mRlSelectTime = null;
    target.mAppBar = null;
    target.mView = null;
    target.totalNumber = null;
    target.mTextView5 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
