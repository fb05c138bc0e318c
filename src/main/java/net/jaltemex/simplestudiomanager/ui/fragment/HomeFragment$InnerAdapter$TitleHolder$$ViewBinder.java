/*
 * Finds the icon and title views of a section header row and assigns them to the holder; unbind
 * clears both. The icon id is also looked up by the body holder's binder, so both item layouts
 * must define it.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class HomeFragment$InnerAdapter$TitleHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment.InnerAdapter.TitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mTitle = null;
  }
}
