/*
 * Fills the ten view fields of a CashierListActivity from a view source by resource id, and clears
 * them again. bind needs the layout to be in place already, because each lookup must find an
 * existing view; unbind undoes it by nulling the same fields. The field names quoted in each call
 * must match the fields on the target, which is why those fields cannot be private.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class CashierListActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view with the given id in source, failing with the quoted
   * field description if it is absent. It then casts that view to the declared type of the field.
   * A layout that lacks one of these ids, or holds a view of another type under it, stops the
   * binding at that point.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
    target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.date_frame, "field 'mDateFrame'");
    target.mDateFrame = finder.castView(view, R.id.date_frame, "field 'mDateFrame'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Sets every field assigned in bind back to null, so the activity no longer holds its views; any
   * later read of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mChoiceType = null;
    target.mInputKeyword = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mDateFrame = null;
    target.mBtnSearch = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
