/*
 * Binds the mode and time text views of a date child row to an ExpandableListAdapter.ChildHolder
 * and clears them again. bind must run before the holder's bindPosition writes to these fields,
 * and unbind sets both fields back to null.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SelectActivity$ExpandableListAdapter$ChildHolder$$ViewBinder<T extends SelectActivity.ExpandableListAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mode, "field 'mTvMode'");
    target.mTvMode = finder.castView(view, R.id.tv_mode, "field 'mTvMode'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvMode = null;
    target.mTvTime = null;
  }
}
