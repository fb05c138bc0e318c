/*
 * Generated ButterKnife binder for the score row holder: bind finds the rating bar and the name
 * text in source and assigns them, failing if either id is absent, and unbind sets both fields
 * back to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CustomerManageActivity$InnerAdapter$ChildViewHolder$$ViewBinder<T extends CustomerManageActivity.InnerAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, R.id.ratingBar1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tvName1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tvName1, "field 'tvName1'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields means the holder no longer holds the row's views after unbind.
    target.ratingBar1 = null;
    target.tvName1 = null;
  }
}
