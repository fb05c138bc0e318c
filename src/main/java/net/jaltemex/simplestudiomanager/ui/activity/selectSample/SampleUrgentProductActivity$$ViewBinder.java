/*
 * Connects the views of a SampleUrgentProductActivity to its seven view fields. For each layout
 * id, bind looks the view up in source with findRequiredView, which fails when the id is absent.
 * It then casts the view to the field's type with castView. The quoted field name is used only in
 * the error message if the lookup or cast fails. unbind nulls the same seven fields, so the
 * activity stops referring to its views. Any field added to bind must also be cleared there.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class SampleUrgentProductActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is stored in its field
        // straight away.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        target.mTvUrgentExpressDate = (TextView) finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        target.mTvUrgentExpressTime = (TextView) finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
        target.mCheckbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'mCheckbox'");
        // R.id.item here resolves within the activity's own layout, not within a list row. It
        // binds the select-all row that the activity listens to.
        view = (View) finder.findRequiredView(source, R.id.item, "field 'mItem'");
        target.mItem = (LinearLayout) finder.castView(view, R.id.item, "field 'mItem'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, in the same order.
        target.mToolbar = null;
        target.mTvUrgentExpressDate = null;
        target.mTvUrgentExpressTime = null;
        target.mRecyclerView = null;
        target.mBtnSubmit = null;
        target.mCheckbox = null;
        target.mItem = null;
    }
}
