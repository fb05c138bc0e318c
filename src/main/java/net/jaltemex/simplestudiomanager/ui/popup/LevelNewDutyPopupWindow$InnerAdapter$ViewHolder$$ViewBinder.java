/*
 * Binds the three views of a duty list row to a view holder, and clears them again. bind finds
 * each required id in the source and casts it into the matching holder field, and unbind nulls
 * those same fields.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class LevelNewDutyPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends LevelNewDutyPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing one of these ids fails here rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.fl, "field 'mFl'");
    target.mFl = finder.castView(view, R.id.fl, "field 'mFl'");
  }

  @Override
  public void unbind(T target) {
    target.leftText = null;
    target.rightText = null;
    target.mFl = null;
  }
}
