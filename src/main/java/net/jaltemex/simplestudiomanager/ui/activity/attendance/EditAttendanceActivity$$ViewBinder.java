/*
 * Looks up each view of the attendance-rule form by id, stores it in the matching field of
 * EditAttendanceActivity, and attaches the click listener; unbind clears those fields again. The
 * name and distance fields get no listener.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * Binds the rule form's views; the five pickers and the submit button all go to onClick.
 */
public class EditAttendanceActivity$$ViewBinder<T extends EditAttendanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The clickable views all share one debouncing listener instance, and onClick tells them apart
    // by view id. A click on an id that the activity's switch does not list does nothing.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView fails when the id is missing from the layout, so once bind returns, every
    // field here is non-null.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_weeks, "field 'mTvWeeks' and method 'onClick'");
    target.mTvWeeks = finder.castView(view, R.id.tv_weeks, "field 'mTvWeeks'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.et_distance, "field 'mEtDistance'");
    target.mEtDistance = finder.castView(view, R.id.et_distance, "field 'mEtDistance'");
    // The submit button is wired for clicks only and the activity keeps no field for it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(onClick);
  }

  /**
   * Nulls every bound field so the activity no longer refers to its views. The listeners set on
   * the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mEtName = null;
    target.mTvType = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvWeeks = null;
    target.mTvLocation = null;
    target.mEtDistance = null;
  }
}
