/*
 * Binds ChildModuleWindow's BodyHolder fields: bind looks up the icon, describe and item views as
 * required views in the source and casts them into mIcon, mDescribe and mItem, and unbind sets all
 * three back to null.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ChildModuleWindow$InnerAdapter$BodyHolder$$ViewBinder<T extends ChildModuleWindow.InnerAdapter.BodyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name describes the view in the failure raised when an id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
    view = finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item, "field 'mItem'");
  }

  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mDescribe = null;
    target.mItem = null;
  }
}
