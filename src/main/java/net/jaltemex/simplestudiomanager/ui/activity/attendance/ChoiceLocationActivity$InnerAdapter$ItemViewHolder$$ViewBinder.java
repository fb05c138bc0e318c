/*
 * Binds a location row holder's name text and look button to the row's views by id, failing with
 * the quoted field name if one is missing. unbind nulls both fields again.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceLocationActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.attendance.ChoiceLocationActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.btn_look, "field 'mBtnLook'");
    target.mBtnLook = finder.castView(view, R.id.btn_look, "field 'mBtnLook'");
  }

  /**
   * Clears the same two fields that bind set, and no others.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mBtnLook = null;
  }
}
