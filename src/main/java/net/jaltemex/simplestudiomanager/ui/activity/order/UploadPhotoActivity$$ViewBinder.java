/*
 * Binds UploadPhotoActivity's two view fields to its layout. bind looks up the recycler view and
 * the submit frame by id, fails if either is absent, and casts each into its field. unbind sets
 * both fields back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class UploadPhotoActivity$$ViewBinder<T extends UploadPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mTvAdd'");
    target.mTvAdd = finder.castView(view, R.id.btn_submit, "field 'mTvAdd'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTvAdd = null;
  }
}
