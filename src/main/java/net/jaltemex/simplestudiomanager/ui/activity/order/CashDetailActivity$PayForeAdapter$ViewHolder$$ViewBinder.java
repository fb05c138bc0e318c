/*
 * Fills the six TextView fields of one payment row holder from that row's view, and clears them
 * again later. The holder's constructor calls ButterKnife.bind(this, view), which reaches bind
 * with the inflated row as source. So every id looked up here must exist in the row layout that
 * the adapter inflates, or binding throws while the row is being built.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CashDetailActivity$PayForeAdapter$ViewHolder$$ViewBinder<T extends CashDetailActivity.PayForeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_date, "field 'payDate'");
    target.payDate = finder.castView(view, R.id.pay_date, "field 'payDate'");
    view = finder.findRequiredView(source, R.id.pay_person, "field 'payPerson'");
    target.payPerson = finder.castView(view, R.id.pay_person, "field 'payPerson'");
    view = finder.findRequiredView(source, R.id.pay_describe, "field 'payDescribe'");
    target.payDescribe = finder.castView(view, R.id.pay_describe, "field 'payDescribe'");
    view = finder.findRequiredView(source, R.id.receive_type, "field 'receiveType'");
    target.receiveType = finder.castView(view, R.id.receive_type, "field 'receiveType'");
  }

  /**
   * Nulls every field that bind sets, so when an id is added to bind it must be added here as
   * well.
   */
  @Override public void unbind(T target) {
    target.payType = null;
    target.payMoney = null;
    target.payDate = null;
    target.payPerson = null;
    target.payDescribe = null;
    target.receiveType = null;
  }
}
