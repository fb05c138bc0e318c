/*
 * Fills an item holder's name text and divider view from the item layout, and clears both fields
 * on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class LocationManageFragment$InnerAdapter$ItemViewHolder$$ViewBinder<T extends LocationManageFragment$InnerAdapter$ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // bottomLine is stored without castView because the field is a plain View, so any view type
    // with that id fits.
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.bottomLine = null;
  }
}
