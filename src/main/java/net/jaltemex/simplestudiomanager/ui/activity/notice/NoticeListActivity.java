/*
 * Lists notices with pull-to-refresh, load-more paging and a way into writing a new notice. Every
 * fetch goes through obtainNoticeList with a type: "null" for a full load, "up" for notices newer
 * than the first shown item, "down" for ones after a given item. The activity is the ListCallBack
 * and gets the same type back in onResponse or onFailure, which picks the matching adapter update.
 * A refresh gesture disables the refresh layout until the "null" or "up" reply or failure
 * re-enables it, and a notice sent from SendNoticeActivity triggers the same fetch as a pull.
 */
package net.jaltemex.simplestudiomanager.ui.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.ExtraRequest;
import net.jaltemex.simplestudiomanager.model.entity.Notices;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.NoticeListAdapter;
import net.jaltemex.simplestudiomanager.utils.SpUtil;

public class NoticeListActivity extends BaseActivity implements ListCallBack<Notices> {

    /**
     * Request code that ties the SendNoticeActivity result back to onActivityResult.
     */
    private static final int WRITE_NOTICE = 222;
    /**
     * Preference key; only a stored value of 1 adds the write-notice menu.
     */
    public static final String CREATE_NOTICE = "CREATE_NOTICE";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    //Adapter
    private NoticeListAdapter mAdapter;
    //Request
    private ExtraRequest mExtraRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list, R.string.activity_notice_list_title);
        ButterKnife.bind(this);
        // The activity itself is passed as the callback, so replies arrive in onResponse and
        // onFailure below.
        mExtraRequest = new ExtraRequest(mContext, this, false);
        initView();
        addListener();
    }

    @Override
    protected void initToolBar(String activityTitle) {
        super.initToolBar(activityTitle);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Any menu item click opens SendNoticeActivity for a result, since the item is not
        // checked; returning false leaves the click unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(mContext, SendNoticeActivity.class);
            startActivityForResult(intent, WRITE_NOTICE);
            return false;
        });
    }

    protected void initView() {
        // Starts with a null list; items arrive later through refresh, requestNew and loadMore.
        mAdapter = new NoticeListAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // After a 500 ms delay the empty-state loading view is shown and a full load is requested
        // with no anchor id.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mExtraRequest.obtainNoticeList("null", null);
        }, 500L);

    }

    protected void addListener() {
        // Disabling the layout blocks a second pull until the reply comes. With no items there is
        // no anchor for "up", so a full load runs instead; otherwise the first item's id asks only
        // for newer notices.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            if (mAdapter.getDataSize() == 0) {
                showEmptyLoading(swipeRefreshLayout);
                mExtraRequest.obtainNoticeList("null", null);
            } else {
                Notices.Notice notice = (Notices.Notice) mAdapter.getFirstItem();
                String id = String.valueOf(notice.getId());
                mExtraRequest.obtainNoticeList("up", id);
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            Notices.Notice notice = (Notices.Notice) mAdapter.getItem(position);
            Intent intent = new Intent(mContext, NoticeInfoActivity.class);
            // The id goes as a string extra under NOTICE_ID, the key NoticeInfoActivity reads.
            intent.putExtra("NOTICE_ID", String.valueOf(notice.getId()));
            startActivity(intent);
        });
        // The item the adapter passes anchors the "down" request by its id; if the footer is in
        // its FAULT state it is put back to loading as this request goes out.
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            Notices.Notice notice = (Notices.Notice) object;
            String noticeId = String.valueOf(notice.getId());
            mExtraRequest.obtainNoticeList("down", noticeId);
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
    }

    @Override
    public void onResponse(Notices notices, String type) {
        switch (type) {
            case "null":
                // Makes onPrepareOptionsMenu run again, so the write menu follows the
                // CREATE_NOTICE value as stored now.
                invalidateOptionsMenu();
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(notices.getList());
                // An empty result shows the empty view saying there are no notices yet; otherwise
                // the list itself is shown.
                if (notices.getList().size() == 0) {
                    showEmptyEmpty("你还没有通知");
                } else {
                    showItemView();
                }
                break;
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // Newer notices go through requestNew; when none arrive a toast says the list is
                // already the latest.
                mAdapter.requestNew(notices.getList());
                if (notices.getList().size() == 0) {
                    showToast("已经是最新的了");
                }
                break;
            case "down":
                // Older notices are appended below the current ones.
                mAdapter.loadMore(notices.getList());
                break;
        }
    }

    @Override
    public void onFailure(String error, String type) {
        // A failed full load shows the error view only when nothing is displayed, so existing
        // items stay on screen.
        switch (type) {
            case "null":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataSize() == 0)
                    showEmptyError(error);
                break;
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed "up" request is reported as the list being already the latest, not with
                // the error text.
                showToast("已经是最新的了");
                break;
            case "down":
                // A failed "down" passes null to loadMore and then toasts the error.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only a stored value of exactly 1 inflates the write menu; any other value leaves it out.
        if (SpUtil.getInt(mContext, CREATE_NOTICE) == 1) {
            getMenuInflater().inflate(R.menu.menu_write_notice, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WRITE_NOTICE:
                // Only a successful send refreshes, using the pull handler's logic: full load when
                // empty, otherwise an "up" request anchored on the first item's id.
                if (resultCode == RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    if (mAdapter.getDataSize() == 0) {
                        showEmptyLoading(swipeRefreshLayout);
                        mExtraRequest.obtainNoticeList("null", null);
                    } else {
                        Notices.Notice notice = (Notices.Notice) mAdapter.getFirstItem();
                        String id = String.valueOf(notice.getId());
                        mExtraRequest.obtainNoticeList("up", id);
                    }
                }
                break;
        }
    }

}
