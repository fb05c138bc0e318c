/*
 * Fills the four @Bind fields of MessageInfoActivity from the layout, and clears them again in
 * unbind. Each lookup is by id and fails when the view is missing, and the quoted field name
 * appears in that error. castView then converts the found view to the field's declared type.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MessageInfoActivity$$ViewBinder<T extends MessageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.detail_button, "field 'detailButton'");
    target.detailButton = finder.castView(view, R.id.detail_button, "field 'detailButton'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'");
    target.mWebContent = finder.castView(view, R.id.web_content, "field 'mWebContent'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'mPbLoading'");
    target.mPbLoading = finder.castView(view, R.id.pb_loading, "field 'mPbLoading'");
  }

  /**
   * Setting every bound field to null drops the activity's references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.detailButton = null;
    target.mWebContent = null;
    target.mPbLoading = null;
  }
}
