/*
 * Binds SendNoticeActivity's toolbar, floating action button and the title and content text fields
 * by id, each checked for presence and type at bind time. unbind clears the four fields so the
 * activity stops referring to its views; any field added to bind needs its own line there.
 */
package net.jaltemex.simplestudiomanager.ui.activity.notice;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SendNoticeActivity$$ViewBinder<T extends SendNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar must be bound here before onCreate passes it to initToolBar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.input_title, "field 'inputTitle'");
    target.inputTitle = (EditText) finder.castView(view, R.id.input_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, R.id.input_content, "field 'inputContent'");
    target.inputContent = (EditText) finder.castView(view, R.id.input_content, "field 'inputContent'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.fab = null;
    target.inputTitle = null;
    target.inputContent = null;
  }
}
