/*
 * Fills the three TextView fields of MultipleGoodAdapter.InnerAdapter.ViewHolder from a child row:
 * bind finds each required view by id and casts it to TextView, and unbind sets the same fields
 * back to null.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MultipleGoodAdapter$InnerAdapter$ViewHolder$$ViewBinder<T extends MultipleGoodAdapter.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The outer holder looks up the same three ids, but each holder searches only its own row,
        // which is inflated from a different layout.
        view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
        target.goodName = (TextView) finder.castView(view, R.id.good_name, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.good_type, "field 'goodType'");
        target.goodType = (TextView) finder.castView(view, R.id.good_type, "field 'goodType'");
        view = finder.findRequiredView(source, R.id.good_sizeName, "field 'goodSizeName'");
        target.goodSizeName = (TextView) finder.castView(view, R.id.good_sizeName, "field 'goodSizeName'");
    }

    @Override
    public void unbind(T target) {
        target.goodName = null;
        target.goodType = null;
        target.goodSizeName = null;
    }
}
