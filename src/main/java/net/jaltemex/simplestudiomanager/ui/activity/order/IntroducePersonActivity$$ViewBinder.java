/*
 * Binds the view fields of IntroducePersonActivity to views looked up by resource id in a given
 * source, and clears them again in unbind. Each single field is found with findRequiredView and
 * then cast to its declared type with castView. The three array fields each collect two views in a
 * fixed order, and the activity relies on that order when it indexes them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class IntroducePersonActivity$$ViewBinder<T extends IntroducePersonActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id fails at bind time. The quoted string only names the
   * field in that failure message. source is whatever object the views are searched in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.<Button>castView(view, R.id.btn, "field 'mBtn'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
    target.mTvDescribe = finder.<TextView>castView(view, R.id.tv_describe, "field 'mTvDescribe'");
    view = finder.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate'");
    target.mBtnCreate = finder.<Button>castView(view, R.id.btn_create, "field 'mBtnCreate'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.<LinearLayout>castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    view = finder.findRequiredView(source, R.id.et_vip_name, "field 'mEtVipName'");
    target.mEtVipName = finder.<EditText>castView(view, R.id.et_vip_name, "field 'mEtVipName'");
    // Index 0 is the rb_name view and index 1 the rb_phone view. mEtSingle and mLlSingle below
    // keep the same name-then-phone order, so one index selects matching entries in all three
    // arrays. These views are cast directly instead of going through castView.
    target.mRbSingle = ButterKnife.Finder.arrayOf(
        (RadioButton) finder.findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"),
        (RadioButton) finder.findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'")
    );
    target.mEtSingle = ButterKnife.Finder.arrayOf(
        (EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtSingle'"),
        (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtSingle'")
    );
    target.mLlSingle = ButterKnife.Finder.arrayOf(
        (LinearLayout) finder.findRequiredView(source, R.id.ll_name, "field 'mLlSingle'"),
        (LinearLayout) finder.findRequiredView(source, R.id.ll_phone, "field 'mLlSingle'")
    );
  }

  /**
   * Sets every bound field to null so the target stops holding view references. Code that reads
   * these fields after unbind will see null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtn = null;
    target.mRecyclerView = null;
    target.mTvDescribe = null;
    target.mBtnCreate = null;
    target.mLlEmpty = null;
    target.mEtVipName = null;
    target.mRbSingle = null;
    target.mEtSingle = null;
    target.mLlSingle = null;
  }
}
