/*
 * Binds the ten view fields of a CashierManageActivity and releases them again. bind looks up each
 * view by resource id from the layout the activity has already set, casts it to the field's type,
 * and stores it. unbind sets the same fields back to null. CashierManageActivity calls
 * ButterKnife.bind(this) right after setContentView, so every field used there is filled before
 * initViews runs.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CashierManageActivity$$ViewBinder<T extends CashierManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent. The quoted field name is used only in that error
   * message. castView converts the found View to the field's declared type, such as Toolbar or
   * DragRecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.date_frame, "field 'dateFrame'");
    target.dateFrame = finder.castView(view, R.id.date_frame, "field 'dateFrame'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
  }

  /**
   * Clears only the fields that bind set. After this, any use of those views by the activity would
   * hit null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.choiceType = null;
    target.inputKeyword = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.dateFrame = null;
    target.btnSearch = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabTips = null;
  }
}
