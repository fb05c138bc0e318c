/*
 * Fills a grid tile holder's icon, describe text and item container from its item view, and clears
 * them again on unbind. Each lookup uses findRequiredView, so a body layout that lacks any of the
 * three ids fails when the holder is built, inside its constructor.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class HomeFragment$InnerAdapter$BodyHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment.InnerAdapter.BodyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
    view = finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item, "field 'mItem'");
  }

  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mDescribe = null;
    target.mItem = null;
  }
}
