/*
 * Fills the view fields of a release-check row holder from its row view, and clears them again.
 * bind finds each id in source through the finder, casts the view to the field's type and stores
 * it on the holder. unbind nulls the same eighteen fields. ButterKnife.bind in
 * ReleasesViewHolder's constructor reaches this class by its name with the row view as source, so
 * the ids here must all be present in item_releases, the layout the adapter inflates for the qa
 * mode.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound on T gives this binder direct access to ReleasesViewHolder's package-private fields,
 * for that holder or any subclass.
 */
public class MiddleEndManageAdapter$ReleasesViewHolder$$ViewBinder<T extends MiddleEndManageAdapter.ReleasesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error quoting the description text, so a
    // mismatch between this list and the layout surfaces as soon as a holder is created.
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
    view = finder.findRequiredView(source, R.id.tv_debugColor, "field 'tvDebugColor'");
    target.tvDebugColor = finder.castView(view, R.id.tv_debugColor, "field 'tvDebugColor'");
    view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    target.tvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    // Unlike the quality binder, this one has tvReleases, tvDesign and tvFinalModify, but no
    // tvFinalRepair and no completion-date field; bindReleases fills exactly these views.
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
    view = finder.findRequiredView(source, R.id.tv_releases, "field 'tvReleases'");
    target.tvReleases = finder.castView(view, R.id.tv_releases, "field 'tvReleases'");
    view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
    target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
    view = finder.findRequiredView(source, R.id.tv_final_modify, "field 'tvFinalModify'");
    target.tvFinalModify = finder.castView(view, R.id.tv_final_modify, "field 'tvFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    target.tvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'tvRephotographDate'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'tvSelectSample'");
    target.tvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'tvSelectSample'");
    // llOrderBody is cast to LinearLayout; all the other fields, mark included, are TextViews, so
    // castView fails if the layout declares another type for any of these ids.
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
    target.tvQuality = null;
    target.tvReleases = null;
    target.tvDesign = null;
    target.tvFinalModify = null;
    target.tvPhotoDate = null;
    target.tvRephotographDate = null;
    target.tvSelectSample = null;
    target.llOrderBody = null;
    target.tvExtraName = null;
    target.mark = null;
  }
}
