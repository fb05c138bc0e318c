/*
 * Binds the row views of a CashierManageAdapter$ViewHolder and wires four of them as click
 * targets. bind fills fourteen display fields and four clickable fields from the row's layout. For
 * ll_order_body, cashier_detail, cashier and mark, it also attaches a debouncing click listener
 * that calls the holder's OnClick with the tapped view. Every click therefore goes through one
 * method, and the receiver can tell the buttons apart by view id. unbind sets all eighteen fields
 * back to null.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CashierManageAdapter$ViewHolder$$ViewBinder<T extends CashierManageAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails if its id is missing from item_cashier_manage. A row layout lacking
   * any of these eighteen ids therefore cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.package_money, "field 'packageMoney'");
    target.packageMoney = finder.castView(view, R.id.package_money, "field 'packageMoney'");
    view = finder.findRequiredView(source, R.id.package_overdraft, "field 'packageOverdraft'");
    target.packageOverdraft = finder.castView(view, R.id.package_overdraft, "field 'packageOverdraft'");
    view = finder.findRequiredView(source, R.id.twice_sale_money, "field 'twiceSaleMoney'");
    target.twiceSaleMoney = finder.castView(view, R.id.twice_sale_money, "field 'twiceSaleMoney'");
    view = finder.findRequiredView(source, R.id.twice_sale_overdraft, "field 'twiceSaleOverdraft'");
    target.twiceSaleOverdraft = finder.castView(view, R.id.twice_sale_overdraft, "field 'twiceSaleOverdraft'");
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_sampleDate, "field 'tvSampleDate'");
    target.tvSampleDate = finder.castView(view, R.id.tv_sampleDate, "field 'tvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_photoNumber, "field 'tvPhotoNumber'");
    target.tvPhotoNumber = finder.castView(view, R.id.tv_photoNumber, "field 'tvPhotoNumber'");
    // The description names both the field and the click method, so a missing-id error mentions
    // both uses of this view.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody' and method 'OnClick'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, which keeps a quick
    // double tap from opening a screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passes the tapped view itself. CashierManageActivity.onOrderItemClick later switches
          // on its id.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cashier_detail, "field 'cashierDetail' and method 'OnClick'");
    target.cashierDetail = finder.castView(view, R.id.cashier_detail, "field 'cashierDetail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cashier, "field 'cashier' and method 'OnClick'");
    target.cashier = finder.castView(view, R.id.cashier, "field 'cashier'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mark, "field 'mark' and method 'OnClick'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvBridePhone = null;
    target.tvGroomPhone = null;
    target.tvPackage = null;
    target.packageMoney = null;
    target.packageOverdraft = null;
    target.twiceSaleMoney = null;
    target.twiceSaleOverdraft = null;
    target.tvPhotoDate = null;
    target.tvSampleDate = null;
    target.tvPhotoNumber = null;
    target.llOrderBody = null;
    target.cashierDetail = null;
    target.cashier = null;
    target.mark = null;
  }
}
