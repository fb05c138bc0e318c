/*
 * Binds LevelDutyPopupWindow's row ViewHolder: left_text and right_text are looked up as required
 * views in the source and cast into leftText and rightText, and unbind sets both back to null.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class LevelDutyPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends LevelDutyPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail, with the quoted field name describing the view.
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
  }

  @Override public void unbind(T target) {
    target.leftText = null;
    target.rightText = null;
  }
}
