/*
 * Binds the department list to its field and sends taps on the submit button to the activity's
 * onClick.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * Binds the department list and sends the confirm button to onClick.
 */
public class ChoiceDepartmentActivity$$ViewBinder<T extends ChoiceDepartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    // The button is looked up as a required view, so a layout without btn_submit makes binding
    // fail.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the list field is cleared; the button keeps its listener, which still refers to the
   * activity.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
