/*
 * Attaches the activity's views and click handling once its layout is in place. bind looks up each
 * required view by id in source, casts it into the matching field on target, and routes taps on
 * the btn and sign_photo views to target.OnClick. unbind clears the view fields afterwards. The
 * activity can only use its fields after bind has run.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.DateDigitalClock;

public class SignOnWorkActivity$$ViewBinder<T extends SignOnWorkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field or method in the error ButterKnife raises when a
        // required view is absent from the layout.
        view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = finder.castView(view, R.id.photo, "field 'photo'");
        view = finder.findRequiredView(source, R.id.map_location, "field 'mapLocation'");
        target.mapLocation = finder.castView(view, R.id.map_location, "field 'mapLocation'");
        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
        view = finder.findRequiredView(source, R.id.arrange_group, "field 'arrangeGroup'");
        target.arrangeGroup = finder.castView(view, R.id.arrange_group, "field 'arrangeGroup'");
        view = finder.findRequiredView(source, R.id.input_reason, "field 'inputReason'");
        target.inputReason = finder.castView(view, R.id.input_reason, "field 'inputReason'");
        // One lookup serves both the btnComplete field and the click binding, so its description
        // names both.
        view = finder.findRequiredView(source, R.id.btn, "field 'btnComplete' and method 'OnClick'");
        target.btnComplete = finder.castView(view, R.id.btn, "field 'btnComplete'");
        // ButterKnife's debouncing listener collapses rapid repeated taps into a single OnClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.digital_clock, "field 'digitalClock'");
        target.digitalClock = finder.castView(view, R.id.digital_clock, "field 'digitalClock'");
        // sign_photo is not stored in any field; only its click listener is attached.
        view = finder.findRequiredView(source, R.id.sign_photo, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven fields are nulled; the click listeners set in bind stay on their views.
        target.photo = null;
        target.mapLocation = null;
        target.tvProgress = null;
        target.arrangeGroup = null;
        target.inputReason = null;
        target.btnComplete = null;
        target.digitalClock = null;
    }
}
