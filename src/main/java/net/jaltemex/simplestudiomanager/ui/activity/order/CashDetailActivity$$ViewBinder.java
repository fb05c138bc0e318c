/*
 * Wires the views of the cash detail screen into the fourteen fields of a CashDetailActivity, and
 * clears them again later. bind looks up each view by its resource id in the source, casts it to
 * the field's type and stores it on the target. unbind sets the same fields back to null so the
 * activity no longer holds its views. ButterKnife.bind(this) in the activity reaches this class,
 * so the activity's layout must already be set when that call runs.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class CashDetailActivity$$ViewBinder<T extends CashDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws an exception naming the quoted field when
   * the id is absent from source, and castView does the same when the view is not of the field's
   * type. So a layout change that drops or retypes one of these ids breaks the screen at bind time
   * rather than later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned right after its own lookup,
    // so a failure partway through leaves the earlier fields already set.
    View view;
    view = finder.findRequiredView(source, R.id.lv_cash_detail, "field 'lvCashDetail'");
    // lvCashDetail is a ListViewForScrollView, so the view under lv_cash_detail must be of that
    // widget class, not a plain ListView.
    target.lvCashDetail = finder.castView(view, R.id.lv_cash_detail, "field 'lvCashDetail'");
    view = finder.findRequiredView(source, R.id.package_money, "field 'packageMoney'");
    target.packageMoney = finder.castView(view, R.id.package_money, "field 'packageMoney'");
    view = finder.findRequiredView(source, R.id.receive_money, "field 'receiveMoney'");
    target.receiveMoney = finder.castView(view, R.id.receive_money, "field 'receiveMoney'");
    view = finder.findRequiredView(source, R.id.overdraft, "field 'overdraft'");
    target.overdraft = finder.castView(view, R.id.overdraft, "field 'overdraft'");
    view = finder.findRequiredView(source, R.id.twice_sale_money, "field 'twiceSaleMoney'");
    target.twiceSaleMoney = finder.castView(view, R.id.twice_sale_money, "field 'twiceSaleMoney'");
    view = finder.findRequiredView(source, R.id.twice_sale_receive_money, "field 'twiceSaleReceiveMoney'");
    target.twiceSaleReceiveMoney = finder.castView(view, R.id.twice_sale_receive_money, "field 'twiceSaleReceiveMoney'");
    view = finder.findRequiredView(source, R.id.twice_sale_overdraft, "field 'twiceSaleOverdraft'");
    target.twiceSaleOverdraft = finder.castView(view, R.id.twice_sale_overdraft, "field 'twiceSaleOverdraft'");
    view = finder.findRequiredView(source, R.id.tv_express_money, "field 'tvExpressMoney'");
    target.tvExpressMoney = finder.castView(view, R.id.tv_express_money, "field 'tvExpressMoney'");
    view = finder.findRequiredView(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'");
    target.tvUrgentMoney = finder.castView(view, R.id.tv_urgent_money, "field 'tvUrgentMoney'");
    view = finder.findRequiredView(source, R.id.tv_photography_money, "field 'tvPhotographyMoney'");
    target.tvPhotographyMoney = finder.castView(view, R.id.tv_photography_money, "field 'tvPhotographyMoney'");
    view = finder.findRequiredView(source, R.id.tv_dress_money, "field 'tvDressMoney'");
    target.tvDressMoney = finder.castView(view, R.id.tv_dress_money, "field 'tvDressMoney'");
    view = finder.findRequiredView(source, R.id.tv_other_money, "field 'tvOtherMoney'");
    target.tvOtherMoney = finder.castView(view, R.id.tv_other_money, "field 'tvOtherMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
  }

  /**
   * Must clear the same fields that bind sets; a field left out here would keep its view
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.lvCashDetail = null;
    target.packageMoney = null;
    target.receiveMoney = null;
    target.overdraft = null;
    target.twiceSaleMoney = null;
    target.twiceSaleReceiveMoney = null;
    target.twiceSaleOverdraft = null;
    target.tvExpressMoney = null;
    target.tvUrgentMoney = null;
    target.tvPhotographyMoney = null;
    target.tvDressMoney = null;
    target.tvOtherMoney = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
  }
}
