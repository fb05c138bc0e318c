/*
 * Copies view references out of an inflated item layout into the fields of a
 * DigitalSchemeAdapter.ItemViewHolder, and clears them again. bind looks up each id in the source
 * with finder.findRequiredView, converts the result to the field's declared type with
 * finder.castView, and stores it on the target. unbind writes null back into the same fields. The
 * two methods share no state of their own, only the target's fields. So bind must run before the
 * holder's bindPosition reads any view, and after unbind those fields are unusable until bind runs
 * again. ItemViewHolder's constructor reaches this class through ButterKnife.bind(this, view).
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * ButterKnife 视图绑定类
 */
public class DigitalSchemeAdapter$ItemViewHolder$$ViewBinder<T extends DigitalSchemeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps with one id. findRequiredView throws if the id is not present under
   * source, and the quoted text names the field in that error. castView then casts the found view
   * to the field's type, TextView or LinearLayout. The order of the pairs does not matter, because
   * no lookup depends on another, but a missing id stops binding at that pair and leaves the later
   * fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch slot reused by every lookup. It only ever holds the most recently found
    // view before that view is stored on the target.
    View view;
    // The description string must match the target field name so that a failure message points at
    // the right field. For example, a layout without tv_order_number fails here with "field
    // 'tvOrderNumber'".
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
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
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.tv_conversion, "field 'tvConversion'");
    target.tvConversion = finder.castView(view, R.id.tv_conversion, "field 'tvConversion'");
    view = finder.findRequiredView(source, R.id.tv_conversion_date, "field 'tvConversionDate'");
    target.tvConversionDate = finder.castView(view, R.id.tv_conversion_date, "field 'tvConversionDate'");
    // The date fields come in pairs per stage, such as tvConversionDate and tvConversionDate1,
    // each bound to its own id. Swapping two ids in the layout would silently show the wrong date
    // rather than fail.
    view = finder.findRequiredView(source, R.id.tv_conversion_date1, "field 'tvConversionDate1'");
    target.tvConversionDate1 = finder.castView(view, R.id.tv_conversion_date1, "field 'tvConversionDate1'");
    view = finder.findRequiredView(source, R.id.tv_debug_colo, "field 'tvDebugColo'");
    target.tvDebugColo = finder.castView(view, R.id.tv_debug_colo, "field 'tvDebugColo'");
    view = finder.findRequiredView(source, R.id.tv_debug_color_date, "field 'tvDebugColorDate'");
    target.tvDebugColorDate = finder.castView(view, R.id.tv_debug_color_date, "field 'tvDebugColorDate'");
    view = finder.findRequiredView(source, R.id.tv_debug_color_date1, "field 'tvDebugColorDate1'");
    target.tvDebugColorDate1 = finder.castView(view, R.id.tv_debug_color_date1, "field 'tvDebugColorDate1'");
    view = finder.findRequiredView(source, R.id.tv_initial_modify, "field 'tvInitialModify'");
    target.tvInitialModify = finder.castView(view, R.id.tv_initial_modify, "field 'tvInitialModify'");
    view = finder.findRequiredView(source, R.id.tv_initial_modify_date, "field 'tvInitialModifyDate'");
    target.tvInitialModifyDate = finder.castView(view, R.id.tv_initial_modify_date, "field 'tvInitialModifyDate'");
    view = finder.findRequiredView(source, R.id.tv_initial_modify_date1, "field 'tvInitialModifyDate1'");
    target.tvInitialModifyDate1 = finder.castView(view, R.id.tv_initial_modify_date1, "field 'tvInitialModifyDate1'");
    view = finder.findRequiredView(source, R.id.tv_final_modify, "field 'tvFinalModify'");
    target.tvFinalModify = finder.castView(view, R.id.tv_final_modify, "field 'tvFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_final_modify_date, "field 'tvFinalModifyDate'");
    target.tvFinalModifyDate = finder.castView(view, R.id.tv_final_modify_date, "field 'tvFinalModifyDate'");
    view = finder.findRequiredView(source, R.id.tv_final_modify_date1, "field 'tvFinalModifyDate1'");
    target.tvFinalModifyDate1 = finder.castView(view, R.id.tv_final_modify_date1, "field 'tvFinalModifyDate1'");
    view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
    target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
    view = finder.findRequiredView(source, R.id.tv_design_date, "field 'tvDesignDate'");
    target.tvDesignDate = finder.castView(view, R.id.tv_design_date, "field 'tvDesignDate'");
    view = finder.findRequiredView(source, R.id.tv_design_date1, "field 'tvDesignDate1'");
    target.tvDesignDate1 = finder.castView(view, R.id.tv_design_date1, "field 'tvDesignDate1'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'tvSample'");
    target.tvSample = finder.castView(view, R.id.tv_sample, "field 'tvSample'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'tvSampleDate'");
    target.tvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'tvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_date1, "field 'tvSampleDate1'");
    target.tvSampleDate1 = finder.castView(view, R.id.tv_sample_date1, "field 'tvSampleDate1'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
    target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'tvExpressDate'");
    target.tvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'tvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date1, "field 'tvExpressDate1'");
    target.tvExpressDate1 = finder.castView(view, R.id.tv_express_date1, "field 'tvExpressDate1'");
    // Fields with the m prefix are bound the same way as the rest. Only the field name in the
    // description differs from the id's spelling.
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    // This id is cast to LinearLayout because the field is one. If the layout used another widget
    // type for ll_urgent_express_date, castView would fail here rather than later in bindPosition.
    view = finder.findRequiredView(source, R.id.ll_urgent_express_date, "field 'mLlUrgentExpressDate'");
    target.mLlUrgentExpressDate = finder.castView(view, R.id.ll_urgent_express_date, "field 'mLlUrgentExpressDate'");
    // llOrderBody and mark are the two views that bindPosition gives click listeners. They must
    // resolve here or item clicks cannot be wired.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // The id mark is bound to a TextView field, so the layout element with this id must be a
    // TextView or subclass.
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    // These five containers are the stage sections whose visibility bindPosition switches from the
    // repair-price flags. Each is looked up separately from the text views inside it.
    view = finder.findRequiredView(source, R.id.ll_conversion, "field 'llConversion'");
    target.llConversion = finder.castView(view, R.id.ll_conversion, "field 'llConversion'");
    view = finder.findRequiredView(source, R.id.ll_debug_colo, "field 'llDebugColo'");
    target.llDebugColo = finder.castView(view, R.id.ll_debug_colo, "field 'llDebugColo'");
    view = finder.findRequiredView(source, R.id.ll_initial_modify, "field 'llInitialModify'");
    target.llInitialModify = finder.castView(view, R.id.ll_initial_modify, "field 'llInitialModify'");
    view = finder.findRequiredView(source, R.id.ll_final_modify, "field 'llFinalModify'");
    target.llFinalModify = finder.castView(view, R.id.ll_final_modify, "field 'llFinalModify'");
    view = finder.findRequiredView(source, R.id.ll_design, "field 'llDesign'");
    target.llDesign = finder.castView(view, R.id.ll_design, "field 'llDesign'");
  }

  /**
   * Nulls each of the 40 fields that bind assigned, in the same order, so the holder stops
   * referencing the layout's views. Calling bindPosition after this would dereference null fields.
   * Calling unbind on a target that was never bound only writes nulls over nulls.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.tvPhotoDate = null;
    target.tvRephotographDate = null;
    target.tvGrade = null;
    target.tvConversion = null;
    target.tvConversionDate = null;
    target.tvConversionDate1 = null;
    target.tvDebugColo = null;
    target.tvDebugColorDate = null;
    target.tvDebugColorDate1 = null;
    target.tvInitialModify = null;
    target.tvInitialModifyDate = null;
    target.tvInitialModifyDate1 = null;
    target.tvFinalModify = null;
    target.tvFinalModifyDate = null;
    target.tvFinalModifyDate1 = null;
    target.tvDesign = null;
    target.tvDesignDate = null;
    target.tvDesignDate1 = null;
    target.tvSample = null;
    target.tvSampleDate = null;
    target.tvSampleDate1 = null;
    target.tvExpress = null;
    target.tvExpressDate = null;
    target.tvExpressDate1 = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpressDate = null;
    target.llOrderBody = null;
    target.mark = null;
    target.llConversion = null;
    target.llDebugColo = null;
    target.llInitialModify = null;
    target.llFinalModify = null;
    target.llDesign = null;
  }
}
