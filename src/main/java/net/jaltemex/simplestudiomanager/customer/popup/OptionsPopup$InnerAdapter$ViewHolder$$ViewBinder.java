/*
 * Binds the check box of OptionsPopup's row holder with ButterKnife. bind looks up R.id.checkBox
 * as a required view in the row and casts it into mCheckBox. unbind sets that field back to null.
 */
package net.jaltemex.simplestudiomanager.customer.popup;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OptionsPopup$InnerAdapter$ViewHolder$$ViewBinder<T extends OptionsPopup.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
  }

  @Override 
  public void unbind(T target) {
    target.mCheckBox = null;
  }
}
