/*
 * Connects one list row's views to the seven fields of an InnerAdapter.ViewHolder. source is the
 * inflated row view that the ViewHolder constructor passes to ButterKnife.bind. Each id is
 * therefore searched only inside that row, and each row gets its own checkbox and texts. Each view
 * is found with findRequiredView, which fails when the id is absent, then cast to the field type.
 * unbind nulls the same fields so that a holder stops referring to its row's views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleUrgentProductActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleUrgentProductActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The checkbox and item ids match the activity's select-all row. They are separate views
        // because the lookup is limited to this row.
        view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
        target.mCheckbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'mCheckbox'");
        view = (View) finder.findRequiredView(source, R.id.goodName, "field 'mGoodName'");
        target.mGoodName = (TextView) finder.castView(view, R.id.goodName, "field 'mGoodName'");
        view = (View) finder.findRequiredView(source, R.id.goodNumber, "field 'mGoodNumber'");
        target.mGoodNumber = (TextView) finder.castView(view, R.id.goodNumber, "field 'mGoodNumber'");
        view = (View) finder.findRequiredView(source, R.id.goodSize, "field 'mGoodSize'");
        target.mGoodSize = (TextView) finder.castView(view, R.id.goodSize, "field 'mGoodSize'");
        view = (View) finder.findRequiredView(source, R.id.goodP, "field 'mGoodP'");
        target.mGoodP = (TextView) finder.castView(view, R.id.goodP, "field 'mGoodP'");
        view = (View) finder.findRequiredView(source, R.id.goodPage, "field 'mGoodPage'");
        target.mGoodPage = (TextView) finder.castView(view, R.id.goodPage, "field 'mGoodPage'");
        view = (View) finder.findRequiredView(source, R.id.item, "field 'mItem'");
        target.mItem = (LinearLayout) finder.castView(view, R.id.item, "field 'mItem'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the seven fields that bind set.
        target.mCheckbox = null;
        target.mGoodName = null;
        target.mGoodNumber = null;
        target.mGoodSize = null;
        target.mGoodP = null;
        target.mGoodPage = null;
        target.mItem = null;
    }
}
