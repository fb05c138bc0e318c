/*
 * Wires EditUserInfoActivity to its layout. bind looks up ten required views by id, casts each to
 * its field's type and stores it. It also attaches a click listener to the btn view that forwards
 * to the activity's OnClick method. unbind later clears those ten fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the source.
    // So both the profile block and the password block must exist in the layout, even though the
    // activity shows only one of them.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.edit_user_data_block, "field 'editUserDataBlock'");
    target.editUserDataBlock = finder.castView(view, R.id.edit_user_data_block, "field 'editUserDataBlock'");
    view = finder.findRequiredView(source, R.id.tv_login_name, "field 'tvLoginName'");
    target.tvLoginName = finder.castView(view, R.id.tv_login_name, "field 'tvLoginName'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
    view = finder.findRequiredView(source, R.id.change_password_block, "field 'changePasswordBlock'");
    target.changePasswordBlock = finder.castView(view, R.id.change_password_block, "field 'changePasswordBlock'");
    // The button is looked up only to attach its listener, so no field keeps it. The description
    // string names the method the lookup serves, for use in the error text.
    view = finder.findRequiredView(source, R.id.btn, "method 'OnClick'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are reset here; the listener set in bind stays attached to the button
   * view.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etEmail = null;
    target.tvBirthday = null;
    target.etAddress = null;
    target.editUserDataBlock = null;
    target.tvLoginName = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.changePasswordBlock = null;
  }
}
