/*
 * Lists the locations returned by the server in a pull-to-refresh, paged list, and opens
 * ApproveProcessDetailActivity for a tapped row. onCreate binds the views, then initView creates
 * the request, adapter and base parameters and schedules the first load. addListener runs after
 * that because it relies on mAdapter, which initView creates. Replies to the single GsonRequest
 * land in onResponse or onFailure, which handle "up" as a first or refreshed page and "down" as a
 * further page. mParams carries the page-one parameters used by both refresh and load-more.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Department;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class ApproveProcessActivity extends BaseActivity implements ListCallBack<MapLocation> {
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private String mUrl;
    private InnerAdapter mAdapter;
    /**
     * Page-one parameters: refresh sends them as they are, while load-more works on a copy with
     * extra keys.
     */
    private HashMap<String, String> mParams;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_process, R.string.approve);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        mUrl = "https://erp.studio-server.example/index.php?g=Cgapiz&m=attendance&a=signplacelist";
        // Passing this activity as the callback routes every reply to onResponse or onFailure
        // below.
        mGsonRequest = new GsonRequest(mContext, MapLocation.class, this);
        // Starts with a null data list; rows come in later through refresh and loadMore in the
        // callbacks.
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load waits 500 ms after layout setup and rebuilds mParams; a refresh fired
        // sooner sends only the "up" page type.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
    }

    private void addListener() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout stays disabled while the request runs so no second pull can start.
                // Only the "up" branches of the callbacks enable it again.
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                mGsonRequest.obtainList(mUrl, mParams);
            }
        });
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object object, CommonAdapter.FootState footState) {
                MapLocation.Location location = (MapLocation.Location) object;

                // Copying leaves mParams at pagetype "up" for later refreshes. For example, a
                // Location with id 7 turns {pagetype=up} into a request with {pagetype=down,
                // id=7}.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("id", location.getId());
                params.put("pagetype", "down");
                mGsonRequest.obtainList(mUrl, params);
                // When the footer reports FAULT, it is switched back to loading because a new
                // request has just gone out.
                if (footState == CommonAdapter.FootState.FAULT) {
                    mAdapter.setLoading();
                }
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's Location travels to the detail screen under the key "LOCATION",
                // so it must be a type putExtra accepts.
                MapLocation.Location location = (MapLocation.Location) mAdapter.getItem(position);
                Intent intent = new Intent(mContext, ApproveProcessDetailActivity.class);
                intent.putExtra("LOCATION", location);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResponse(MapLocation mapLocation, String type) {
        // Types other than "up" and "down" leave the list alone, but the tip line below is still
        // updated.
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The new page replaces all rows. If it has no entries, the screen shows its empty
                // state with a fixed message instead of the list.
                mAdapter.refresh(mapLocation.getInfo());
                if (mapLocation.getInfo().size() == 0) {
                    showEmptyEmpty("你还没有考勤地点");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(mapLocation.getInfo());
                break;
        }
        // getDataSize is read after the update, so the count is the adapter's total rather than
        // this reply's size.
        tabTips.setText("加载成功," + mAdapter.getDataSize() + "个考勤地点");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps any rows already loaded and only stops the spinner. The
                // error text and error state appear only when the adapter holds no data.
                if (mAdapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed further page hands null to loadMore and shows the error as a toast,
                // leaving the screen state unchanged.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    /**
     * Builds and binds location rows. The data list and the click listener it reads, mDataList and
     * mOnItemClickListener, are held by CommonAdapter.
     */
    public final class InnerAdapter extends CommonAdapter {

        protected InnerAdapter(ArrayList<Department> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_approve_process, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final MapLocation.Location location = (MapLocation.Location) mDataList.get(position);

            itemHolder.tvName.setText(location.getAddress());
            // The last row hides its divider and every other row shows it. Recycled holders carry
            // over their old visibility, so both branches are needed. For 4 rows, position 3 hides
            // it and positions 0 to 2 show it; INVISIBLE keeps the space.
            if (position == mDataList.size() - 1) {
                itemHolder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            // A fresh listener is set on every bind and reports the position captured at that bind
            // to the item click listener.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(itemHolder.itemView, position);

                }
            });

        }

        /**
         * Keeps a row's name text and divider, which ButterKnife binds from the inflated row view
         * in the constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
