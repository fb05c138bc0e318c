/*
 * Looks up each of the twelve views a CustomerDetailActivity needs by its layout id, casts it to
 * the field's declared type and stores it on the activity. unbind sets the same twelve fields back
 * to null. Both methods must list the same fields, so that no view reference is left behind after
 * unbinding.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CustomerDetailActivity$$ViewBinder<T extends CustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from source,
    // so a layout missing any of these ids stops binding at that view instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.frameLayout, "field 'mFrameLayout'");
    view = finder.findRequiredView(source, R.id.button_add, "field 'mButtonAdd'");
    // castView converts to the field's declared type, and mButtonAdd and mButtonEdt are
    // FrameLayouts, so the button_add and button_edt views must be FrameLayouts or subclasses of
    // it.
    target.mButtonAdd = finder.castView(view, R.id.button_add, "field 'mButtonAdd'");
    view = finder.findRequiredView(source, R.id.button_edt, "field 'mButtonEdt'");
    target.mButtonEdt = finder.castView(view, R.id.button_edt, "field 'mButtonEdt'");
    view = finder.findRequiredView(source, R.id.tv_indicate, "field 'mTvIndicate'");
    target.mTvIndicate = finder.castView(view, R.id.tv_indicate, "field 'mTvIndicate'");
    view = finder.findRequiredView(source, R.id.tv_man, "field 'mTvMan'");
    target.mTvMan = finder.castView(view, R.id.tv_man, "field 'mTvMan'");
    view = finder.findRequiredView(source, R.id.tv_woman, "field 'mTvWoman'");
    target.mTvWoman = finder.castView(view, R.id.tv_woman, "field 'mTvWoman'");
    view = finder.findRequiredView(source, R.id.tv_clr, "field 'mTvClr'");
    target.mTvClr = finder.castView(view, R.id.tv_clr, "field 'mTvClr'");
    view = finder.findRequiredView(source, R.id.tv_infoservername, "field 'mTvInfoservername'");
    target.mTvInfoservername = finder.castView(view, R.id.tv_infoservername, "field 'mTvInfoservername'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'mRb3'");
    target.mRb3 = finder.castView(view, R.id.rb3, "field 'mRb3'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be collected. Any use of these fields after unbind
    // sees null.
    target.mFrameLayout = null;
    target.mButtonAdd = null;
    target.mButtonEdt = null;
    target.mTvIndicate = null;
    target.mTvMan = null;
    target.mTvWoman = null;
    target.mTvClr = null;
    target.mTvInfoservername = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRadioGroup = null;
  }
}
