/*
 * Binds the toolbar, list, submit frame and spacer fields of OrderAuthorizeModifyGoodActivity to
 * views found by resource id, and clears them again on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeModifyGoodActivity$$ViewBinder<T extends OrderAuthorizeModifyGoodActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a content view without one of these ids throws here, naming the
   * quoted field. castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
  }

  /**
   * Nulls every bound field so the activity keeps no references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mSpace = null;
  }
}
