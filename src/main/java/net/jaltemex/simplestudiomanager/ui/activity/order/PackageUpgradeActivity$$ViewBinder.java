/*
 * Binds PackageUpgradeActivity's eight view fields to views found by id in a source, and clears
 * them again. bind looks up each id with findRequiredView, which fails with the field name in its
 * message if the view is absent. castView then converts each view to its field's type. unbind sets
 * every field to null so the target stops referencing the views. T must be PackageUpgradeActivity
 * or a subclass, since the fields are written directly.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class PackageUpgradeActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.PackageUpgradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for each lookup; the quoted string only labels the field in
    // failure messages.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    target.mChoiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = (View) finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
    target.mSearchInput = (EditText) finder.castView(view, R.id.search_input, "field 'mSearchInput'");
    view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.ll_explanation, "field 'mLlExplanation'");
    target.mLlExplanation = (LinearLayout) finder.castView(view, R.id.ll_explanation, "field 'mLlExplanation'");
  }

  @Override 
  public void unbind(T target) {
    // After unbind these fields are null, so activity code that touches them must not run after
    // this point.
    target.mToolbar = null;
    target.mChoiceType = null;
    target.mSearchInput = null;
    target.mBtnSearch = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLlExplanation = null;
  }
}
