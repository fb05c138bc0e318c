/*
 * Binds the seven views of the outdoor-site screen to OutPlaceActivity's fields and wires its two
 * handlers. The self-drive switch forwards each checked change to OnCheckedChanged, and the
 * confirm button forwards clicks to onClick through a debouncing listener. unbind clears the seven
 * fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class OutPlaceActivity$$ViewBinder<T extends OutPlaceActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.lv_out_place, "field 'lvOutPlace'");
        target.lvOutPlace = finder.castView(view, R.id.lv_out_place, "field 'lvOutPlace'");
        view = finder.findRequiredView(source, R.id.togBtn_driver, "field 'togBtnDriver' and method 'OnCheckedChanged'");
        target.togBtnDriver = finder.castView(view, R.id.togBtn_driver, "field 'togBtnDriver'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        // The arguments are the switch and its new state, in that order; the
                        // handler uses only the state.
                        target.OnCheckedChanged(p0, p1);
                    }
                });
        view = finder.findRequiredView(source, R.id.et_driver_place, "field 'etDriverPlace'");
        target.etDriverPlace = finder.castView(view, R.id.et_driver_place, "field 'etDriverPlace'");
        view = finder.findRequiredView(source, R.id.drive_self_frame, "field 'driveSelfFrame'");
        target.driveSelfFrame = finder.castView(view, R.id.drive_self_frame, "field 'driveSelfFrame'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        // Debouncing ignores a click that arrives right after another one, so a quick double tap
        // does not submit twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears every bound field; the listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.lvOutPlace = null;
        target.togBtnDriver = null;
        target.etDriverPlace = null;
        target.driveSelfFrame = null;
        target.btn = null;
    }
}
