/*
 * Binds CashierDialog's title, progress bar and image fields by id from the given source, and
 * clears them again on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CashierDialog$$ViewBinder<T extends CashierDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    // Unbinding only drops the three references; it changes nothing in the views themselves.
    target.tvTitle = null;
    target.progressBar = null;
    target.QRCode = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from source, so
    // all three views must be present in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.QR_Code, "field 'QRCode'");
    target.QRCode = finder.castView(view, R.id.QR_Code, "field 'QRCode'");
  }
}
