/*
 * Binds the views of one order row to an ItemViewHolder. bind looks up each of the 25 ids in the
 * row, casts each view to its field's type (24 TextViews and one LinearLayout) and stores it.
 * unbind sets the same 25 fields back to null. No listeners are attached here, because the adapter
 * attaches them on every bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleManagerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleManagerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, so the row layout must contain all 25 ids;
    // the quoted description only names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    // call_phone is held as a TextView, and the adapter uses it only as a click target.
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    // The bride and groom phone views are separate from call_phone; the adapter only writes text
    // into them.
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // Both extra-price views get plain labelled text from the adapter and never change their
    // visibility.
    view = finder.findRequiredView(source, R.id.extra_price, "field 'extraPrice'");
    target.extraPrice = finder.castView(view, R.id.extra_price, "field 'extraPrice'");
    view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
    target.extraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
    target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_select_group, "field 'tvSelectGroup'");
    target.tvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'tvSelectGroup'");
    view = finder.findRequiredView(source, R.id.tv_select_person, "field 'tvSelectPerson'");
    target.tvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'tvSelectPerson'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    // tv_photo_date2 has its own field because the adapter blanks it when an order has no second
    // photo date.
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    target.tvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'");
    target.tvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
    target.tvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
    // ll_order_body is the only view cast to LinearLayout. castView takes its target type from the
    // field, so changing the field's type changes the cast.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // tv_arrange_select_date, tv_arrange_group and tv_arrange_select are shown or hidden together
    // by the adapter, based on the order's display value.
    view = finder.findRequiredView(source, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
    target.tvArrangeSelectDate = finder.castView(view, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_arrange_group, "field 'tvArrangeGroup'");
    target.tvArrangeGroup = finder.castView(view, R.id.tv_arrange_group, "field 'tvArrangeGroup'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    view = finder.findRequiredView(source, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
    target.tvArrangeSelect = finder.castView(view, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    // The adapter hides tv_price_debt when the order's debt text is empty.
    view = finder.findRequiredView(source, R.id.tv_price_debt, "field 'tvPriceDebt'");
    target.tvPriceDebt = finder.castView(view, R.id.tv_price_debt, "field 'tvPriceDebt'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the holder no longer keeps the row's
    // views.
    target.tvOrderNumber = null;
    target.callPhone = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvBridePhone = null;
    target.tvGroomPhone = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.extraPrice = null;
    target.extraOverdraftPrice = null;
    target.tvPhotography = null;
    target.tvMakeupArtist = null;
    target.tvSelectGroup = null;
    target.tvSelectPerson = null;
    target.tvPhotoDate = null;
    target.tvPhotoDate2 = null;
    target.tvSelectDate = null;
    target.tvSelectTime = null;
    target.llOrderBody = null;
    target.tvArrangeSelectDate = null;
    target.tvArrangeGroup = null;
    target.tvMark = null;
    target.tvArrangeSelect = null;
    target.tvPhotoGrade = null;
    target.tvPriceDebt = null;
  }
}
