/*
 * Fills ArrangeDresserActivity's toolbar, dresser text and submit button with views looked up by
 * id in the given source, and nulls them on unbind. findRequiredView fails for an absent id,
 * naming the field in its message, and castView converts each view to the field's type.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

// Generated code from Butter Knife. Do not modify!
public class ArrangeDresserActivity$$ViewBinder<T extends ArrangeDresserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
    target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * Clearing the fields drops the activity's hold on its views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvDresser = null;
    target.mBtnSubmit = null;
  }
}
