/*
 * Binds one order row of AllOrderAdapter: bind finds each required view in the row, casts it and
 * stores it on the holder, and attaches click listeners to the order body and the five action
 * buttons. Each listener is built with the binder and the holder, and the description strings name
 * the holder's OnClick for all six. unbind clears the thirteen stored view fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class AllOrderAdapter$ItemViewHolder$$ViewBinder<T extends AllOrderAdapter$ItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // view is reused for each view that needs both a field and a listener, so each cast and
        // setOnClickListener must follow the lookup just above it.
        View view;
        // Eight text fields are bound without listeners; any missing id fails with its description
        // string.
        target.tvOrderNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderCreateDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'"), R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvBride = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'"), R.id.tv_bride, "field 'tvBride'");
        target.tvGroom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'"), R.id.tv_groom, "field 'tvGroom'");
        target.tvBridePhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'"), R.id.tv_bride_phone, "field 'tvBridePhone'");
        target.tvGroomPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'"), R.id.tv_groom_phone, "field 'tvGroomPhone'");
        target.tvPackage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'"), R.id.tv_package, "field 'tvPackage'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // The row body is stored and made clickable from the same lookup.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody' and method 'OnClick'");
        target.llOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view.setOnClickListener(new BodyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.basic_information, "field 'basicInformation' and method 'OnClick'");
        target.basicInformation = (Button) finder.castView(view, R.id.basic_information, "field 'basicInformation'");
        view.setOnClickListener(new BasicInfoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.package_modify, "field 'packageModify' and method 'OnClick'");
        target.packageModify = (Button) finder.castView(view, R.id.package_modify, "field 'packageModify'");
        view.setOnClickListener(new PackageModifyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.schedule_query, "field 'scheduleQuery' and method 'OnClick'");
        target.scheduleQuery = (Button) finder.castView(view, R.id.schedule_query, "field 'scheduleQuery'");
        view.setOnClickListener(new ScheduleQueryClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.remark, "field 'remark' and method 'OnClick'");
        target.remark = (Button) finder.castView(view, R.id.remark, "field 'remark'");
        view.setOnClickListener(new RemarkClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.cashier, "method 'OnClick'")).setOnClickListener(new CashierClickListener(this, target));
    }

    /**
     * Clears the thirteen view fields; listeners stay on the views, and the cashier button, having
     * no field, has nothing to clear.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.tvBride = null;
        target.tvGroom = null;
        target.tvBridePhone = null;
        target.tvGroomPhone = null;
        target.tvPackage = null;
        target.tvPrice = null;
        target.llOrderBody = null;
        target.basicInformation = null;
        target.packageModify = null;
        target.scheduleQuery = null;
        target.remark = null;
    }
}
