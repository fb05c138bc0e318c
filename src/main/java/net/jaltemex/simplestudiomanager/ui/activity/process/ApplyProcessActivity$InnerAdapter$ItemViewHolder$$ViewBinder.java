/*
 * Binds the name text and the divider view of one row holder in the apply-process list, and clears
 * both on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ApplyProcessActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends ApplyProcessActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // bottomLine is declared as a plain View, so the found view is stored without a cast.
    target.bottomLine = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.bottomLine = null;
  }
}
