/*
 * Fills the view fields of a schedule row holder from its row view, and clears them again. bind
 * finds and casts thirteen views: the shared order, couple, package, price and date fields, plus
 * tvEarlyRepair, llOrderBody, tvExtraName and mark. unbind nulls them. ButterKnife.bind in
 * ScheduleViewHolder's constructor reaches this class by its name, and item_schedule must provide
 * every id listed.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by ScheduleViewHolder so the binder can assign that holder's package-private
 * fields.
 */
public class MiddleEndManageAdapter$ScheduleViewHolder$$ViewBinder<T extends MiddleEndManageAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent from source, findRequiredView fails with an error quoting the description
    // string, so the holder is never left with a silently null field.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    // This is the only staff-role field in this holder; the schedule row shows no other role
    // names.
    view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    target.tvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'tvSelectSample'");
    target.tvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'tvSelectSample'");
    // llOrderBody is cast to LinearLayout; every other field here is a TextView.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'tvExtraName'");
    target.tvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'tvExtraName'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.tvPhotoDate = null;
    target.tvRephotographDate = null;
    target.tvEarlyRepair = null;
    target.tvSelectSample = null;
    target.llOrderBody = null;
    target.tvExtraName = null;
    target.mark = null;
  }
}
