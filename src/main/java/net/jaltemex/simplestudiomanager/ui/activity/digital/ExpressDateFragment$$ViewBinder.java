/*
 * Copies views from an inflated layout into the six view fields of an ExpressDateFragment, and
 * clears them again. bind looks up each id with findRequiredView, passing a field description for
 * the error raised when the id is missing, then casts the view to the field's declared type.
 * unbind nulls the same six fields so the fragment stops holding views after its view is torn
 * down.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ExpressDateFragment$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.digital.ExpressDateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout without any one of these ids makes binding throw
        // rather than leave a field null.
        view = finder.findRequiredView(source, R.id.alertTitle, "field 'mAlertTitle'");
        target.mAlertTitle = finder.castView(view, R.id.alertTitle, "field 'mAlertTitle'");
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
        target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
        view = finder.findRequiredView(source, R.id.button_negative, "field 'mButtonNegative'");
        target.mButtonNegative = finder.castView(view, R.id.button_negative, "field 'mButtonNegative'");
        view = finder.findRequiredView(source, R.id.button_positive, "field 'mButtonPositive'");
        target.mButtonPositive = finder.castView(view, R.id.button_positive, "field 'mButtonPositive'");
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.layout, "field 'mLayout'");
    }

    @Override
    public void unbind(T target) {
        // Must clear the same fields that bind sets, or the views outlive the fragment's view.
        target.mAlertTitle = null;
        target.mTvExpressDate = null;
        target.mTvExpressTime = null;
        target.mButtonNegative = null;
        target.mButtonPositive = null;
        target.mLayout = null;
    }
}
