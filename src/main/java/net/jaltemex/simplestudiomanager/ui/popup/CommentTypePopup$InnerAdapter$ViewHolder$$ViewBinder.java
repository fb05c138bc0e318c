/*
 * Fills CommentTypePopup's row ViewHolder by finding the required tv_type view in the source and
 * casting it into tvType, and unbind clears that field.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CommentTypePopup$InnerAdapter$ViewHolder$$ViewBinder<T extends CommentTypePopup.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
  }
}
