/*
 * Fills the view fields of a quality-check row holder from its row view, and clears them again.
 * bind looks up each id in source through the finder, casts the found view to the field's declared
 * type and stores it on the holder. unbind sets the same seventeen fields back to null.
 * ButterKnife.bind in QualityViewHolder's constructor reaches this class by its name and calls
 * bind with the row view as source, so every id listed here must exist in the item_quality layout
 * the adapter inflates for that holder.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by QualityViewHolder, so this binder can write that holder's package-private fields
 * directly; it works for the holder and any subclass of it.
 */
public class MiddleEndManageAdapter$QualityViewHolder$$ViewBinder<T extends MiddleEndManageAdapter.QualityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. If an id is missing from source, findRequiredView fails with an
    // error quoting the description string, such as "field 'tvOrderNumber'", so a layout change
    // shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    // castView converts the found view to the field's type and fails with the same description if
    // the view is of another type; here the target is a TextView.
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
    view = finder.findRequiredView(source, R.id.tv_debugColor, "field 'tvDebugColor'");
    target.tvDebugColor = finder.castView(view, R.id.tv_debugColor, "field 'tvDebugColor'");
    view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    target.tvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'tvFinalRepair'");
    target.tvFinalRepair = finder.castView(view, R.id.tv_final_repair, "field 'tvFinalRepair'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'tvSelectSample'");
    target.tvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'tvSelectSample'");
    // tvQualityCompleteDate exists only in this binder; the adapter's bindQuality writes the
    // completion time or the not-completed text into it.
    view = finder.findRequiredView(source, R.id.tv_quality_completeDate, "field 'tvQualityCompleteDate'");
    target.tvQualityCompleteDate = finder.castView(view, R.id.tv_quality_completeDate, "field 'tvQualityCompleteDate'");
    // llOrderBody is the only LinearLayout field; every other view here, mark included, is cast to
    // TextView.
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
    target.tvDebugColor = null;
    target.tvEarlyRepair = null;
    target.tvFinalRepair = null;
    target.tvQuality = null;
    target.tvPhotoDate = null;
    target.tvRephotographDate = null;
    target.tvSelectSample = null;
    target.tvQualityCompleteDate = null;
    target.llOrderBody = null;
    target.tvExtraName = null;
    target.mark = null;
  }
}
