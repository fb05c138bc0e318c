/*
 * Wires the three hub entries of a ProcessActivity to its onClick through one shared
 * DebouncingOnClickListener, which hands the tapped view on so onClick can tell the entries apart
 * by id.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * Sends the three entries of the approval hub to onClick.
 */
public class ProcessActivity$$ViewBinder<T extends ProcessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView raises an error naming the onClick method if the id is missing, so the
    // layout must be set before binding.
    view = finder.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_approve, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.tv_create_process, "method 'onClick'");
    view.setOnClickListener(onClick);
  }

  /**
   * Nothing to undo: binding stored no views in fields, only set listeners.
   */
  @Override public void unbind(T target) {
  }
}
