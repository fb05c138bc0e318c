/*
 * Binds the activity's four view fields to views found by id in the given source, and unbind
 * clears them. Each lookup uses findRequiredView, which fails with the field's name if the id is
 * absent, and then castView checks the view's type. Binding must therefore come after
 * setContentView, as it does in onCreate.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class StockProductActivity$$ViewBinder<T extends StockProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to its views.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTabTips = null;
  }
}
