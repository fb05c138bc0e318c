/*
 * Looks up the name, type and size text views of a replacement-goods row by id and stores them in
 * GoodAdapter.ViewHolder; unbind sets all three back to null. Every id is required, so a layout
 * missing one makes binding fail with the quoted field name in the message.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class GoodAdapter$ViewHolder$$ViewBinder<T extends GoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.goodName, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.goodType, "field 'goodType'");
        target.goodType = finder.castView(view, R.id.goodType, "field 'goodType'");
        view = finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
        target.goodSize = finder.castView(view, R.id.goodSize, "field 'goodSize'");
    }

    @Override
    public void unbind(T target) {
        target.goodName = null;
        target.goodType = null;
        target.goodSize = null;
    }
}
