/*
 * Binds the two views of a ChildModuleAdapter.ViewHolder by id. bind looks up iv_gv_item and
 * tv_gv_item in the source and fails with the quoted field name when either is missing, then casts
 * each into the holder's field. unbind sets both fields to null so the holder no longer refers to
 * the views.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ChildModulePopupWindow$ChildModuleAdapter$ViewHolder$$ViewBinder<T extends ChildModulePopupWindow.ChildModuleAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gv_item, "field 'ivGvItem'");
        target.ivGvItem = (ImageView) finder.castView(view, R.id.iv_gv_item, "field 'ivGvItem'");
        view = finder.findRequiredView(source, R.id.tv_gv_item, "field 'tvGvItem'");
        target.tvGvItem = (TextView) finder.castView(view, R.id.tv_gv_item, "field 'tvGvItem'");
    }

    @Override
    public void unbind(T target) {
        target.ivGvItem = null;
        target.tvGvItem = null;
    }
}
