package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class ArrangeSampleDateActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_sample_date, "field 'tvSelectSampleDate' and method 'OnClick'");
    target.tvSelectSampleDate = finder.castView(view, R.id.tv_select_sample_date, "field 'tvSelectSampleDate'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'OnClick'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.togBtn, "field 'togBtn'");
    target.togBtn = finder.castView(view, R.id.togBtn, "field 'togBtn'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    // layout is declared as a plain View, so no cast is needed here.
    target.layout = view;
    // Only a click handler is attached for btn, since the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.btn, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvSelectSampleDate = null;
    target.spinner = null;
    target.togBtn = null;
    target.layout = null;
  }
}
