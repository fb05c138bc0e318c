/*
 * Connects the order row holder's view fields to the views inside an inflated row, and later
 * releases them. bind runs once per holder: it looks up each id in source, casts the found view to
 * the field's declared type and assigns it. unbind sets the same nineteen fields back to null. The
 * two methods must name the same fields, or a bound view stays referenced after unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the holder type so the binder can write its package-private fields directly.
 * That access only compiles because the binder sits in the same package.
 */
public class PhotographySchemeAdapter$ItemViewHolder$$ViewBinder<T extends PhotographySchemeAdapter$ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvOrderNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderState = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'"), R.id.tv_order_state, "field 'tvOrderState'");
        target.tvBride = finder.castView((View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'"), R.id.tv_bride, "field 'tvBride'");
        target.tvGroom = finder.castView((View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'"), R.id.tv_groom, "field 'tvGroom'");
        target.tvPackage = finder.castView((View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'"), R.id.tv_package, "field 'tvPackage'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // overdraft is cast like the tv-prefixed fields, because the holder declares it as a
        // TextView.
        target.overdraft = finder.castView((View) finder.findRequiredView(source, R.id.overdraft, "field 'overdraft'"), R.id.overdraft, "field 'overdraft'");
        target.tvArrivedShopDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'"), R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'");
        target.tvGrade = finder.castView((View) finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'");
        target.tvPhotography = finder.castView((View) finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'"), R.id.tv_photography, "field 'tvPhotography'");
        target.tvMakeupArtist = finder.castView((View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'"), R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvPhotographyAssistant = finder.castView((View) finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'"), R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
        target.tvMakeupArtistAssistant = finder.castView((View) finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'"), R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
        target.tvMark = finder.castView((View) finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'"), R.id.tv_mark, "field 'tvMark'");
        target.tvLocation = finder.castView((View) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
        // llOrderBody is the one field cast to LinearLayout rather than TextView, so its id must
        // sit on a LinearLayout or a subclass.
        target.llOrderBody = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'"), R.id.ll_order_body, "field 'llOrderBody'");
        target.tvPhotoDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'"), R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.operate = finder.castView((View) finder.findRequiredView(source, R.id.operate, "field 'operate'"), R.id.operate, "field 'operate'");
        target.tvRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    }

    /**
     * Drops every reference so a holder kept alive after its views are discarded does not pin
     * them. Any read of these fields after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.overdraft = null;
        target.tvArrivedShopDate = null;
        target.tvGrade = null;
        target.tvPhotography = null;
        target.tvMakeupArtist = null;
        target.tvPhotographyAssistant = null;
        target.tvMakeupArtistAssistant = null;
        target.tvMark = null;
        target.tvLocation = null;
        target.llOrderBody = null;
        target.tvPhotoDate = null;
        target.operate = null;
        target.tvRemark = null;
    }
}
