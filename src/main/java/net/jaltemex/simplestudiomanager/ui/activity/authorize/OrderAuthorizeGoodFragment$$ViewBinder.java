/*
 * Binder for OrderAuthorizeGoodFragment: it fills the add-good button and the swipe-menu goods
 * list from the layout, failing with the field description if an id is absent, and clears both on
 * unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeGoodFragment$$ViewBinder<T extends OrderAuthorizeGoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_add_good, "field 'btAddGood'");
    target.btAddGood = finder.castView(view, R.id.bt_add_good, "field 'btAddGood'");
    view = finder.findRequiredView(source, R.id.slv_goods, "field 'slvGoods'");
    target.slvGoods = finder.castView(view, R.id.slv_goods, "field 'slvGoods'");
  }

  @Override public void unbind(T target) {
    target.btAddGood = null;
    target.slvGoods = null;
  }
}
