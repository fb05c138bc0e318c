/*
 * Binds the 18 views of an express-order row to an ExpressManageAdapter.ItemViewHolder. bind looks
 * up each view by ID in the source and stores it in the matching holder field, and unbind sets the
 * same fields back to null. No click listeners are attached here, because the adapter's
 * bindPosition wires them each time a row is bound.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ExpressManageAdapter$ItemViewHolder$$ViewBinder<T extends ExpressManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a row layout missing any of these IDs fails during
   * binding instead of leaving a null field; the description string names the field in that
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order number and state views head the row; the next four pairs hold the two contacts'
    // names and phone numbers.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    // Package, photo grade and price views, which bindPosition fills with labelled values.
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // Six date views follow, one for each date that bindPosition shows.
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    target.mTvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvSelectSample'");
    target.mTvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'mTvSelectSample'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_reserve_express_date, "field 'mTvReserveExpressDate'");
    target.mTvReserveExpressDate = finder.castView(view, R.id.tv_reserve_express_date, "field 'mTvReserveExpressDate'");
    // The row body is a LinearLayout rather than a TextView; castView takes its type from the
    // target field, so each field's type must match the view in the layout.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The state badge and the extra name are the two clickable text views alongside the body.
    view = finder.findRequiredView(source, R.id.tv_express_state, "field 'mTvExpressState'");
    target.mTvExpressState = finder.castView(view, R.id.tv_express_state, "field 'mTvExpressState'");
    view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
    target.mTvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
  }

  /**
   * Sets all 18 references back to null, one for each assignment in bind, so the holder drops its
   * hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mTvPackage = null;
    target.mTvPhotoGrade = null;
    target.mTvPrice = null;
    target.mTvPhotoDate = null;
    target.mTvRephotographDate = null;
    target.mTvSelectSample = null;
    target.mTvExpressDate = null;
    target.mTvUrgentExpressDate = null;
    target.mTvReserveExpressDate = null;
    target.mLlOrderBody = null;
    target.mTvExpressState = null;
    target.mTvExtraName = null;
  }
}
