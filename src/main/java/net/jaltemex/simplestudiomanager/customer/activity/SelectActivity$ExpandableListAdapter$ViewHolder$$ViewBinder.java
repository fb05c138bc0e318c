/*
 * Binds the name text and check box of a group row to an ExpandableListAdapter.ViewHolder and
 * clears them again. The ids are tv_name and checkBox, from item_left_select, which the group rows
 * inflate. unbind sets both fields back to null.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SelectActivity$ExpandableListAdapter$ViewHolder$$ViewBinder<T extends SelectActivity.ExpandableListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
