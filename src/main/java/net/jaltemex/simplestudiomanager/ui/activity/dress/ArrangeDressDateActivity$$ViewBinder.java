/*
 * Fills ArrangeDressDateActivity's toolbar, submit button, date and slot fields with views looked
 * up by id in the given source, and nulls them again on unbind. findRequiredView fails when an id
 * is absent from the layout, and the quoted field name goes into that failure's message. castView
 * turns each found view into the field's type.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

// Generated code from Butter Knife. Do not modify!
public class ArrangeDressDateActivity$$ViewBinder<T extends ArrangeDressDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_day_area, "field 'mTvDayArea'");
    target.mTvDayArea = finder.castView(view, R.id.tv_day_area, "field 'mTvDayArea'");
  }

  /**
   * Nulling the fields drops the activity's hold on views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnSubmit = null;
    target.mTvDate = null;
    target.mTvDayArea = null;
  }
}
