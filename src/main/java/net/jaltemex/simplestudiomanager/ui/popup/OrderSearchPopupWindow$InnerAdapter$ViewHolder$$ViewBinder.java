/*
 * Binds a search option row's checkbox and bottom divider to a view holder, and nulls both again
 * on unbind. The divider is stored as a plain View, so it is assigned without a cast.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OrderSearchPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends OrderSearchPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
    target.cbName = finder.castView(view, R.id.cb_name, "field 'cbName'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  @Override
  public void unbind(T target) {
    target.cbName = null;
    target.bottomLine = null;
  }
}
