/*
 * Looks up the four login views in the given source by resource id, casts each to its field's
 * declared type and stores it on the LoginActivity target, and unbind clears the same four fields.
 * The lookups are required ones, so the layout must contain every id here or binding stops with an
 * error.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string only labels the field in an error when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_company_id, "field 'etCompanyId'");
    target.etCompanyId = finder.castView(view, R.id.et_company_id, "field 'etCompanyId'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.bt_login_submit, "field 'btLoginSubmit'");
    target.btLoginSubmit = finder.castView(view, R.id.bt_login_submit, "field 'btLoginSubmit'");
  }

  /**
   * Nulling the fields drops the view references once the target is unbound.
   */
  @Override public void unbind(T target) {
    target.etCompanyId = null;
    target.etUsername = null;
    target.etPassword = null;
    target.btLoginSubmit = null;
  }
}
