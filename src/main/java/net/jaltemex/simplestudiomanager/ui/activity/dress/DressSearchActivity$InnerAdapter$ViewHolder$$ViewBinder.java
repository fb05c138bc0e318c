/*
 * Binds the six view fields of a grid cell's ViewHolder from the item view passed as source,
 * failing at bind time with the field name if an id is absent. The ViewHolder constructor calls
 * ButterKnife.bind(this, view), so each holder gets its own views from its own inflated item
 * layout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DressSearchActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DressSearchActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.cb_dress, "field 'mCbDress'");
    target.mCbDress = finder.castView(view, R.id.cb_dress, "field 'mCbDress'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
  }

  /**
   * Clears the holder's view references. bindPosition would then meet null fields.
   */
  @Override
  public void unbind(T target) {
    target.mIvDress = null;
    target.mTvState = null;
    target.mCbDress = null;
    target.mTvNumber = null;
    target.mTvName = null;
    target.mLlBottom = null;
  }
}
