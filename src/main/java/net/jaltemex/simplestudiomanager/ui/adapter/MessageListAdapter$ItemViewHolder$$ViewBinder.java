/*
 * Connects a MessageListAdapter.ItemViewHolder to the views of its item layout: bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * holder, and unbind clears those same six fields. The text naming each field travels with its
 * lookup so that a lookup or cast that fails can say which field was meant.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.simplestudiomanager.R;

public class MessageListAdapter$ItemViewHolder$$ViewBinder<T extends MessageListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'cirPersonPhoto'");
        target.cirPersonPhoto = (CircleImageView) finder.castView(view, R.id.cir_person_photo, "field 'cirPersonPhoto'");
        view = finder.findRequiredView(source, R.id.tv_creator_first_name, "field 'tvCreatorFirstName'");
        target.tvCreatorFirstName = (TextView) finder.castView(view, R.id.tv_creator_first_name, "field 'tvCreatorFirstName'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        // topLine is declared as a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topLine = view;
    }

    @Override
    public void unbind(T target) {
        // unbind nulls exactly the fields that bind assigned, so the holder no longer refers to
        // the row's views.
        target.cirPersonPhoto = null;
        target.tvCreatorFirstName = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvDate = null;
        target.topLine = null;
    }
}
