/*
 * Copies six views of the product-entry screen into the fields of a SampleProductActivity and
 * clears them again. bind looks up each view id inside source and casts the view to its field's
 * type. unbind sets the same six fields to null, so the activity no longer holds those views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleProductActivity$$ViewBinder<T extends SampleProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // that lacks one of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
    view = finder.findRequiredView(source, R.id.btn_urgent, "field 'mBtnUrgent'");
    target.mBtnUrgent = finder.castView(view, R.id.btn_urgent, "field 'mBtnUrgent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.top_tips, "field 'mTopTips'");
    // mTopTips is bound last, and init calls setSelected on it right after binding, so it must be
    // present in the layout too.
    target.mTopTips = finder.castView(view, R.id.top_tips, "field 'mTopTips'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSpace = null;
    target.mBtnUrgent = null;
    target.mBtnSubmit = null;
    target.mRecyclerView = null;
    target.mTopTips = null;
  }
}
