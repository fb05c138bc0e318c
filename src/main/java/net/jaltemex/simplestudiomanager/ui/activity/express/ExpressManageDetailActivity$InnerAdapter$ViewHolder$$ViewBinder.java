/*
 * Binds the eighteen TextView fields of one list-row holder to the views inside its row layout,
 * and releases them again. The holder's constructor passes its itemView as source, so each id is
 * searched for within that row only, not the whole activity. Each found view is cast to its
 * field's type and stored on target, and unbind sets all eighteen fields to null. Ids here must
 * match both the row layout and the holder's @Bind annotations, because a missing id aborts
 * binding of that row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the inner ViewHolder type, so this binder only reaches fields declared there.
 */
public class ExpressManageDetailActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageDetailActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
    target.goodSize = finder.castView(view, R.id.goodSize, "field 'goodSize'");
    view = finder.findRequiredView(source, R.id.goodType, "field 'goodType'");
    target.goodType = finder.castView(view, R.id.goodType, "field 'goodType'");
    view = finder.findRequiredView(source, R.id.goodNumber, "field 'goodNumber'");
    target.goodNumber = finder.castView(view, R.id.goodNumber, "field 'goodNumber'");
    view = finder.findRequiredView(source, R.id.goodP, "field 'goodP'");
    target.goodP = finder.castView(view, R.id.goodP, "field 'goodP'");
    view = finder.findRequiredView(source, R.id.expressDate, "field 'expressDate'");
    target.expressDate = finder.castView(view, R.id.expressDate, "field 'expressDate'");
    // The id spelling differs from the field name (urgent_expressDate versus urgentExpressDate).
    // The description string names the Java field, so any error points at the field rather than
    // the layout.
    view = finder.findRequiredView(source, R.id.urgent_expressDate, "field 'urgentExpressDate'");
    target.urgentExpressDate = finder.castView(view, R.id.urgent_expressDate, "field 'urgentExpressDate'");
    view = finder.findRequiredView(source, R.id.in_storehouseTime, "field 'inStorehouseTime'");
    target.inStorehouseTime = finder.castView(view, R.id.in_storehouseTime, "field 'inStorehouseTime'");
    view = finder.findRequiredView(source, R.id.out_storehouseTime, "field 'outStorehouseTime'");
    target.outStorehouseTime = finder.castView(view, R.id.out_storehouseTime, "field 'outStorehouseTime'");
    view = finder.findRequiredView(source, R.id.again_Time, "field 'againTime'");
    target.againTime = finder.castView(view, R.id.again_Time, "field 'againTime'");
    view = finder.findRequiredView(source, R.id.again_expressTime, "field 'againExpressTime'");
    target.againExpressTime = finder.castView(view, R.id.again_expressTime, "field 'againExpressTime'");
    view = finder.findRequiredView(source, R.id.again_in_storehouseTime, "field 'againInStorehouseTime'");
    target.againInStorehouseTime = finder.castView(view, R.id.again_in_storehouseTime, "field 'againInStorehouseTime'");
    view = finder.findRequiredView(source, R.id.again_out_storehouseTime, "field 'againOutStorehouseTime'");
    target.againOutStorehouseTime = finder.castView(view, R.id.again_out_storehouseTime, "field 'againOutStorehouseTime'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.expressType, "field 'expressType'");
    target.expressType = finder.castView(view, R.id.expressType, "field 'expressType'");
    // againExpress, inStorehouse and outStorehouse receive click listeners in the holder's
    // bindPosition, which relies on these fields already being set.
    view = finder.findRequiredView(source, R.id.again_express, "field 'againExpress'");
    target.againExpress = finder.castView(view, R.id.again_express, "field 'againExpress'");
    view = finder.findRequiredView(source, R.id.in_storehouse, "field 'inStorehouse'");
    target.inStorehouse = finder.castView(view, R.id.in_storehouse, "field 'inStorehouse'");
    view = finder.findRequiredView(source, R.id.out_storehouse, "field 'outStorehouse'");
    target.outStorehouse = finder.castView(view, R.id.out_storehouse, "field 'outStorehouse'");
  }

  @Override
  public void unbind(T target) {
    target.goodName = null;
    target.goodSize = null;
    target.goodType = null;
    target.goodNumber = null;
    target.goodP = null;
    target.expressDate = null;
    target.urgentExpressDate = null;
    target.inStorehouseTime = null;
    target.outStorehouseTime = null;
    target.againTime = null;
    target.againExpressTime = null;
    target.againInStorehouseTime = null;
    target.againOutStorehouseTime = null;
    target.remark = null;
    target.expressType = null;
    target.againExpress = null;
    target.inStorehouse = null;
    target.outStorehouse = null;
  }
}
