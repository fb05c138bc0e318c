/*
 * Binds the nine views of one attendance row into the fields of ItemViewHolder. There is one text
 * for the shift type. The sign-in side and the sign-out side each get a state image, a time text,
 * a done label and a sign button. findRequiredView fails if an ID is missing from the row layout.
 * castView converts each view to its field's declared type.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_arrange_state, "field 'arrangeState'");
    target.arrangeState = finder.castView(view, R.id.tv_arrange_state, "field 'arrangeState'");
    view = finder.findRequiredView(source, R.id.on_work_state, "field 'onWorkState'");
    target.onWorkState = finder.castView(view, R.id.on_work_state, "field 'onWorkState'");
    view = finder.findRequiredView(source, R.id.on_work_time, "field 'onWorkTime'");
    target.onWorkTime = finder.castView(view, R.id.on_work_time, "field 'onWorkTime'");
    view = finder.findRequiredView(source, R.id.already_on_work, "field 'alreadyOnWork'");
    target.alreadyOnWork = finder.castView(view, R.id.already_on_work, "field 'alreadyOnWork'");
    // The two sign buttons are stored here only. AttendanceAdapter attaches their click listeners
    // on every bind.
    view = finder.findRequiredView(source, R.id.sign_on_work, "field 'signOnWork'");
    target.signOnWork = finder.castView(view, R.id.sign_on_work, "field 'signOnWork'");
    view = finder.findRequiredView(source, R.id.off_work_state, "field 'offWorkState'");
    target.offWorkState = finder.castView(view, R.id.off_work_state, "field 'offWorkState'");
    view = finder.findRequiredView(source, R.id.off_work_time, "field 'offWorkTime'");
    target.offWorkTime = finder.castView(view, R.id.off_work_time, "field 'offWorkTime'");
    view = finder.findRequiredView(source, R.id.already_off_work, "field 'alreadyOffWork'");
    target.alreadyOffWork = finder.castView(view, R.id.already_off_work, "field 'alreadyOffWork'");
    view = finder.findRequiredView(source, R.id.sign_off_work, "field 'signOffWork'");
    target.signOffWork = finder.castView(view, R.id.sign_off_work, "field 'signOffWork'");
  }

  /**
   * Clears the same nine fields that bind sets, so the holder stops holding references to the
   * row's views; keep both lists in step when adding a view.
   */
  @Override public void unbind(T target) {
    target.arrangeState = null;
    target.onWorkState = null;
    target.onWorkTime = null;
    target.alreadyOnWork = null;
    target.signOnWork = null;
    target.offWorkState = null;
    target.offWorkTime = null;
    target.alreadyOffWork = null;
    target.signOffWork = null;
  }
}
