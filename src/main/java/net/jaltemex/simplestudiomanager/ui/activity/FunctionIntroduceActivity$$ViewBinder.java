/*
 * Connects FunctionIntroduceActivity to its layout. bind looks up the brand_user and phone_brand
 * views and casts them into the target's fields. It also sends clicks on open_setting through a
 * debouncing listener to target.onClick. unbind clears the two fields but leaves the click
 * listener on its view.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class FunctionIntroduceActivity$$ViewBinder<T extends FunctionIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_user, "field 'brandUser'");
    target.brandUser = finder.castView(view, R.id.brand_user, "field 'brandUser'");
    view = finder.findRequiredView(source, R.id.phone_brand, "field 'phoneBrand'");
    target.phoneBrand = finder.castView(view, R.id.phone_brand, "field 'phoneBrand'");
    // The open_setting view is not stored in a field; only its listener refers to the target.
    view = finder.findRequiredView(source, R.id.open_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.brandUser = null;
    target.phoneBrand = null;
  }
}
