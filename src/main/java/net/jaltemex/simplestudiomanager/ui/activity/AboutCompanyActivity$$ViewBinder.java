/*
 * Connects the four views of the about screen to the fields of an AboutCompanyActivity: bind looks
 * up each view by id in the given source, casts it to the field's type and stores it, and unbind
 * clears the same four fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AboutCompanyActivity$$ViewBinder<T extends AboutCompanyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field for onCreate to use later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_version, "field 'mAppVersion'");
    target.mAppVersion = finder.castView(view, R.id.app_version, "field 'mAppVersion'");
    view = finder.findRequiredView(source, R.id.company_tel, "field 'mCompanyTel'");
    target.mCompanyTel = finder.castView(view, R.id.company_tel, "field 'mCompanyTel'");
    view = finder.findRequiredView(source, R.id.company_uri, "field 'mCompanyUri'");
    target.mCompanyUri = finder.castView(view, R.id.company_uri, "field 'mCompanyUri'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mAppVersion = null;
    target.mCompanyTel = null;
    target.mCompanyUri = null;
  }
}
