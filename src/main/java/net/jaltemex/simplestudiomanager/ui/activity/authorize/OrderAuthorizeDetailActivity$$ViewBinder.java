/*
 * Binds the detail screen's views: bind() looks up twenty views by id in the given source and
 * stores each in the matching field of the target activity, and unbind() sets those same twenty
 * fields back to null. Each lookup uses ButterKnife's Finder, so a missing id fails in bind() with
 * the field name in the message rather than later as a null field. The activity calls bind()
 * through ButterKnife.bind(this) before it touches any of these fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.GridViewForScrollView;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * The type parameter lets the binder serve OrderAuthorizeDetailActivity or any subclass of it. The
 * bound fields are package-private in the activity so this class, in the same package, can assign
 * them directly.
 */
public class OrderAuthorizeDetailActivity$$ViewBinder<T extends OrderAuthorizeDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled in two steps: findRequiredView returns the view for the id and throws
     * if it is absent, and castView converts it to the field's declared type. The quoted text only
     * names the field in error messages. Views are looked up in the same order the fields are
     * declared.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.gv_authorize, "field 'gvAuthorize'");
        target.gvAuthorize = finder.castView(view, R.id.gv_authorize, "field 'gvAuthorize'");
        view = finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'");
        target.lvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'lvPackageGood'");
        view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
        target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
        view = finder.findRequiredView(source, R.id.tv_package_amount, "field 'tvPackageAmount'");
        target.tvPackageAmount = finder.castView(view, R.id.tv_package_amount, "field 'tvPackageAmount'");
        view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
        target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
        view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
        target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
        view = finder.findRequiredView(source, R.id.tv_package_prime_price, "field 'tvPackagePrimePrice'");
        target.tvPackagePrimePrice = finder.castView(view, R.id.tv_package_prime_price, "field 'tvPackagePrimePrice'");
        view = finder.findRequiredView(source, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
        target.tvShootingGrade = finder.castView(view, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
        view = finder.findRequiredView(source, R.id.tv_photo_shooting, "field 'tvPhotoShooting'");
        target.tvPhotoShooting = finder.castView(view, R.id.tv_photo_shooting, "field 'tvPhotoShooting'");
        view = finder.findRequiredView(source, R.id.tv_delicate_count, "field 'tvDelicateCount'");
        target.tvDelicateCount = finder.castView(view, R.id.tv_delicate_count, "field 'tvDelicateCount'");
        view = finder.findRequiredView(source, R.id.tv_exterior_dress, "field 'tvExteriorDress'");
        target.tvExteriorDress = finder.castView(view, R.id.tv_exterior_dress, "field 'tvExteriorDress'");
        view = finder.findRequiredView(source, R.id.tv_rc_page, "field 'tvRcpage'");
        target.tvRcpage = finder.castView(view, R.id.tv_rc_page, "field 'tvRcpage'");
        view = finder.findRequiredView(source, R.id.tv_bride_dress, "field 'tvBrideDress'");
        target.tvBrideDress = finder.castView(view, R.id.tv_bride_dress, "field 'tvBrideDress'");
        view = finder.findRequiredView(source, R.id.tv_groom_dress, "field 'tvGroomDress'");
        target.tvGroomDress = finder.castView(view, R.id.tv_groom_dress, "field 'tvGroomDress'");
        view = finder.findRequiredView(source, R.id.tv_out_place, "field 'tvOutPlace'");
        target.tvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'tvOutPlace'");
        view = finder.findRequiredView(source, R.id.tv_in_place, "field 'tvInPlace'");
        target.tvInPlace = finder.castView(view, R.id.tv_in_place, "field 'tvInPlace'");
        // The confirm button's field is bound to the layout id R.id.btn rather than an id built
        // from the field name, so the layout must use that id for this button.
        view = finder.findRequiredView(source, R.id.btn, "field 'btConfirm'");
        target.btConfirm = finder.castView(view, R.id.btn, "field 'btConfirm'");
        view = finder.findRequiredView(source, R.id.tv_authorize_mark, "field 'tvAuthorizeMark'");
        target.tvAuthorizeMark = finder.castView(view, R.id.tv_authorize_mark, "field 'tvAuthorizeMark'");
    }

    /**
     * Clears every field that bind() set, so the activity no longer holds its view references.
     * After this call, code that reads any of these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.gvAuthorize = null;
        target.lvPackageGood = null;
        target.tvPackageName = null;
        target.tvPackageAmount = null;
        target.tvGroomName = null;
        target.tvBrideName = null;
        target.tvPackagePrimePrice = null;
        target.tvShootingGrade = null;
        target.tvPhotoShooting = null;
        target.tvDelicateCount = null;
        target.tvExteriorDress = null;
        target.tvRcpage = null;
        target.tvBrideDress = null;
        target.tvGroomDress = null;
        target.tvOutPlace = null;
        target.tvInPlace = null;
        target.btConfirm = null;
        target.tvAuthorizeMark = null;
    }
}
