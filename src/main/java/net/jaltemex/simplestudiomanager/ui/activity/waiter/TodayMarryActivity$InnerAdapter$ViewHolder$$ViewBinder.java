/*
 * Binds the eleven views of one member row, seven text views and four buttons, to the fields of a
 * TodayMarryActivity list view holder, and clears them on unbind. The holder's constructor calls
 * bind with its own item view as source, so every lookup searches only that row's layout. unbind
 * nulls the same eleven fields in the same order.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class TodayMarryActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.waiter.TodayMarryActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout. A missing view, or one of the wrong type, throws with
    // the quoted field name, which points at the holder field to check whenever the item layout is
    // edited.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate'");
    target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
    view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    target.mBtnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder'");
    target.mBtnOrder = finder.castView(view, R.id.btn_order, "field 'mBtnOrder'");
    view = finder.findRequiredView(source, R.id.btn_introduce, "field 'mBtnIntroduce'");
    target.mBtnIntroduce = finder.castView(view, R.id.btn_introduce, "field 'mBtnIntroduce'");
    view = finder.findRequiredView(source, R.id.btn_integral, "field 'mBtnIntegral'");
    target.mBtnIntegral = finder.castView(view, R.id.btn_integral, "field 'mBtnIntegral'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. Click subscriptions made while a row was bound are not
    // touched by unbind.
    target.mTvOrderNumber = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvBirthday = null;
    target.mTvGender = null;
    target.mTvIntegral = null;
    target.mTvMarryDate = null;
    target.mBtnCallPhone = null;
    target.mBtnOrder = null;
    target.mBtnIntroduce = null;
    target.mBtnIntegral = null;
  }
}
