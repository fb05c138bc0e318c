/*
 * Connects HomeFragment's layout views to its fields and sets up click handling on two of them.
 * bind finds each id in the source view through the finder and casts it into the matching field.
 * findRequiredView throws, quoting the field description, if a view is absent. user_photo and
 * user_frame each get a debouncing listener that forwards to target.onClick. unbind clears the
 * same eight fields, so it should follow bind on the same target.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class HomeFragment$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_icon, "field 'mShopIcon'");
    target.mShopIcon = finder.castView(view, R.id.shop_icon, "field 'mShopIcon'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The same view gets both the field and the listener, so the listener stays on the view after
    // unbind and only the field reference is cleared.
    view = finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto' and method 'onClick'");
    target.mUserPhoto = finder.castView(view, R.id.user_photo, "field 'mUserPhoto'");
    // DebouncingOnClickListener turns rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_department, "field 'mUserDepartment'");
    target.mUserDepartment = finder.castView(view, R.id.user_department, "field 'mUserDepartment'");
    view = finder.findRequiredView(source, R.id.user_frame, "field 'mUserFrame' and method 'onClick'");
    target.mUserFrame = finder.castView(view, R.id.user_frame, "field 'mUserFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_frame, "field 'mInputFrame'");
    target.mInputFrame = finder.castView(view, R.id.input_frame, "field 'mInputFrame'");
  }

  /**
   * Clears every field that bind set, so the fragment stops holding its views; the listeners stay
   * on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mShopIcon = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mUserPhoto = null;
    target.mUserName = null;
    target.mUserDepartment = null;
    target.mUserFrame = null;
    target.mInputFrame = null;
  }
}
