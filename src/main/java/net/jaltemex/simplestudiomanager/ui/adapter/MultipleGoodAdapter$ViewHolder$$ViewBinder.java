/*
 * Connects MultipleGoodAdapter.ViewHolder to a parent good row. bind looks up the top line, the
 * three good text views and the nested ListViewForScrollView by id. It casts every view except the
 * top line. unbind nulls all five fields so the holder drops its views.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class MultipleGoodAdapter$ViewHolder$$ViewBinder<T extends MultipleGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topLine = view;
        view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
        target.goodName = (TextView) finder.castView(view, R.id.good_name, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.good_type, "field 'goodType'");
        target.goodType = (TextView) finder.castView(view, R.id.good_type, "field 'goodType'");
        view = finder.findRequiredView(source, R.id.good_sizeName, "field 'goodSizeName'");
        target.goodSizeName = (TextView) finder.castView(view, R.id.good_sizeName, "field 'goodSizeName'");
        // This nested list later receives the good's InnerAdapter in bindPosition and is shown or
        // hidden there.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (ListViewForScrollView) finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.topLine = null;
        target.goodName = null;
        target.goodType = null;
        target.goodSizeName = null;
        target.listView = null;
    }
}
