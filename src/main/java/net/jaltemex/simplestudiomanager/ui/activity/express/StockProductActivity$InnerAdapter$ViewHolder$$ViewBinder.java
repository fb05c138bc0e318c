/*
 * Fills the row holder's twelve view fields, ten TextViews and two Buttons, from the inflated item
 * view passed as source; unbind sets them all back to null. The ViewHolder constructor triggers
 * this through ButterKnife.bind(this, view), so every field is set before bindPosition runs. Each
 * id is looked up with findRequiredView and then cast with castView. A missing id or a view of the
 * wrong type makes binding fail with a message naming the field, so the item layout must contain
 * all twelve ids.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class StockProductActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends StockProductActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One View variable is reused for every lookup, and only the typed field keeps each result.
    View view;
    view = (View) finder.findRequiredView(source, R.id.goodName, "field 'mGoodName'");
    target.mGoodName = (TextView) finder.castView(view, R.id.goodName, "field 'mGoodName'");
    view = (View) finder.findRequiredView(source, R.id.goodSize, "field 'mGoodSize'");
    target.mGoodSize = (TextView) finder.castView(view, R.id.goodSize, "field 'mGoodSize'");
    view = (View) finder.findRequiredView(source, R.id.goodType, "field 'mGoodType'");
    target.mGoodType = (TextView) finder.castView(view, R.id.goodType, "field 'mGoodType'");
    view = (View) finder.findRequiredView(source, R.id.goodNumber, "field 'mGoodNumber'");
    target.mGoodNumber = (TextView) finder.castView(view, R.id.goodNumber, "field 'mGoodNumber'");
    view = (View) finder.findRequiredView(source, R.id.goodP, "field 'mGoodP'");
    target.mGoodP = (TextView) finder.castView(view, R.id.goodP, "field 'mGoodP'");
    view = (View) finder.findRequiredView(source, R.id.expressDate, "field 'mExpressDate'");
    target.mExpressDate = (TextView) finder.castView(view, R.id.expressDate, "field 'mExpressDate'");
    view = (View) finder.findRequiredView(source, R.id.urgent_expressDate, "field 'mUrgentExpressDate'");
    target.mUrgentExpressDate = (TextView) finder.castView(view, R.id.urgent_expressDate, "field 'mUrgentExpressDate'");
    view = (View) finder.findRequiredView(source, R.id.in_storehouseTime, "field 'mInStorehouseTime'");
    target.mInStorehouseTime = (TextView) finder.castView(view, R.id.in_storehouseTime, "field 'mInStorehouseTime'");
    view = (View) finder.findRequiredView(source, R.id.out_storehouseTime, "field 'mOutStorehouseTime'");
    target.mOutStorehouseTime = (TextView) finder.castView(view, R.id.out_storehouseTime, "field 'mOutStorehouseTime'");
    view = (View) finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = (TextView) finder.castView(view, R.id.remark, "field 'mRemark'");
    // in_storehouse and out_storehouse must be Button views in the layout, because their fields
    // are typed Button.
    view = (View) finder.findRequiredView(source, R.id.in_storehouse, "field 'mInStorehouse'");
    target.mInStorehouse = (Button) finder.castView(view, R.id.in_storehouse, "field 'mInStorehouse'");
    view = (View) finder.findRequiredView(source, R.id.out_storehouse, "field 'mOutStorehouse'");
    target.mOutStorehouse = (Button) finder.castView(view, R.id.out_storehouse, "field 'mOutStorehouse'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps no row views, and a later bindPosition would fail on the null
    // fields.
    target.mGoodName = null;
    target.mGoodSize = null;
    target.mGoodType = null;
    target.mGoodNumber = null;
    target.mGoodP = null;
    target.mExpressDate = null;
    target.mUrgentExpressDate = null;
    target.mInStorehouseTime = null;
    target.mOutStorehouseTime = null;
    target.mRemark = null;
    target.mInStorehouse = null;
    target.mOutStorehouse = null;
  }
}
