/*
 * Fills the twenty-six view fields of each order row holder from its row view, and nulls them
 * again on unbind. The holder's constructor calls ButterKnife.bind on the inflated row, which runs
 * bind here, so bindPosition can set text, visibility and listeners only after construction. Every
 * id is looked up as required, so item_dress must contain each one with a compatible view type, or
 * the holder fails as it is created. The order of the steps does not matter, because each field is
 * found and cast on its own.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Targets InnerAdapter.ViewHolder, so every row created by onCreateViewHolder passes through this
 * binder once.
 */
public class DressDispatchActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DressDispatchActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Header views: order number and status, then the bride and groom names.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");

        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");

        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");

        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");

        // Package, grade, price and debt text. bindPosition may leave the overdraft view blank,
        // but it is still required here.
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");

        view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
        target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");

        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");

        view = finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
        target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");

        // Date lines; tv_extra_photoDate is the view bindPosition hides when the second photo date
        // is null.
        view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'mTvPhotoDate'");

        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");

        view = finder.findRequiredView(source, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
        target.mTvExtraPhotoDate = finder.castView(view, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");

        // Staff names and outfit counts, filled from the order with their label prefixes.
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");

        view = finder.findRequiredView(source, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");
        target.mTvMakeupArtistExtra = finder.castView(view, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");

        view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'mTvManDress'");
        target.mTvManDress = finder.castView(view, R.id.tv_man_dress, "field 'mTvManDress'");

        view = finder.findRequiredView(source, R.id.tv_out_dress, "field 'mTvOutDress'");
        target.mTvOutDress = finder.castView(view, R.id.tv_out_dress, "field 'mTvOutDress'");

        view = finder.findRequiredView(source, R.id.tv_woman_dress, "field 'mTvWomanDress'");
        target.mTvWomanDress = finder.castView(view, R.id.tv_woman_dress, "field 'mTvWomanDress'");

        // Dress booking views; onActivityResult changes the order behind the time line, and the
        // row shows it on its next bind.
        view = finder.findRequiredView(source, R.id.tv_dress_date, "field 'mTvDressDate'");
        target.mTvDressDate = finder.castView(view, R.id.tv_dress_date, "field 'mTvDressDate'");

        view = finder.findRequiredView(source, R.id.tv_dress_time, "field 'mTvDressTime'");
        target.mTvDressTime = finder.castView(view, R.id.tv_dress_time, "field 'mTvDressTime'");

        view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
        target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");

        view = finder.findRequiredView(source, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
        target.mTvPhotographyMark = finder.castView(view, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");

        // The action buttons and the ll_option container. bindPosition shows or hides the
        // container as a whole, and hides the dresser and choice buttons on their own.
        view = finder.findRequiredView(source, R.id.btn_dress_date, "field 'mBtnDressDate'");
        target.mBtnDressDate = finder.castView(view, R.id.btn_dress_date, "field 'mBtnDressDate'");

        view = finder.findRequiredView(source, R.id.btn_dresser, "field 'mBtnDresser'");
        target.mBtnDresser = finder.castView(view, R.id.btn_dresser, "field 'mBtnDresser'");

        view = finder.findRequiredView(source, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
        target.mBtnChoiceDress = finder.castView(view, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");

        view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
        target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");

        view = finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
        target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");

        // The call button opens the phone dialog; its listener is set anew on every bind.
        view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall'");
        target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    }

    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvPackage = null;
        target.mTvPhotoGrade = null;
        target.mTvPrice = null;
        target.mOverdraft = null;
        target.mTvPhotoDate = null;
        target.mTvArrivedShopDate = null;
        target.mTvExtraPhotoDate = null;
        target.mTvPhotography = null;
        target.mTvMakeupArtistExtra = null;
        target.mTvManDress = null;
        target.mTvOutDress = null;
        target.mTvWomanDress = null;
        target.mTvDressDate = null;
        target.mTvDressTime = null;
        target.mTvDresser = null;
        target.mTvPhotographyMark = null;
        target.mBtnDressDate = null;
        target.mBtnDresser = null;
        target.mBtnChoiceDress = null;
        target.mBtnMark = null;
        target.mLlOption = null;
        target.mBtnCall = null;
    }
}
