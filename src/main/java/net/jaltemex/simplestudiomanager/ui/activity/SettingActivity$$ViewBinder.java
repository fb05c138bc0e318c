/*
 * Binds the four TextViews of the settings screen to their fields on SettingActivity when the
 * activity is bound, and clears the fields again on unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from the
    // layout, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.tv_about_company, "field 'mTvAboutCompany'");
    target.mTvAboutCompany = finder.castView(view, R.id.tv_about_company, "field 'mTvAboutCompany'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'mTvHelp'");
    target.mTvHelp = finder.castView(view, R.id.tv_help, "field 'mTvHelp'");
    view = finder.findRequiredView(source, R.id.tv_user_feedback, "field 'mTvUserFeedback'");
    target.mTvUserFeedback = finder.castView(view, R.id.tv_user_feedback, "field 'mTvUserFeedback'");
    view = finder.findRequiredView(source, R.id.tv_check_version, "field 'mTvCheckVersion'");
    target.mTvCheckVersion = finder.castView(view, R.id.tv_check_version, "field 'mTvCheckVersion'");
  }

  /**
   * Nulling the fields lets the activity drop its references to the views; any click subscriptions
   * made on them are not touched here.
   */
  @Override public void unbind(T target) {
    target.mTvAboutCompany = null;
    target.mTvHelp = null;
    target.mTvUserFeedback = null;
    target.mTvCheckVersion = null;
  }
}
