/*
 * Binds the ten view fields of ShopOuterSelect to the views with matching ids, and clears them
 * again. bind looks up each required view in source by id and casts it to the field's type. The
 * field description it passes appears in the error when a view is missing or has the wrong type.
 * unbind nulls the same fields, so the target no longer holds the views.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class ShopOuterSelect$$ViewBinder<T extends ShopOuterSelect> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking any of these ids fails here, before the later
    // fields are assigned. The single view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.rb1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.tv_create_btn, "field 'mTvCreateBtn'");
    target.mTvCreateBtn = finder.castView(view, R.id.tv_create_btn, "field 'mTvCreateBtn'");
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'mRlTip'");
    target.mRlTip = finder.castView(view, R.id.rl_tip, "field 'mRlTip'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_vip_name, "field 'mEtVipName'");
    target.mEtVipName = finder.castView(view, R.id.et_vip_name, "field 'mEtVipName'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the ten fields that bind sets. A field added to bind must also be
    // cleared here, or its view stays referenced by the activity.
    target.mRb1 = null;
    target.mEtName = null;
    target.mRb2 = null;
    target.mEtPhoneNumber = null;
    target.mBtnSearch = null;
    target.mTvTip = null;
    target.mTvCreateBtn = null;
    target.mRlTip = null;
    target.mRecyclerView = null;
    target.mEtVipName = null;
  }
}
