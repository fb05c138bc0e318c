/*
 * Binds the ten views of the registration screen into RegisterLoginActivity fields by resource id,
 * each looked up as required and cast to the field's declared type, and clears them all in unbind.
 * Field names differ from ids in places. For example, id et_staff fills mEtStaff, which is a
 * TextView, and id btn fills mBtn.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class RegisterLoginActivity$$ViewBinder<T extends RegisterLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding at that view with an error naming the field, leaving the fields
   * after it unassigned. castView likewise fails when the view's class does not match the field
   * type, for instance if the view under rootView is not a NestedScrollView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_photoshop, "field 'etPhotoshop'");
    target.etPhotoshop = finder.castView(view, R.id.et_photoshop, "field 'etPhotoshop'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_duty, "field 'mEtDuty'");
    target.mEtDuty = finder.castView(view, R.id.et_duty, "field 'mEtDuty'");
    view = finder.findRequiredView(source, R.id.et_staff, "field 'mEtStaff'");
    target.mEtStaff = finder.castView(view, R.id.et_staff, "field 'mEtStaff'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.btn_getverificationcode, "field 'mBtnGetverificationcode'");
    target.mBtnGetverificationcode = finder.castView(view, R.id.btn_getverificationcode, "field 'mBtnGetverificationcode'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'mEtAuthCode'");
    target.mEtAuthCode = finder.castView(view, R.id.et_auth_code, "field 'mEtAuthCode'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
  }

  /**
   * Clears the fields in the same order bind assigns them, so after unbind every bound field is
   * null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.etPhotoshop = null;
    target.mEtName = null;
    target.mEtDuty = null;
    target.mEtStaff = null;
    target.mEtPhone = null;
    target.mBtnGetverificationcode = null;
    target.mEtAuthCode = null;
    target.mBtn = null;
    target.mRootView = null;
  }
}
