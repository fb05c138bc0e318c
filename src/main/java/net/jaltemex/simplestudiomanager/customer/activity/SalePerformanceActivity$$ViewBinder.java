/*
 * Fills the ten view fields of the sales performance screen from its inflated layout and clears
 * them again. ButterKnife.bind on the activity drives bind, and unbind undoes it. Each field is
 * looked up by its layout id and then cast to the field's declared type, so the layout and the
 * field types must agree.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class SalePerformanceActivity$$ViewBinder<T extends SalePerformanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the id to exist in source and then casts the view to the
   * field type. The quoted field name only labels the failure when either step fails. The fields
   * are set independently, so the order of lookups does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_Date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_new_time, "field 'mTvNewTime'");
    target.mTvNewTime = finder.castView(view, R.id.tv_new_time, "field 'mTvNewTime'");
    view = finder.findRequiredView(source, R.id.tv_old_time, "field 'mTvOldTime'");
    target.mTvOldTime = finder.castView(view, R.id.tv_old_time, "field 'mTvOldTime'");
    view = finder.findRequiredView(source, R.id.btn_seek, "field 'mBtnSeek'");
    target.mBtnSeek = finder.castView(view, R.id.btn_seek, "field 'mBtnSeek'");
    view = finder.findRequiredView(source, R.id.rl_select_time, "field 'mRlSelectTime'");
    target.mRlSelectTime = finder.castView(view, R.id.rl_select_time, "field 'mRlSelectTime'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    target.mRlHeader = finder.castView(view, R.id.rl_header, "field 'mRlHeader'");
  }

  /**
   * Nulls every field set in bind so the activity stops referring to the old view hierarchy. The
   * fields must not be used again until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvDate = null;
    target.mTvTitle = null;
    target.mTvNewTime = null;
    target.mTvOldTime = null;
    target.mBtnSeek = null;
    target.mRlSelectTime = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRlHeader = null;
  }
}
