/*
 * Binds one list row's name text and divider to the holder's fields, and clears them on unbind.
 * Both views are required; bottomLine is assigned without a cast because its field type is plain
 * View.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ProcessManageFragment$InnerAdapter$ItemViewHolder$$ViewBinder<T extends ProcessManageFragment.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.bottomLine = null;
  }
}
