/*
 * Connects the nine view fields of one attendance row holder to the views inside that row's
 * layout. bind finds each view by id in source, casts it to the field's type and assigns it, and
 * unbind nulls the same nine fields. The holder's constructor calls ButterKnife.bind(this, view),
 * so every field is set before the adapter first fills the row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the inflated row view, not an activity. All nine ids are looked up as required
   * views, so the item layout has to hold each of them, including both sign buttons and both state
   * icons.
   */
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
   * After this runs, bindPosition would fail on the null fields, so a holder has to be bound again
   * before it is reused.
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
