/*
 * Connects FunctionFragment's view fields to views found by id in the given source and sends
 * clicks on three of them to the fragment's OnClick handler. bind fills the four fields and
 * attaches the listeners, and unbind later nulls the same four fields so the fragment no longer
 * holds the views.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class FunctionFragment$$ViewBinder<T extends FunctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the method, so a missing notice view is reported
    // against both. findRequiredView treats the view as required rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice' and method 'OnClick'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // A debouncing listener drops clicks that arrive in quick succession, so rapid taps lead to a
    // single OnClick call. Each of the three clickable views gets its own instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.on_work, "field 'onWork' and method 'OnClick'");
    target.onWork = finder.castView(view, R.id.on_work, "field 'onWork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.process, "field 'process' and method 'OnClick'");
    target.process = finder.castView(view, R.id.process, "field 'process'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.notice = null;
    target.onWork = null;
    target.process = null;
  }
}
