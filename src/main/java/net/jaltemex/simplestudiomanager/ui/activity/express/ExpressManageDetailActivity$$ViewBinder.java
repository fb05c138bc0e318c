/*
 * Connects the detail screen's fifteen annotated view fields to the views of its inflated layout,
 * and later clears them. bind looks up each view by resource id inside source, casts it to the
 * type of the receiving field, and stores it on target. unbind sets the same fields back to null.
 * bind must run after the layout exists, which the activity ensures by calling setContentView
 * before ButterKnife.bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound on T lets this binder serve the activity or a subclass of it, since every field is
 * reached through target.
 */
public class ExpressManageDetailActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, holding each found view only until it is
    // cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
    target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
    target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
    // appBarLayout is bound like the TextViews; the activity registers itself on it for offset
    // changes once it is started.
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view = finder.findRequiredView(source, R.id.reserve, "field 'reserve'");
    target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'");
    view = finder.findRequiredView(source, R.id.photoDate, "field 'photoDate'");
    target.photoDate = finder.castView(view, R.id.photoDate, "field 'photoDate'");
    view = finder.findRequiredView(source, R.id.photographer, "field 'photographer'");
    target.photographer = finder.castView(view, R.id.photographer, "field 'photographer'");
    view = finder.findRequiredView(source, R.id.artist, "field 'artist'");
    target.artist = finder.castView(view, R.id.artist, "field 'artist'");
    view = finder.findRequiredView(source, R.id.sample, "field 'sample'");
    target.sample = finder.castView(view, R.id.sample, "field 'sample'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvGroomName = null;
    target.tvBrideName = null;
    target.appBarLayout = null;
    target.tvGroomPhone = null;
    target.tvBridePhone = null;
    target.reserve = null;
    target.photoDate = null;
    target.photographer = null;
    target.artist = null;
    target.sample = null;
  }
}
