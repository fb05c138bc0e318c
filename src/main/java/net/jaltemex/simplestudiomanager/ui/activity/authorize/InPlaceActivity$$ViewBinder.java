/*
 * Connects InPlaceActivity's toolbar, row container and submit button fields to views in the given
 * source, looking each up by id and casting it to the field's type. findRequiredView makes a
 * missing id fail during bind rather than on first use. unbind clears the same three fields so the
 * activity stops holding its views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

public class InPlaceActivity$$ViewBinder<T extends InPlaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cll_in_place, "field 'mCllInPlace'");
    target.mCllInPlace = finder.castView(view, R.id.cll_in_place, "field 'mCllInPlace'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mCllInPlace = null;
    target.mBtnSubmit = null;
  }
}
