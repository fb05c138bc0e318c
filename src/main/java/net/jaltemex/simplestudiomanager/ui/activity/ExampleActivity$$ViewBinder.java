/*
 * Connects an ExampleActivity's three layout views to its fields. Taps on the again and exit views
 * go to its OnClick method through debouncing listeners that ignore a quick second tap. unbind
 * clears only the three fields and leaves those listeners on their views.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class ExampleActivity$$ViewBinder<T extends ExampleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each ID is required, and the quoted text names the field or method if its lookup fails. Fields
   * assigned before such a failure stay set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_frame, "field 'bottomFrame'");
    target.bottomFrame = (FrameLayout) finder.castView(view, R.id.bottom_frame, "field 'bottomFrame'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.rootLayout = (FrameLayout) finder.castView(view, R.id.root_layout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.again, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.bottomFrame = null;
    target.imageView = null;
    target.rootLayout = null;
  }
}
