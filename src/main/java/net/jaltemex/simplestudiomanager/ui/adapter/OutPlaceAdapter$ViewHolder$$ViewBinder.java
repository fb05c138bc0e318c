/*
 * Binds the single CheckBox of OutPlaceAdapter.ViewHolder: bind looks it up by id in the row and
 * casts it to CheckBox, and unbind clears the field again.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OutPlaceAdapter$ViewHolder$$ViewBinder<T extends OutPlaceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'checkBox'");
    }

    @Override
    public void unbind(T target) {
        target.checkBox = null;
    }
}
