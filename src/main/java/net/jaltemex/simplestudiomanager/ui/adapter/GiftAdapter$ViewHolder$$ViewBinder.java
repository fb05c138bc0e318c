/*
 * Finds the required checkBox view in a gift row and stores it in GiftAdapter.ViewHolder, then
 * clears it again in unbind. The row layout must contain that id or binding fails.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class GiftAdapter$ViewHolder$$ViewBinder<T extends GiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    }

    @Override
    public void unbind(T target) {
        target.checkBox = null;
    }
}
