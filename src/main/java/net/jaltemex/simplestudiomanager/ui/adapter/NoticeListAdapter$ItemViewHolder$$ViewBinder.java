/*
 * Connects NoticeListAdapter.ItemViewHolder to its row views. bind finds each view by id in the
 * source, casts the five text views to TextView and keeps the top line as a plain View. unbind
 * sets all six fields back to null. The field name passed with each lookup identifies the view
 * when a lookup or cast cannot complete.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class NoticeListAdapter$ItemViewHolder$$ViewBinder<T extends NoticeListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_creator, "field 'tvCreator'");
        target.tvCreator = (TextView) finder.castView(view, R.id.tv_creator, "field 'tvCreator'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // tv_time receives the time part of the creation time, apart from the tv_date header.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topLine = view;
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind assigned.
        target.tvDate = null;
        target.tvCreator = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.topLine = null;
    }
}
