/*
 * Attaches the group-arrangement screen's toolbar, spinner label, button and layout to its
 * activity fields. bind looks up each view by id in the given source and casts it to the field's
 * declared type, and unbind sets all four fields back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ArrangeSampleAssistantActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleAssistantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so the layout must contain all four views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.spinner = null;
    target.btn = null;
    target.layout = null;
  }
}
