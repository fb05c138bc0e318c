/*
 * Binds the single image view of an InnerAdapter row: bind finds R.id.imageView in the row view,
 * failing if it is absent, and casts it to ImageView; unbind sets it back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DressDetailActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DressDetailActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    }

    @Override public void unbind(T target) {
        target.mImageView = null;
    }
}
