/*
 * Binds the in-place edit screen's five views into the activity's fields, casting each to its
 * field type: the root layout, order number, creation date, the CustomLinearLayout of input groups
 * and the confirm button. Each lookup throws if its id is missing or the view has the wrong type.
 * No click listeners are set here, and unbind only nulls the five fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeModifyInPlaceActivity$$ViewBinder<T extends OrderAuthorizeModifyInPlaceActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.layout = finder.castView(finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
    target.tvOrderNumber = finder.castView(finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderCreateDate = finder.castView(finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'"), R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.cllInPlace = finder.castView(finder.findRequiredView(source, R.id.cll_in_place, "field 'cllInPlace'"), R.id.cll_in_place, "field 'cllInPlace'");
    target.btConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'"), R.id.bt_confirm, "field 'btConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.cllInPlace = null;
    target.btConfirm = null;
  }
}
