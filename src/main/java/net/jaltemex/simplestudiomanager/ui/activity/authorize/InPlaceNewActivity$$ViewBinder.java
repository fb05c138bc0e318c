/*
 * Looks up the toolbar, driver place input, submit button, recycler view and driver place frame in
 * the source by id. It casts each to its field's type and assigns it on the InPlaceNewActivity
 * target. Every lookup is required, so a layout missing any of these ids fails during bind. unbind
 * sets the same five fields back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class InPlaceNewActivity$$ViewBinder<T extends InPlaceNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_driver_place, "field 'mEtDriverPlace'");
    target.mEtDriverPlace = finder.castView(view, R.id.et_driver_place, "field 'mEtDriverPlace'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.driver_place_frame, "field 'mDriverPlaceFrame'");
    target.mDriverPlaceFrame = finder.castView(view, R.id.driver_place_frame, "field 'mDriverPlaceFrame'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEtDriverPlace = null;
    target.mBtnSubmit = null;
    target.mRecyclerView = null;
    target.mDriverPlaceFrame = null;
  }
}
