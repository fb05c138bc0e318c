/*
 * Binds the three views of WomanDressActivity's layout to its fields and clears them again. bind
 * looks up each id with findRequiredView, which throws with the given field description if the
 * view is absent, then casts it to the field's type. unbind nulls the same fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

public class WomanDressActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.authorize.WomanDressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.cll_dress, "field 'mCllDress'");
    target.mCllDress = (CustomLinearLayout) finder.castView(view, R.id.cll_dress, "field 'mCllDress'");
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these releases the activity's references to the views, so it no longer holds them.
    target.mToolbar = null;
    target.mCllDress = null;
    target.mBtnSubmit = null;
  }
}
