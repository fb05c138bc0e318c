/*
 * Shows a pullable, paged list of attendance locations and returns the tapped one to the caller as
 * the activity result. A GsonRequest fetches pages and reports to onResponse and onFailure. These
 * branch on "up", which replaces the list, or "down", which appends the page after the last loaded
 * item's id. The toolbar menu opens MapActivity to create a location, and its result goes straight
 * through to the caller. Each row's look button opens MapActivity to view that location, and an OK
 * result reloads the list. Rows highlight the id passed in as LocationId and slide sideways on
 * swipe to reveal the look button.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.widget.RecycleViewDivider;

public class ChoiceLocationActivity extends BaseActivity implements ListCallBack<MapLocation> {
    /**
     * The two request codes are distinct so onActivityResult can tell a create result from a view
     * result.
     */
    private static final int REQ_CREATE_LOCATION = 200;
    private static final int REQ_DELETE_LOCATION = 222;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    private String mUrl;
    private InnerAdapter mAdapter;
    /**
     * These are the base parameters for first-page loads. Load-more requests copy them instead of
     * changing them, so "down" and an id never leak into a later refresh.
     */
    private HashMap<String, String> mParams;
    private GsonRequest mGsonRequest;
    /**
     * This is the id of the location already chosen by the caller. It is null when the intent has
     * no "LocationId" extra.
     */
    private String mLocationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_location, R.string.choice_location);
        // Views must be bound before initView and addListener, because both touch
        // swipeRefreshLayout and recyclerView.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Every menu item click opens MapActivity in create mode. Returning false leaves the click
        // unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = MapActivity.paramsIntent(mContext, getString(R.string.add_location), null);
            startActivityForResult(intent, REQ_CREATE_LOCATION);
            return false;
        });
    }

    private void initView() {
        mLocationId = getIntent().getStringExtra("LocationId");
        mUrl = "https://erp.example/index.php?g=Cgapiz&m=attendance&a=signplacelist";
        mGsonRequest = new GsonRequest(mContext, MapLocation.class, this);
        // The adapter starts with no data list. Rows arrive later through refresh and loadMore in
        // onResponse.
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 1, 1, getResources().getColor(R.color.line_color)));
        // Turns on swipe-to-reveal for the list; row holders supply the swipe views and width.
        WeSwipe.attach(recyclerView);
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // Waits 500 ms before the first request, which rebuilds mParams; a pull-to-refresh before
        // then sends only the "up" page type.
        new Handler().postDelayed(() -> {
            // Shows the loading state over the empty list until the first "up" response or failure
            // replaces it.
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Disabling the layout blocks a second pull until onResponse or onFailure for "up"
            // re-enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });

        // Fires when the adapter needs the next page, passing the item to page after. For example,
        // with "id" set to that item's id, the request asks for the page after that location with
        // pagetype "down".
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            MapLocation.Location location = (MapLocation.Location) object;
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("id", location.getId());
            params.put("pagetype", "down");
            mGsonRequest.obtainList(mUrl, params);
            // After a failed load-more, the footer goes back to its loading state because a new
            // request has just been sent.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_location, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResponse(MapLocation mapLocation, String type) {
        // The branches match the "up" and "down" values that the requests send as pagetype.
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(mapLocation.getInfo());
                // An empty first page shows the empty-state prompt instead of the list.
                if (mapLocation.getInfo().size() == 0) {
                    showEmptyEmpty("请先创建考勤地点");
                } else
                    showItemView();
                break;
            case "down":
                mAdapter.loadMore(mapLocation.getInfo());
                break;
        }
        // Runs for both page types, so the tips line shows the server's total alongside the
        // adapter's loaded count after every successful page.
        mTabTips.setText("总计" + mapLocation.getSignplace_count() + "个考勤地点,已加载" + mAdapter.getDataSize() + "个考勤地点");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error page appears only when nothing is loaded yet. A failed refresh over
                // existing rows keeps them on screen.
                if (mAdapter.getDataSize() == 0)
                    showEmptyError(error);
                break;
            case "down":
                // Passing null to loadMore hands the failed page back to the adapter without
                // adding rows. The toast reports the error.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CREATE_LOCATION:
                if (resultCode == RESULT_OK) {
                    // A newly created location counts as the chosen one, so it is returned to the
                    // caller and this screen closes.
                    MapLocation.Location location = (MapLocation.Location) data.getSerializableExtra("location");
                    data.putExtra("location", location);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case REQ_DELETE_LOCATION:
                if (resultCode == RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    // After the view screen returns OK, the list reloads from the first page using
                    // the base parameters.
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
        }
    }

    /**
     * Row data comes from CommonAdapter's mDataList. The adapter is an inner class so rows can
     * call setResult, finish and startActivityForResult on the activity.
     */
    public final class InnerAdapter extends CommonAdapter<MapLocation.Location> {

        protected InnerAdapter(ArrayList<MapLocation.Location> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_choice_location, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.btn_look)
            Button mBtnLook;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                MapLocation.Location location = mDataList.get(position);
                mTvName.setText(location.getAddress());

                // The id is compared with equals on the row's id, so a null mLocationId simply
                // leaves every row in the normal text color.
                if (location.getId().equals(mLocationId))
                    mTvName.setTextColor(mCustomRed);
                else
                    mTvName.setTextColor(mTextColor);

                // Tapping the name returns that location to the caller with RESULT_OK and closes
                // the screen.
                mTvName.setOnClickListener(v -> {
                    Intent data = new Intent();
                    data.putExtra("location", location);
                    setResult(RESULT_OK, data);
                    finish();
                });

                // Opens the location in view mode. Its OK result triggers the reload in
                // onActivityResult.
                mBtnLook.setOnClickListener(v -> {
                    Intent intent = MapActivity.paramsIntent(mContext, "查看考勤地点", location);
                    startActivityForResult(intent, REQ_DELETE_LOCATION);
                });
            }

            @Override
            public float getSwipeWidth() {
                // The swipe distance equals the look button's width, so a full swipe uncovers
                // exactly the button.
                return mBtnLook.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                // The name text is the layer that moves during a swipe, leaving the button behind
                // it visible.
                return mTvName;
            }

            @Override
            public View onScreenView() {
                return mTvName;
            }
        }
    }
}
