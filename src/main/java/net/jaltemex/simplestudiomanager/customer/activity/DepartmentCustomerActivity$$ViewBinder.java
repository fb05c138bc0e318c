/*
 * Binds the activity's eight layout views to its fields and releases them again. bind looks up
 * each id in the source view through the finder, then casts the view to the field's declared type,
 * passing the field name for the error text. unbind sets the same eight fields back to null. Every
 * field a later method touches is filled here before that method runs, so this binding must happen
 * before any of them.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class DepartmentCustomerActivity$$ViewBinder<T extends DepartmentCustomerActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_filter, "field \'mIvFilter\'");
        target.mIvFilter = (LinearLayout) finder.castView(view, R.id.iv_filter, "field \'mIvFilter\'");

        view = (View) finder.findRequiredView(source, R.id.iv_search, "field \'mIvSearch\'");
        target.mIvSearch = (LinearLayout) finder.castView(view, R.id.iv_search, "field \'mIvSearch\'");

        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field \'mTabTips\'");
        target.mTabTips = (TextView) finder.castView(view, R.id.tab_tips, "field \'mTabTips\'");

        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field \'mRecyclerView\'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field \'mRecyclerView\'");

        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field \'mSwipeRefreshLayout\'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field \'mSwipeRefreshLayout\'");

        view = (View) finder.findRequiredView(source, R.id.tv_change_person, "field \'mTvChangePerson\'");
        target.mTvChangePerson = (TextView) finder.castView(view, R.id.tv_change_person, "field \'mTvChangePerson\'");

        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field \'mBtnSubmit\'");
        target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field \'mBtnSubmit\'");

        view = (View) finder.findRequiredView(source, R.id.tabs, "field \'mTabs\'");
        target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field \'mTabs\'");
    }

    @Override
    public void unbind(T target)
    {
        target.mIvFilter = null;
        target.mIvSearch = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvChangePerson = null;
        target.mBtnSubmit = null;
        target.mTabs = null;
    }
}
