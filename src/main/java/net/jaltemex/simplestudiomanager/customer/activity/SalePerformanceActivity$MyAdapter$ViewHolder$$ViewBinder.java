/*
 * Binds the five views of one ranking row to the fields of the adapter's view holder, and clears
 * them on unbind. The holder's constructor calls ButterKnife.bind with its item view as source, so
 * each id must exist in the row layout.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SalePerformanceActivity$MyAdapter$ViewHolder$$ViewBinder<T extends SalePerformanceActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left_num, "field 'mTvLeftNum'");
    target.mTvLeftNum = finder.castView(view, R.id.tv_left_num, "field 'mTvLeftNum'");
    view = finder.findRequiredView(source, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    target.mIvLeftIcon = finder.castView(view, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'mTvMiddle'");
    target.mTvMiddle = finder.castView(view, R.id.tv_middle, "field 'mTvMiddle'");
  }

  /**
   * Drops the row's view references, so bindPosition must not run on this holder until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.mTvLeftNum = null;
    target.mIvLeftIcon = null;
    target.mTvName = null;
    target.mTvRight = null;
    target.mTvMiddle = null;
  }
}
