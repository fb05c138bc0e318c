/*
 * Connects the activity's annotated view fields to views in its inflated layout when
 * ButterKnife.bind(this) runs in onCreate, and clears them again on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceDressActivity$$ViewBinder<T extends ChoiceDressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required, so a layout missing one of these ids fails at once with
    // a message naming the field instead of leaving it null; castView then assigns the view with
    // the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'mTvManDress'");
    target.mTvManDress = finder.castView(view, R.id.tv_man_dress, "field 'mTvManDress'");
    view = finder.findRequiredView(source, R.id.tv_out_dress, "field 'mTvOutDress'");
    target.mTvOutDress = finder.castView(view, R.id.tv_out_dress, "field 'mTvOutDress'");
    view = finder.findRequiredView(source, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    target.mTvWomanDress = finder.castView(view, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Nulls every bound reference so the activity no longer holds its views; the fields must not be
   * used after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvManDress = null;
    target.mTvOutDress = null;
    target.mTvWomanDress = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mSwipeRefreshLayout = null;
  }
}
