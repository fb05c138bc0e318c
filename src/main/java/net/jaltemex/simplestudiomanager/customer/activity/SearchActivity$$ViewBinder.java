/*
 * Fills a SearchActivity's ten view fields from its content and later clears them. bind looks up
 * each id through the finder, requiring the view to exist, then casts it to the field's declared
 * type. The field description passed with each lookup is used in the error if the view is missing
 * or has the wrong type. unbind nulls the same ten fields, so bind must run after the layout is
 * set, and unbind ends the activity's hold on those views.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local `view` is reused for every pair. Each findRequiredView result goes straight
   * into castView under the same id and description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'mRb1'");
    target.mRb1 = (RadioButton) finder.castView(view, R.id.rb1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'mRb2'");
    target.mRb2 = (RadioButton) finder.castView(view, R.id.rb2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'mRb3'");
    target.mRb3 = (RadioButton) finder.castView(view, R.id.rb3, "field 'mRb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'mRb4'");
    target.mRb4 = (RadioButton) finder.castView(view, R.id.rb4, "field 'mRb4'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = (EditText) finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_qq, "field 'mEtQq'");
    target.mEtQq = (EditText) finder.castView(view, R.id.et_qq, "field 'mEtQq'");
    view = finder.findRequiredView(source, R.id.et_we_chat, "field 'mEtWeChat'");
    target.mEtWeChat = (EditText) finder.castView(view, R.id.et_we_chat, "field 'mEtWeChat'");
    // btn_submit is held as a FrameLayout rather than a Button, so the layout must give that id a
    // FrameLayout (or subclass), or castView fails.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.activity_serch, "field 'mActivitySerch'");
    target.mActivitySerch = (LinearLayout) finder.castView(view, R.id.activity_serch, "field 'mActivitySerch'");
  }

  /**
   * Clears exactly the fields bind set. Listeners attached by the activity stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mEtName = null;
    target.mEtPhoneNumber = null;
    target.mEtQq = null;
    target.mEtWeChat = null;
    target.mBtnSubmit = null;
    target.mActivitySerch = null;
  }
}
