/*
 * Binds the 24 cells of one order-table row to the fields of that row's ViewHolder, and clears
 * them on unbind. The source object is the inflated row view that the holder constructor passes to
 * ButterKnife.bind, so every id is looked up inside that row and not in the activity. Each lookup
 * uses findRequiredView followed by castView, so a row layout that lacks any of these ids, or
 * holds a view of another type under one, fails while the holder is being built. The holder
 * constructor needs mFixedScrollView to be set here before it registers its scroll listener.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.FixedScrollView;

public class PhotographyControlTableActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * target is a newly constructed holder; when this returns, all 24 fields hold views of their
   * declared types.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups follow the order of the field declarations in the holder. Within each pair the id
    // passed to findRequiredView and to castView must match, so that any error names the right
    // field.
    view = (View) finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = (TextView) finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    target.mTvReservePerson = (TextView) finder.castView(view, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // This id has no tv_ prefix, unlike its neighbours, and must still match the row layout
    // exactly; the field receives the price-and-arrears text that TextParser builds in
    // bindPosition.
    view = (View) finder.findRequiredView(source, R.id.arrears, "field 'mArrears'");
    target.mArrears = (TextView) finder.castView(view, R.id.arrears, "field 'mArrears'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = (TextView) finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
    view = (View) finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = (TextView) finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = (View) finder.findRequiredView(source, R.id.tv_service_person, "field 'mTvServicePerson'");
    target.mTvServicePerson = (TextView) finder.castView(view, R.id.tv_service_person, "field 'mTvServicePerson'");
    view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = (TextView) finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    target.mTvMakeupArtistAssistant = (TextView) finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = (TextView) finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    target.mTvPhotographyAssistant = (TextView) finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    view = (View) finder.findRequiredView(source, R.id.tv_out_place_time, "field 'mTvOutPlaceTime'");
    target.mTvOutPlaceTime = (TextView) finder.castView(view, R.id.tv_out_place_time, "field 'mTvOutPlaceTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_driver, "field 'mTvDriver'");
    target.mTvDriver = (TextView) finder.castView(view, R.id.tv_driver, "field 'mTvDriver'");
    // The activity uses this same id for its header scroll view. Because the lookup is scoped to
    // the row view, it returns the row's own scroll view, which later follows the header's offset.
    view = (View) finder.findRequiredView(source, R.id.fixedScrollView, "field 'mFixedScrollView'");
    target.mFixedScrollView = (FixedScrollView) finder.castView(view, R.id.fixedScrollView, "field 'mFixedScrollView'");
    view = (View) finder.findRequiredView(source, R.id.tv_ying_pai, "field 'mTvYingPai'");
    target.mTvYingPai = (TextView) finder.castView(view, R.id.tv_ying_pai, "field 'mTvYingPai'");
    view = (View) finder.findRequiredView(source, R.id.tv_in_place, "field 'mTvInPlace'");
    target.mTvInPlace = (TextView) finder.castView(view, R.id.tv_in_place, "field 'mTvInPlace'");
    // tv_photo_number and tv_photo_number_count are separate cells: bindPosition writes the
    // replacement label into the first and the count pair into the second.
    view = (View) finder.findRequiredView(source, R.id.tv_photo_number, "field 'mTvPhotoNumber'");
    target.mTvPhotoNumber = (TextView) finder.castView(view, R.id.tv_photo_number, "field 'mTvPhotoNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_photo_number_count, "field 'mTvPhotoNumberCount'");
    target.mTvPhotoNumberCount = (TextView) finder.castView(view, R.id.tv_photo_number_count, "field 'mTvPhotoNumberCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
    target.mTvPhotographyTwo = (TextView) finder.castView(view, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
    view = (View) finder.findRequiredView(source, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssistantTwo'");
    target.mTvPhotographyAssistantTwo = (TextView) finder.castView(view, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssistantTwo'");
    view = (View) finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
    target.mTvMark = (TextView) finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the 24 fields set in bind, so a discarded holder no longer references the
    // row's views.
    target.mTvArrivedShopDate = null;
    target.mTvOrderNumber = null;
    target.mTvName = null;
    target.mTvReservePerson = null;
    target.mTvPrice = null;
    target.mArrears = null;
    target.mTvPhone = null;
    target.mTvDress = null;
    target.mTvOutPlace = null;
    target.mTvServicePerson = null;
    target.mTvMakeupArtist = null;
    target.mTvMakeupArtistAssistant = null;
    target.mTvPhotography = null;
    target.mTvPhotographyAssistant = null;
    target.mTvOutPlaceTime = null;
    target.mTvDriver = null;
    target.mFixedScrollView = null;
    target.mTvYingPai = null;
    target.mTvInPlace = null;
    target.mTvPhotoNumber = null;
    target.mTvPhotoNumberCount = null;
    target.mTvPhotographyTwo = null;
    target.mTvPhotographyAssistantTwo = null;
    target.mTvMark = null;
  }
}
