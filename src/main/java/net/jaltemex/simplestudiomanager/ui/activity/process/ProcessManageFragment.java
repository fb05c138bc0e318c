/*
 * Shows a pull-to-refresh, paged list of attendance locations fetched as MapLocation data.
 * onActivityCreated builds the request and adapter, then after 500 ms shows a loading state and
 * asks for the first page. addListener links pull-to-refresh to a pagetype up reload and the
 * adapter's load-more to a pagetype down fetch anchored on an item's id. Results return through
 * onResponse or onFailure, which branch on the note string to update the adapter, the empty or
 * error states and the tip line.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class ProcessManageFragment extends BaseFragment implements ListCallBack<MapLocation>
{

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so they are
     * null outside the view's lifetime.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView tabTips;

    private String mUrl;
    private GsonRequest mGsonRequest;
    private InnerAdapter mAdapter;
    private final Handler mHandler = new Handler();
    /**
     * Base query parameters reused by pull-to-refresh; load-more copies them instead of changing
     * them.
     */
    private HashMap<String, String> mParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_process_manage, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUrl = "https://erp.studio-app.example/index.php?g=Cgapiz&m=attendance&a=signplacelist";
        mGsonRequest = new GsonRequest(mContext, MapLocation.class, this);
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first request waits 500 ms; the runnable rebuilds mParams with pagetype up before
        // calling obtainList.
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
        addListener();
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                // The layout stays disabled until an up response or failure re-enables it, so
                // another pull cannot start a second refresh while one runs.
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                mGsonRequest.obtainList(mUrl, mParams);
            }
        });
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(Object o, CommonAdapter.FootState state) {
                // o is the item the adapter passes in, and its id becomes the paging anchor. The
                // copy leaves mParams at pagetype up for later refreshes: only params gets
                // pagetype down plus the id.
                MapLocation.Location info = (MapLocation.Location) o;
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("id", info.getId());
                params.put("pagetype", "down");
                mGsonRequest.obtainList(mUrl, params);
                // If the footer is in the FAULT state, the adapter is set back to loading as the
                // retry starts.
                if (state == CommonAdapter.FootState.FAULT) {
                    mAdapter.setLoading();
                }
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    public void setSwipeToRefreshEnabled(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }


    @Override
    public void onResponse(MapLocation data, String note) {
        // Checking this one field covers all three, since unbind clears them together.
        if (swipeRefreshLayout == null) {
            return;
        }
        // note is matched against the same up and down strings sent as pagetype; up replaces the
        // list and picks the empty or item view, down appends.
        switch (note) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(data.getInfo());
                if (data.getInfo().size() == 0) {
                    showEmptyEmpty("你还没有考勤地点");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(data.getInfo());
                break;
        }
        // Runs in both cases, so the tip shows the adapter's total after a refresh or after an
        // appended page.
        tabTips.setText("加载成功," + mAdapter.getDataSize() + "个考勤地点");

    }

    @Override
    public void onFailure(String prompt, String note) {
        if (swipeRefreshLayout == null) {
            return;
        }
        switch (note) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps any list already shown; the error state appears only when
                // the adapter holds no data.
                if (mAdapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(prompt);
                }
                break;
            case "down":
                // A failed page passes null to loadMore and reports the prompt as a toast, leaving
                // the tip line unchanged.
                mAdapter.loadMore(null);
                showToast(prompt);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the delayed first load if it has not run yet, because it would touch views that
        // unbind is about to clear.
        mHandler.removeCallbacksAndMessages(null);
        // Clears the bound view fields; responses that arrive after this are ignored.
        ButterKnife.unbind(this);
    }

    /**
     * Shows each location's address in a row; the load-more and item-click listeners are stored by
     * CommonAdapter.
     */
    public final class InnerAdapter extends CommonAdapter {

        protected InnerAdapter(ArrayList<Department> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_location, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final MapLocation.Location info = (MapLocation.Location) mDataList.get(position);
            itemHolder.tvName.setText(info.getAddress());
            // The divider is hidden only under the last row, e.g. at position 2 with three items;
            // the else branch resets recycled holders.
            if (position == mDataList.size() - 1)
                itemHolder.bottomLine.setVisibility(View.INVISIBLE);
            else
                itemHolder.bottomLine.setVisibility(View.VISIBLE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(itemHolder.itemView, position);
                }
            });

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ItemViewHolder(View item_view) {
                super(item_view);
                ButterKnife.bind(this, item_view);
            }

        }
    }
}
