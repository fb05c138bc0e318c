/*
 * Fills and clears the five TextView fields of SimpleGoodAdapter.ViewHolder through ButterKnife's
 * Finder. bind looks up each id in the source as a required view and casts it to TextView. The
 * quoted field name is used to label any failure. unbind nulls every field so the holder drops its
 * references to the views.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SimpleGoodAdapter$ViewHolder$$ViewBinder<T extends SimpleGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each field takes two steps: the required lookup first, then the cast, both tagged with
        // the same field name.
        view = (View) finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
        target.goodName = (TextView) finder.castView(view, R.id.goodName, "field 'goodName'");
        view = (View) finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
        target.goodSize = (TextView) finder.castView(view, R.id.goodSize, "field 'goodSize'");
        view = (View) finder.findRequiredView(source, R.id.goodPage, "field 'goodPage'");
        target.goodPage = (TextView) finder.castView(view, R.id.goodPage, "field 'goodPage'");
        view = (View) finder.findRequiredView(source, R.id.goodNumber, "field 'goodNumber'");
        target.goodNumber = (TextView) finder.castView(view, R.id.goodNumber, "field 'goodNumber'");
        view = (View) finder.findRequiredView(source, R.id.goodP, "field 'goodP'");
        target.goodP = (TextView) finder.castView(view, R.id.goodP, "field 'goodP'");
    }

    public void unbind(T target) {
        target.goodName = null;
        target.goodSize = null;
        target.goodPage = null;
        target.goodNumber = null;
        target.goodP = null;
    }
}
