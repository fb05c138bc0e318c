/*
 * Connects MainActivity's view fields and radio-button clicks to the inflated layout. bind looks
 * up each id through the Finder on the given source and casts it into the matching target field.
 * It then attaches click listeners to the four radio buttons that forward to target.OnClick, and
 * finally gathers the same four buttons into target.radioButtons. unbind is meant to follow bind
 * and clears every field that bind assigned, so the target no longer holds its views.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.simplestudiomanager.R;

public class MainActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id used here must exist in the layout; castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawerLayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.nav_user_photo, "field 'mNavUserPhoto'");
    target.mNavUserPhoto = finder.castView(view, R.id.nav_user_photo, "field 'mNavUserPhoto'");
    view = finder.findRequiredView(source, R.id.nav_username, "field 'mNavUsername'");
    target.mNavUsername = finder.castView(view, R.id.nav_username, "field 'mNavUsername'");
    view = finder.findRequiredView(source, R.id.nav_department_post, "field 'mNavDepartmentPost'");
    target.mNavDepartmentPost = finder.castView(view, R.id.nav_department_post, "field 'mNavDepartmentPost'");
    view = finder.findRequiredView(source, R.id.tv_edit_information, "field 'mTvEditInformation'");
    target.mTvEditInformation = finder.castView(view, R.id.tv_edit_information, "field 'mTvEditInformation'");
    view = finder.findRequiredView(source, R.id.tv_edit_password, "field 'mTvEditPassword'");
    target.mTvEditPassword = finder.castView(view, R.id.tv_edit_password, "field 'mTvEditPassword'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view = finder.findRequiredView(source, R.id.tv_sign_out, "field 'mTvSignOut'");
    target.mTvSignOut = finder.castView(view, R.id.tv_sign_out, "field 'mTvSignOut'");
    view = finder.findRequiredView(source, R.id.nav_left, "field 'mNavLeft'");
    target.mNavLeft = finder.castView(view, R.id.nav_left, "field 'mNavLeft'");
    // Each of the four radio buttons gets its own DebouncingOnClickListener, which filters rapid
    // repeat clicks before forwarding the tapped view to target.OnClick, where the view's id picks
    // the pager page.
    view = finder.findRequiredView(source, R.id.rb_home, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_contact, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_message, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_function, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // The order rb_home, rb_contact, rb_message, rb_function must stay as is, because MainActivity
    // uses the array index as the pager page, so radioButtons[2] is the tab for page 2.
    target.radioButtons = ButterKnife.Finder.arrayOf(new RadioButton[]{
      finder.<RadioButton>findRequiredView(source, R.id.rb_home, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.rb_contact, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.rb_message, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.rb_function, "field 'radioButtons'")
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.vpMain = null;
    target.mDrawerLayout = null;
    target.radioGroup = null;
    target.mNavUserPhoto = null;
    target.mNavUsername = null;
    target.mNavDepartmentPost = null;
    target.mTvEditInformation = null;
    target.mTvEditPassword = null;
    target.mTvSetting = null;
    target.mTvSignOut = null;
    target.mNavLeft = null;
    target.radioButtons = null;
  }
}
