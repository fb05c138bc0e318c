/*
 * Binds the four text views of one dress row onto DressAdapter.ViewHolder when its constructor
 * calls ButterKnife.bind(this, view). The source is the inflated item_order_dress row. Each id is
 * required and cast to the field's type, and unbind clears the same four fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OrderDetailActivity$DressAdapter$ViewHolder$$ViewBinder<T extends OrderDetailActivity.DressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated row. Recycled rows take their holder back from the view tag and are not
   * bound again.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number_View, "field 'mNumberView'");
    target.mNumberView = finder.castView(view, R.id.number_View, "field 'mNumberView'");
    view = finder.findRequiredView(source, R.id.name_View, "field 'mNameView'");
    target.mNameView = finder.castView(view, R.id.name_View, "field 'mNameView'");
    view = finder.findRequiredView(source, R.id.type_View, "field 'mTypeView'");
    target.mTypeView = finder.castView(view, R.id.type_View, "field 'mTypeView'");
    view = finder.findRequiredView(source, R.id.area_View, "field 'mAreaView'");
    target.mAreaView = finder.castView(view, R.id.area_View, "field 'mAreaView'");
  }

  @Override public void unbind(T target) {
    target.mNumberView = null;
    target.mNameView = null;
    target.mTypeView = null;
    target.mAreaView = null;
  }
}
