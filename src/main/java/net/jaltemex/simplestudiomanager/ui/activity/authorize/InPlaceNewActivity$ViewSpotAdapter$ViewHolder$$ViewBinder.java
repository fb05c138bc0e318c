/*
 * Binds the one check box of an InPlaceNewActivity spot row to the holder's mCheckbox by id,
 * failing during bind if the row layout lacks it. unbind clears that field again.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class InPlaceNewActivity$ViewSpotAdapter$ViewHolder$$ViewBinder<T extends InPlaceNewActivity.ViewSpotAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
    target.mCheckbox = finder.castView(view, R.id.checkbox, "field 'mCheckbox'");
  }

  @Override public void unbind(T target) {
    target.mCheckbox = null;
  }
}
