/*
 * Binds the four views of AddDynamicActivity by id to its package-visible fields, throwing when a
 * required view is missing from the layout; castView converts each view to the field's own type.
 * unbind sets the same four fields back to null, so the activity keeps no view references after
 * it.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AddDynamicActivity$$ViewBinder<T extends AddDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime'");
    target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override public void unbind(T target) {
    target.mTvContactWay = null;
    target.mTvRemindTime = null;
    target.mEtContent = null;
    target.mBtnSubmit = null;
  }
}
