/*
 * Wires ScanCodeActivity's annotated view fields to views found by id and clears them again. bind
 * looks up each required view in source, casts it to the field's type and assigns it to target;
 * unbind sets the same seven fields to null. mRadioButton and mPresenter are not touched here.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so every listed
    // view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
    target.mCompoundBarcodeView = finder.castView(view, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
    target.mTvDescribe = finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
    view = finder.findRequiredView(source, R.id.rb_scan_up, "field 'mRbScanUp'");
    target.mRbScanUp = finder.castView(view, R.id.rb_scan_up, "field 'mRbScanUp'");
    view = finder.findRequiredView(source, R.id.rb_scan_in, "field 'mRbScanIn'");
    target.mRbScanIn = finder.castView(view, R.id.rb_scan_in, "field 'mRbScanIn'");
    view = finder.findRequiredView(source, R.id.rb_scan_out, "field 'mRbScanOut'");
    target.mRbScanOut = finder.castView(view, R.id.rb_scan_out, "field 'mRbScanOut'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references drops the target's hold on the views once it is unbound.
    target.mToolbar = null;
    target.mCompoundBarcodeView = null;
    target.mTvDescribe = null;
    target.mRbScanUp = null;
    target.mRbScanIn = null;
    target.mRbScanOut = null;
    target.mRadioGroup = null;
  }
}
