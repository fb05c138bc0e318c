/*
 * Fills the eighteen view fields of one cashier list row holder from its inflated row view, looked
 * up by resource id, and nulls them on unbind. The holder's constructor runs this binding through
 * ButterKnife.bind, so every field is set before bindPosition writes order data into it. Most
 * fields are text views for order details. The last four are the clickable areas that bindPosition
 * hands the row's order to.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CashierListActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.cashier.CashierListActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Works like the activity binder but takes the row view as source. Every lookup is required, so
   * a row layout that lacks one of these ids, or holds a different view type under it, fails while
   * the holder is being created in onCreateViewHolder.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    // llOrderBody is cast to a LinearLayout, unlike the text views around it, so its id in the row
    // layout must name a LinearLayout; its click opens the order detail.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // These three text views act as buttons: bindPosition attaches the cashier detail, cashier and
    // remark actions to them on each bind.
    view = finder.findRequiredView(source, R.id.cashier_detail, "field 'cashierDetail'");
    target.cashierDetail = finder.castView(view, R.id.cashier_detail, "field 'cashierDetail'");
    view = finder.findRequiredView(source, R.id.cashier, "field 'cashier'");
    target.cashier = finder.castView(view, R.id.cashier, "field 'cashier'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
  }

  /**
   * Nulls all eighteen fields set in bind; listeners set by bindPosition remain on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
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
