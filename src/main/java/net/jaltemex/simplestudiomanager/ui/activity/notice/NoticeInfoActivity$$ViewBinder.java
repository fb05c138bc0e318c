/*
 * Wires the views of NoticeInfoActivity's layout into the activity's @Bind fields and clears them
 * again. bind looks up each view by id through the Finder and casts it to the field's type; unbind
 * nulls the same five fields so the activity stops holding the views. bind needs the layout
 * already set, which NoticeInfoActivity ensures by calling ButterKnife.bind right after
 * setContentView.
 */
package net.jaltemex.simplestudiomanager.ui.activity.notice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class NoticeInfoActivity$$ViewBinder<T extends NoticeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, and castView does the same when the view has another type, so a layout change shows
    // up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_creator, "field 'tvCreator'");
    target.tvCreator = (TextView) finder.castView(view, R.id.tv_creator, "field 'tvCreator'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = (TextView) finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle'");
    target.tvNoticeTitle = (TextView) finder.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
    target.webContent = (WebView) finder.castView(view, R.id.web_content, "field 'webContent'");
  }

  /**
   * Clears exactly the fields bind assigned; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvCreator = null;
    target.tvCreateDate = null;
    target.tvNoticeTitle = null;
    target.webContent = null;
  }
}
