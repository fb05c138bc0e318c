/*
 * Puts the four views of SelectActivity's layout into its annotated fields and clears them again.
 * For each id, bind asks the finder for the view in source, then casts it to the field's type. The
 * quoted field name is the description the finder reports if that view is missing.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SelectActivity$$ViewBinder<T extends SelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_conductors, "field 'mLvConductors'");
    target.mLvConductors = finder.castView(view, R.id.lv_conductors, "field 'mLvConductors'");
    view = finder.findRequiredView(source, R.id.lv_screening, "field 'mLvScreening'");
    target.mLvScreening = finder.castView(view, R.id.lv_screening, "field 'mLvScreening'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset'");
    target.mBtnReset = finder.castView(view, R.id.btn_reset, "field 'mBtnReset'");
    view = finder.findRequiredView(source, R.id.affirm, "field 'mAffirm'");
    target.mAffirm = finder.castView(view, R.id.affirm, "field 'mAffirm'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mLvConductors = null;
    target.mLvScreening = null;
    target.mBtnReset = null;
    target.mAffirm = null;
  }
}
