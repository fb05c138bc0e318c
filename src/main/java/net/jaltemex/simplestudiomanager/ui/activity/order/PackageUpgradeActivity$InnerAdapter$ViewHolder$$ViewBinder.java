/*
 * Binds one package-upgrade row's fourteen views onto its ViewHolder and clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor drives this binding, with the inflated
 * row as the source. Every id below must therefore exist in that row layout, or binding fails and
 * names the field. Each found view is cast to its field type. unbind nulls all fourteen fields, so
 * the holder no longer holds the row's views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the inner ViewHolder type; its fields have no access modifier, which lets this
 * class in the same package assign them.
 */
public class PackageUpgradeActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite'");
    target.mTvInvite = (TextView) finder.castView(view, R.id.tv_invite, "field 'mTvInvite'");
    view = (View) finder.findRequiredView(source, R.id.tv_reserve, "field 'mTvReserve'");
    target.mTvReserve = (TextView) finder.castView(view, R.id.tv_reserve, "field 'mTvReserve'");
    view = (View) finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
    target.mTvService = (TextView) finder.castView(view, R.id.tv_service, "field 'mTvService'");
    view = (View) finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    target.mTvReserveDate = (TextView) finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The upgrade button bound here receives the click listener that bindPosition sets on every
    // bind, so it must be non-null first.
    view = (View) finder.findRequiredView(source, R.id.package_upgrade, "field 'mPackageUpgrade'");
    target.mPackageUpgrade = (Button) finder.castView(view, R.id.package_upgrade, "field 'mPackageUpgrade'");
    // ll_alter and line are the two views whose visibility bindPosition switches by order status.
    view = (View) finder.findRequiredView(source, R.id.ll_alter, "field 'mLlAlter'");
    target.mLlAlter = (LinearLayout) finder.castView(view, R.id.ll_alter, "field 'mLlAlter'");
    // mLine is declared as a plain View, so the found view is assigned without castView.
    view = (View) finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
  }

  @Override 
  public void unbind(T target) {
    // Every field bound above is cleared here, in the same set, so no view reference outlives the
    // unbind.
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvGroom = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvInvite = null;
    target.mTvReserve = null;
    target.mTvService = null;
    target.mTvReserveDate = null;
    target.mLlOrderBody = null;
    target.mPackageUpgrade = null;
    target.mLlAlter = null;
    target.mLine = null;
  }
}
