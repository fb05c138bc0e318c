/*
 * Connects an EditProcessActivity to its layout. bind looks up each required view by id in the
 * source, casts it into the matching activity field, and attaches debounced click listeners to
 * three buttons. All three forward to the activity's one OnClick method, which tells them apart by
 * view id. unbind clears the four field references.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class EditProcessActivity$$ViewBinder<T extends EditProcessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. The description string names the field or
    // method in the error that findRequiredView raises when an id is absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.et_process_name, "field 'etProcessName'");
    target.etProcessName = finder.castView(view, R.id.et_process_name, "field 'etProcessName'");
    view = finder.findRequiredView(source, R.id.process_group, "field 'processGroup'");
    target.processGroup = finder.castView(view, R.id.process_group, "field 'processGroup'");
    view = finder.findRequiredView(source, R.id.et_process_describe, "field 'etProcessDescribe'");
    target.etProcessDescribe = finder.castView(view, R.id.et_process_describe, "field 'etProcessDescribe'");
    view = finder.findRequiredView(source, R.id.process_list, "field 'processList'");
    target.processList = finder.castView(view, R.id.process_list, "field 'processList'");
    view = finder.findRequiredView(source, R.id.bt_add_approve, "method 'OnClick'");
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_extra, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_single, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.etProcessName = null;
    target.processGroup = null;
    target.etProcessDescribe = null;
    target.processList = null;
  }
}
