/*
 * Fills the dress cell's four view fields when the ViewHolder constructor calls
 * ButterKnife.bind(this, view), so bindPosition can set their content.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceDressActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends ChoiceDressActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookups are required, so an item layout missing any of these ids fails when the holder
    // is created.
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  /**
   * Clears the references, so the holder must be bound again before it is reused.
   */
  @Override public void unbind(T target) {
    target.mIvDress = null;
    target.mIvDel = null;
    target.mTvNumber = null;
    target.mTvName = null;
  }
}
