/*
 * Binds the name text and check box of a category row to a LeftAdapter.ViewHolder and clears them
 * again. LeftAdapter inflates the same item_left_select layout as the expandable list's group
 * rows, so both binders look up the same two ids.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SelectActivity$LeftAdapter$ViewHolder$$ViewBinder<T extends SelectActivity.LeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
  }

  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mCheckBox = null;
  }
}
