/*
 * Connects the remark-order screen's annotated view fields to its layout. bind looks up each of
 * the ten views by its id in the source, casts it to the field's type and assigns it, and unbind
 * clears the same ten fields. The string passed with each lookup names the field, for the error
 * raised when a required view is missing or has the wrong type.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * T is bounded by RemarkOrderActivity so the binder can write that class's package-visible view
 * fields directly.
 */
public class RemarkOrderActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails rather than returning null when the id is absent, so after bind every
    // field is set. castView then checks the view against the declared type; for example,
    // remark_list must be a ListViewForScrollView.
    target.tvOrderNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'"));
    target.tvOrderCreateDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'"), R.id.tv_order_create_date, "field 'tvOrderCreateDate'"));
    target.tvPackageName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'"), R.id.tv_package_name, "field 'tvPackageName'"));
    target.tvGroomName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'"), R.id.tv_groom_name, "field 'tvGroomName'"));
    target.tvGroomPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'"), R.id.tv_groom_phone, "field 'tvGroomPhone'"));
    target.tvBrideName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'"), R.id.tv_bride_name, "field 'tvBrideName'"));
    target.tvBridePhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'"), R.id.tv_bride_phone, "field 'tvBridePhone'"));
    target.remarkList = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, R.id.remark_list, "field 'remarkList'"), R.id.remark_list, "field 'remarkList'"));
    target.inputRemark = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'"), R.id.input_remark, "field 'inputRemark'"));
    target.rlRemarkContent = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_remark_content, "field 'rlRemarkContent'"), R.id.rl_remark_content, "field 'rlRemarkContent'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clearing in unbind drops the activity's references to its views, and any field read after
    // this is null.
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvPackageName = null;
    target.tvGroomName = null;
    target.tvGroomPhone = null;
    target.tvBrideName = null;
    target.tvBridePhone = null;
    target.remarkList = null;
    target.inputRemark = null;
    target.rlRemarkContent = null;
  }
}
