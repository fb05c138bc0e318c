/*
 * Connects one order row's views to the fields of a ForeEndManageAdapter.ItemViewHolder, and later
 * releases them. bind finds each view by resource id under source, casts it to the field's
 * declared type and stores it on the target. For the buttons and regions that the holder reacts
 * to, bind also attaches a debouncing click listener that forwards to the holder's single onClick.
 * unbind sets the same view fields back to null but leaves the listeners on the views.
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the holder's
 * class name plus $$ViewBinder and calls bind with itemView as source.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type bound lets one binder serve ItemViewHolder and its subclasses. It writes the holder's
 * package-private fields directly, so those fields must not become private and both classes must
 * stay in this package.
 */
public class ForeEndManageAdapter$ItemViewHolder$$ViewBinder<T extends ForeEndManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per holder, when the holder is constructed. For each view the order is fixed: find
     * it, cast and store it, then attach its listener. The fields themselves can be bound in any
     * order.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch variable that every lookup overwrites, so each listener must be
        // attached before the next findRequiredView call replaces it.
        View view;
        // findRequiredView throws when the id is not found under source and puts the quoted
        // description into the message. Every id listed here must therefore exist in the row
        // layout, or creating a holder fails.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        // castView checks the found view against the field's type, here TextView. A layout view of
        // an incompatible class throws at bind time rather than at compile time.
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
        target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
        target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
        target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
        target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.overdraft, "field 'overdraft'");
        target.overdraft = finder.castView(view, R.id.overdraft, "field 'overdraft'");
        view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_extra_photoDate, "field 'tvExtraPhotoDate'");
        target.tvExtraPhotoDate = finder.castView(view, R.id.tv_extra_photoDate, "field 'tvExtraPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'");
        target.tvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'tvArrivedShopDate'");
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
        target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
        target.tvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
        target.tvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        // The description names both the field and onClick because this view is stored and is also
        // clickable. The text only affects the error message.
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
        target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        // DebouncingOnClickListener ignores further clicks until a re-enable that it posts after
        // the first click has run, and all instances share that flag. This stops a double tap on
        // one button, or on two buttons, from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same target.onClick, so the clicked View, and through
                // it its id, is the only thing that tells the buttons apart.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.reserve, "field 'reserve'");
        target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'");
        view = finder.findRequiredView(source, R.id.maleDresses, "field 'maleDresses'");
        target.maleDresses = finder.castView(view, R.id.maleDresses, "field 'maleDresses'");
        view = finder.findRequiredView(source, R.id.femaleDresses, "field 'femaleDresses'");
        target.femaleDresses = finder.castView(view, R.id.femaleDresses, "field 'femaleDresses'");
        view = finder.findRequiredView(source, R.id.tv_takencontrol, "field 'tvTakenControl'");
        target.tvTakenControl = finder.castView(view, R.id.tv_takencontrol, "field 'tvTakenControl'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = finder.findRequiredView(source, R.id.tv_Dresses_number, "field 'mTvDressesNumber'");
        target.mTvDressesNumber = finder.castView(view, R.id.tv_Dresses_number, "field 'mTvDressesNumber'");
        view = finder.findRequiredView(source, R.id.tv_in_location, "field 'mTvInLocation'");
        target.mTvInLocation = finder.castView(view, R.id.tv_in_location, "field 'mTvInLocation'");
        view = finder.findRequiredView(source, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
        target.mTvPhotographyTwo = finder.castView(view, R.id.tv_photography_two, "field 'mTvPhotographyTwo'");
        view = finder.findRequiredView(source, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssisantTwo'");
        target.mTvPhotographyAssisantTwo = finder.castView(view, R.id.tv_photography_assistant_two, "field 'mTvPhotographyAssisantTwo'");
        // The second completion button is handled the same way as tv_complete: it is stored as a
        // field and routed to onClick.
        view = finder.findRequiredView(source, R.id.tv_complete_two, "field 'mTvCompleteTwo' and method 'onClick'");
        target.mTvCompleteTwo = finder.castView(view, R.id.tv_complete_two, "field 'mTvCompleteTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mSpace and mSpaceTwo are declared as Space, so castView checks these two views against
        // Space rather than TextView.
        view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
        target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
        view = finder.findRequiredView(source, R.id.space_two, "field 'mSpaceTwo'");
        target.mSpaceTwo = finder.castView(view, R.id.space_two, "field 'mSpaceTwo'");
        // The field name mThisFinish differs from the id tv_this_complete. This is fine because
        // matching goes only by the id.
        view = finder.findRequiredView(source, R.id.tv_this_complete, "field 'mThisFinish' and method 'onClick'");
        target.mThisFinish = finder.castView(view, R.id.tv_this_complete, "field 'mThisFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The whole-set completion button is stored and clickable, like the per-shoot button above
        // it.
        view = finder.findRequiredView(source, R.id.tv_all_complete, "field 'mTvAllComplete' and method 'onClick'");
        target.mTvAllComplete = finder.castView(view, R.id.tv_all_complete, "field 'mTvAllComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two LinearLayout regions are stored only. The adapter toggles mLldo's visibility
        // according to a permission flag on the order.
        view = finder.findRequiredView(source, R.id.ll_do, "field 'mLldo'");
        target.mLldo = finder.castView(view, R.id.ll_do, "field 'mLldo'");
        view = finder.findRequiredView(source, R.id.ll_camer_dress, "field 'mLlCamerDress'");
        target.mLlCamerDress = finder.castView(view, R.id.ll_camer_dress, "field 'mLlCamerDress'");
        view = finder.findRequiredView(source, R.id.tv_plan_photo_number, "field 'mTvPlanPhotoNumber'");
        target.mTvPlanPhotoNumber = finder.castView(view, R.id.tv_plan_photo_number, "field 'mTvPlanPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_really_photo_number, "field 'mTvReallyPhotoNumber'");
        target.mTvReallyPhotoNumber = finder.castView(view, R.id.tv_really_photo_number, "field 'mTvReallyPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_indoor_number, "field 'mIndoorNumber'");
        target.mIndoorNumber = finder.castView(view, R.id.tv_indoor_number, "field 'mIndoorNumber'");
        view = finder.findRequiredView(source, R.id.tv_outdoor_number, "field 'mOutdoorNumber'");
        target.mOutdoorNumber = finder.castView(view, R.id.tv_outdoor_number, "field 'mOutdoorNumber'");
        // call_phone, tv_extra_name and ll_order_body get a listener but no field. The holder
        // cannot reach these views itself, and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.call_phone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clicks on tv_extra_name go to the same onClick as the other views.
        view = finder.findRequiredView(source, R.id.tv_extra_name, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The row body is clickable too. A click on it reaches onClick with the body view, so the
        // listener sees ll_order_body's id.
        view = finder.findRequiredView(source, R.id.ll_order_body, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field that bind stored back to null, so the holder no longer holds the view
     * hierarchy. Any holder code that reads these fields after unbind, such as bingPosition, would
     * meet null until the holder is bound again. The listeners still capture target, so the views
     * keep the holder reachable.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderState = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvBridePhone = null;
        target.tvGroomPhone = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.overdraft = null;
        target.tvPhotoDate = null;
        target.tvExtraPhotoDate = null;
        target.tvArrivedShopDate = null;
        target.tvGrade = null;
        target.tvPhotography = null;
        target.tvMakeupArtist = null;
        target.tvPhotographyAssistant = null;
        target.tvMakeupArtistAssistant = null;
        target.tvLocation = null;
        target.tvComplete = null;
        target.reserve = null;
        target.maleDresses = null;
        target.femaleDresses = null;
        target.tvTakenControl = null;
        target.mTvNumber = null;
        target.mTvDressesNumber = null;
        target.mTvInLocation = null;
        target.mTvPhotographyTwo = null;
        target.mTvPhotographyAssisantTwo = null;
        target.mTvCompleteTwo = null;
        target.mSpace = null;
        target.mSpaceTwo = null;
        target.mThisFinish = null;
        target.mTvAllComplete = null;
        target.mLldo = null;
        target.mLlCamerDress = null;
        target.mTvPlanPhotoNumber = null;
        target.mTvReallyPhotoNumber = null;
        target.mIndoorNumber = null;
        // This is the last field bind assigns; the listener-only views above have no field to
        // clear.
        target.mOutdoorNumber = null;
    }
}
