/*
 * Looks up each of the ten views the photography-control screen uses, by resource id in the given
 * source, casts each to its declared widget type and stores it straight into the matching field of
 * the target activity. unbind clears those same ten fields to null. The two methods must list the
 * same fields, so any view added to or removed from the activity needs a change in both.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotographyControlActivity$$ViewBinder<T extends PhotographyControlActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. The quoted field name passed with each call is the
   * text ButterKnife puts in the error it raises when the id is not found in the source or the
   * view cannot be cast to the field's type, so a missing view fails here and not at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
    target.mInputRemark = (EditText) finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = (TextView) finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_package_name, "field 'mTvPackageName'");
    target.mTvPackageName = (TextView) finder.castView(view, R.id.tv_package_name, "field 'mTvPackageName'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = (TextView) finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = (TextView) finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'mTvBrideName'");
    target.mTvBrideName = (TextView) finder.castView(view, R.id.tv_bride_name, "field 'mTvBrideName'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = (TextView) finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
  }

  /**
   * Drops every view reference written by bind, so the activity no longer holds the widgets once
   * it is unbound. Any field added to bind should also be nulled here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mInputRemark = null;
    target.mBtnSubmit = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
    target.mTvPackageName = null;
    target.mTvGroomName = null;
    target.mTvGroomPhone = null;
    target.mTvBrideName = null;
    target.mTvBridePhone = null;
  }
}
