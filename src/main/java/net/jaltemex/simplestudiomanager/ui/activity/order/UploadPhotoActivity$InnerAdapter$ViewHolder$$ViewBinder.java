/*
 * Binds each grid cell's holder to its item layout. bind finds the required image view and delete
 * icon by id, fails if either is missing, and stores them in the holder's fields. unbind sets both
 * back to null so the holder no longer keeps the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class UploadPhotoActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends UploadPhotoActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage'");
    target.mDeleteImage = finder.castView(view, R.id.delete_image, "field 'mDeleteImage'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mDeleteImage = null;
  }
}
