/*
 * Fills the thirty view fields of one order row for ItemViewHolder. bind looks up each view in the
 * inflated row by its resource id, casts it to the field's type and assigns it, and unbind sets
 * the same thirty fields back to null. The holder's constructor runs bind through
 * ButterKnife.bind, so every field is set before bindPosition writes order data into the views.
 * Each view is required, so an id missing from item_photography_division stops the bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotographyDivisionFragment$PhotographyDivisionAdapter$ItemViewHolder$$ViewBinder<T extends PhotographyDivisionFragment.PhotographyDivisionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to the holder's constructor. findRequiredView fails with an
   * error if the id is not found, and the quoted text names the field so that error says which
   * binding broke.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; each view is cast and stored before the next lookup
    // overwrites it.
    View view;
    // tvOrderNumber and tvOrderState head the row; bindPosition puts a label before the order
    // number and joins the state and type text with a dash.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    target.tvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.toShop_Time, "field 'toShopTime'");
    target.toShopTime = finder.castView(view, R.id.toShop_Time, "field 'toShopTime'");
    view = finder.findRequiredView(source, R.id.reserve, "field 'reserve'");
    target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'");
    view = finder.findRequiredView(source, R.id.maleDresses, "field 'maleDresses'");
    target.maleDresses = finder.castView(view, R.id.maleDresses, "field 'maleDresses'");
    view = finder.findRequiredView(source, R.id.femaleDresses, "field 'femaleDresses'");
    target.femaleDresses = finder.castView(view, R.id.femaleDresses, "field 'femaleDresses'");
    view = finder.findRequiredView(source, R.id.earmark_photography, "field 'earmarkPhotography'");
    target.earmarkPhotography = finder.castView(view, R.id.earmark_photography, "field 'earmarkPhotography'");
    view = finder.findRequiredView(source, R.id.earmark_makeupArtist, "field 'earmarkMakeupArtist'");
    target.earmarkMakeupArtist = finder.castView(view, R.id.earmark_makeupArtist, "field 'earmarkMakeupArtist'");
    // llOrderBody is the only LinearLayout. castView takes its target type from the assignment, so
    // a view of another class under this id fails here rather than later in bindPosition.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // The six sp views bound from here through spPhotographyAssistantSecond are the ones
    // bindPosition turns into click targets; each opens an employee picker for one assignment slot
    // of the row's order.
    view = finder.findRequiredView(source, R.id.sp_photography, "field 'spPhotography'");
    target.spPhotography = finder.castView(view, R.id.sp_photography, "field 'spPhotography'");
    view = finder.findRequiredView(source, R.id.sp_photography_assistant, "field 'spPhotographyAssistant'");
    target.spPhotographyAssistant = finder.castView(view, R.id.sp_photography_assistant, "field 'spPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.sp_makeup_artist, "field 'spMakeupArtist'");
    target.spMakeupArtist = finder.castView(view, R.id.sp_makeup_artist, "field 'spMakeupArtist'");
    view = finder.findRequiredView(source, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant'");
    target.spMakeupArtistAssistant = finder.castView(view, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant'");
    // The two second-shoot slots reuse, in the fragment, the same employee lists as spPhotography
    // and spPhotographyAssistant, but write to different order fields.
    view = finder.findRequiredView(source, R.id.sp_photography_second, "field 'spPhotographySecond'");
    target.spPhotographySecond = finder.castView(view, R.id.sp_photography_second, "field 'spPhotographySecond'");
    view = finder.findRequiredView(source, R.id.sp_photography_assistant_second, "field 'spPhotographyAssistantSecond'");
    target.spPhotographyAssistantSecond = finder.castView(view, R.id.sp_photography_assistant_second, "field 'spPhotographyAssistantSecond'");
    // The remaining text views only display order data; bindPosition sets no listeners on them.
    view = finder.findRequiredView(source, R.id.tv_lifu_number, "field 'tvLifuNumber'");
    target.tvLifuNumber = finder.castView(view, R.id.tv_lifu_number, "field 'tvLifuNumber'");
    view = finder.findRequiredView(source, R.id.tv_shekong, "field 'tvSheKong'");
    target.tvSheKong = finder.castView(view, R.id.tv_shekong, "field 'tvSheKong'");
    view = finder.findRequiredView(source, R.id.tv_placein, "field 'mTvPlacein'");
    target.mTvPlacein = finder.castView(view, R.id.tv_placein, "field 'mTvPlacein'");
    view = finder.findRequiredView(source, R.id.tv_placeout, "field 'mTvPlaceout'");
    target.mTvPlaceout = finder.castView(view, R.id.tv_placeout, "field 'mTvPlaceout'");
    // mTvNumber receives the count text that bindPosition wraps in parentheses when a repnum is
    // present.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_combo_level, "field 'mTvComboLevel'");
    target.mTvComboLevel = finder.castView(view, R.id.tv_combo_level, "field 'mTvComboLevel'");
  }

  /**
   * Clears every field set in bind, in the same order, so the holder keeps no references to its
   * row's views once this has run.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.tvPhotoDate = null;
    target.tvPhotoDate2 = null;
    target.tvGrade = null;
    target.toShopTime = null;
    target.reserve = null;
    target.maleDresses = null;
    target.femaleDresses = null;
    target.earmarkPhotography = null;
    target.earmarkMakeupArtist = null;
    target.llOrderBody = null;
    target.spPhotography = null;
    target.spPhotographyAssistant = null;
    target.spMakeupArtist = null;
    target.spMakeupArtistAssistant = null;
    target.spPhotographySecond = null;
    target.spPhotographyAssistantSecond = null;
    target.tvLifuNumber = null;
    target.tvSheKong = null;
    target.mTvPlacein = null;
    target.mTvPlaceout = null;
    target.mTvNumber = null;
    target.mTvComboLevel = null;
  }
}
