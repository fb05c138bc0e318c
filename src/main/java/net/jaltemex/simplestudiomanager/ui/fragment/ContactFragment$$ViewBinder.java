/*
 * Binds ContactFragment's view fields: for each field, bind looks up a required view by id in the
 * source root, casts it to the field's type and assigns it. unbind clears the same fields.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ContactFragment$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout. Any id change in fragment_contact must therefore keep all eight views
    // present.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the declared field type, such as Toolbar here, using the
    // same description if that conversion fails.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_contact_search, "field 'etContactSearch'");
    target.etContactSearch = finder.castView(view, R.id.et_contact_search, "field 'etContactSearch'");
    view = finder.findRequiredView(source, R.id.iv_contact_cancel, "field 'ivContactCancel'");
    target.ivContactCancel = finder.castView(view, R.id.iv_contact_cancel, "field 'ivContactCancel'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.side_bar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.departmentView, "field 'mDepartmentView'");
    target.mDepartmentView = finder.castView(view, R.id.departmentView, "field 'mDepartmentView'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawerLayout, "field 'mDrawerLayout'");
  }

  /**
   * Called through ButterKnife.unbind in ContactFragment.onDestroyView, so the fragment holds no
   * views once its view hierarchy is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etContactSearch = null;
    target.ivContactCancel = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.sideBar = null;
    target.mDepartmentView = null;
    target.mDrawerLayout = null;
  }
}
