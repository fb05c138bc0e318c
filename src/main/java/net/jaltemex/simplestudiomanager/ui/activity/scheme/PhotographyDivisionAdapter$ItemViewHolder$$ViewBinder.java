/*
 * Binds each order row's views to the fields of PhotographyDivisionAdapter$ItemViewHolder when the
 * holder's constructor calls ButterKnife.bind. Seventeen views are stored as fields. The four
 * staff slots and the ll_order_body container also get click listeners, and all of them call the
 * holder's single OnClick, which passes the clicked view and the row position onward. Every lookup
 * is required, so item_photography_division must contain each id or binding fails while the row is
 * created.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by the holder class, so any subclass of the holder is bound the same way.
 */
public class PhotographyDivisionAdapter$ItemViewHolder$$ViewBinder<T extends PhotographyDivisionAdapter$ItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The description string appears only in the exception thrown when the id is missing or
        // the view can't be cast to the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
        view = (View) finder.findRequiredView(source, R.id.earmark_photography, "field 'earmarkPhotography'");
        target.earmarkPhotography = finder.castView(view, R.id.earmark_photography, "field 'earmarkPhotography'");
        view = (View) finder.findRequiredView(source, R.id.earmark_makeupArtist, "field 'earmarkMakeupArtist'");
        target.earmarkMakeupArtist = finder.castView(view, R.id.earmark_makeupArtist, "field 'earmarkMakeupArtist'");
        // Each staff slot is both stored and clickable, and the receiver of the forwarded click
        // can tell the slots apart only by the view's id.
        view = (View) finder.findRequiredView(source, R.id.sp_photography, "field 'spPhotography' and method 'OnClick'");
        target.spPhotography = finder.castView(view, R.id.sp_photography, "field 'spPhotography'");
        // Debounced, so rapid repeat taps on a staff slot forward one click rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sp_photography_assistant, "field 'spPhotographyAssistant' and method 'OnClick'");
        target.spPhotographyAssistant = finder.castView(view, R.id.sp_photography_assistant, "field 'spPhotographyAssistant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sp_makeup_artist, "field 'spMakeupArtist' and method 'OnClick'");
        target.spMakeupArtist = finder.castView(view, R.id.sp_makeup_artist, "field 'spMakeupArtist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant' and method 'OnClick'");
        target.spMakeupArtistAssistant = finder.castView(view, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // reserve and the two dress counts are display-only and get no listener.
        view = (View) finder.findRequiredView(source, R.id.reserve, "field 'reserve'");
        target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'");
        view = (View) finder.findRequiredView(source, R.id.maleDresses, "field 'maleDresses'");
        target.maleDresses = finder.castView(view, R.id.maleDresses, "field 'maleDresses'");
        view = (View) finder.findRequiredView(source, R.id.femaleDresses, "field 'femaleDresses'");
        target.femaleDresses = finder.castView(view, R.id.femaleDresses, "field 'femaleDresses'");
        // ll_order_body is not kept as a field and only gets the click handler, so a tap on the
        // order body forwards with that container's id.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.tvPhotoDate = null;
        target.tvGrade = null;
        target.earmarkPhotography = null;
        target.earmarkMakeupArtist = null;
        target.spPhotography = null;
        target.spPhotographyAssistant = null;
        target.spMakeupArtist = null;
        target.spMakeupArtistAssistant = null;
        target.reserve = null;
        target.maleDresses = null;
        target.femaleDresses = null;
    }
}
