/*
 * Shows an order's progress stage by stage as a three-column grid, fetched from a server endpoint
 * by order id. onCreate binds the views, sets up the toolbar, builds the adapter and grid, and
 * schedules the first load. obtainSchedule sends the request and, on success, turns the response's
 * per-stage person and time fields into a fixed list of eighteen Schedule items for
 * ScheduleQueryAdapter to draw. The SwipeRefreshLayout doubles as the loading state: disabled and
 * spinning while a request runs, re-enabled when either callback finishes. The app bar's last
 * offset decides on each touch whether pull-to-refresh is allowed.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.ProgressQuery;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

/**
 * Implements OnOffsetChangedListener only to record the app bar offset in index.
 */
public class ProgressQueryActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;

    /**
     * Order handed in by the caller. Its orderpayforkey and status fill the header, and its
     * orderid keys the request.
     */
    private Order order;
    /**
     * Created empty in initView and given a new stage list by obtainSchedule on each successful
     * response.
     */
    private ScheduleQueryAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Latest vertical offset reported by the app bar. 0 means the bar is fully expanded, and
     * dispatchTouchEvent allows pull-to-refresh only then.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_query);
        // Must follow setContentView, since binding looks the ids up in that layout. It must also
        // precede the init calls, which use the bound fields.
        ButterKnife.bind(this);
        initToolBar();
        initView();
        addListener();
    }

    protected void initToolBar() {
        toolbar.setTitle("进度查询");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        // Back navigation just closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initView() {
        // The caller must put a Serializable Order under the key ORDER, because the lines below
        // read it straight away.
        order = (Order) getIntent().getSerializableExtra("ORDER");
        tvOrderNumber.setText("订单号:\t" + order.getOrderpayforkey());
        // This view shows the order's status string, not a date.
        tvOrderCreateDate.setText(order.getStatus());

        mGsonRequest = new GsonRequest(mContext);
        // Starts with no data; obtainSchedule supplies the list through refresh.
        mAdapter = new ScheduleQueryAdapter(null, mContext);

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Three columns, so the eighteen stages, laid out in list order, fill six rows. The
        // connector logic in onBindItemViewHolder uses the same count of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The first load waits 500 ms on a Handler created on the main thread. It disables the
        // swipe gesture and shows the spinner itself, so a pull cannot start a second request
        // while this one runs.
        new Handler().postDelayed(() -> {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            obtainSchedule();
        }, 500);
    }

    private void addListener() {
        // A user pull repeats the same steps as the first load: lock the gesture, show the
        // spinner, fetch.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            obtainSchedule();
        });
    }

    /**
     * Callers must have disabled the swipe gesture and shown the spinner first, since both
     * callbacks undo those two steps.
     */
    private void obtainSchedule() {

        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=orderManager&a=orderperson";
        HashMap<String, String> params = new HashMap<>();
        // The order id is the only parameter, and the response is parsed into ProgressQuery.
        params.put("orderid", order.getOrderid());

        mGsonRequest.function(url, params, ProgressQuery.class, new CallBack<ProgressQuery>() {
            @Override
            public void onResponse(ProgressQuery scheduleQuery) {
                // Only code 1 counts as success. Any other code shows the server's message and
                // leaves the current list unchanged.
                if (scheduleQuery.getCode() == 1) {
                    ProgressQuery.OrderPersonEntity person = scheduleQuery.getOrderperson();
                    // Insertion order is the display order in the grid. Each name string must
                    // equal a case in onBindItemViewHolder's switch for its icon to be set.
                    ArrayList<ProgressQuery.Schedule> schedules = new ArrayList<>();
                    // The first stage passes empty strings for both time values, unlike the
                    // seventeen after it.
                    schedules.add(new ProgressQuery.Schedule("邀约", person.getInviter(), "", ""));
                    schedules.add(new ProgressQuery.Schedule("预约", person.getBooker(), person.getBookerdate(), person.getBookerdate_2()));
                    schedules.add(new ProgressQuery.Schedule("催拍", person.getRealitypatuid(), person.getRealitypatdate(), person.getRealitypatdate_2()));
                    schedules.add(new ProgressQuery.Schedule("礼服预选", person.getLifushi(), person.getBookdressdate(), person.getBookdressdatearea()));
                    schedules.add(new ProgressQuery.Schedule("摄影师", person.getCamer(), person.getCamerFinishedTime(), person.getCamerFinishedTime_2()));
                    schedules.add(new ProgressQuery.Schedule("化妆师", person.getDress(), person.getDresserFinishedTime(), person.getDresserFinishedTime_2()));
                    schedules.add(new ProgressQuery.Schedule("摄影师助理", person.getCamer2(), person.getCamer2FinishedTime(), person.getCamer2FinishedTime_2()));
                    schedules.add(new ProgressQuery.Schedule("化妆师助理", person.getDress2(), person.getDresser2FinishedTime(), person.getDresser2FinishedTime_2()));
                    schedules.add(new ProgressQuery.Schedule("转档", person.getZhuandang(), person.getZhuandangtime(), person.getZhuandangtime_2()));
                    schedules.add(new ProgressQuery.Schedule("调色", person.getTiaose(), person.getTiaosetime(), person.getTiaosetime_2()));
                    schedules.add(new ProgressQuery.Schedule("初修", person.getTiaoxiu(), person.getTiaoxiutime(), person.getTiaoxiutime_2()));
                    schedules.add(new ProgressQuery.Schedule("精修", person.getTiaoxiu2(), person.getTiaoxiutime2(), person.getTiaoxiutime2_2()));
                    schedules.add(new ProgressQuery.Schedule("品管", person.getTiaoxiuzhijian(), person.getTiaoxiuzhijiantime(), person.getTiaoxiuzhijiantime_2()));
                    schedules.add(new ProgressQuery.Schedule("选样师", person.getSelectphoto(), person.getSelectphototime(), person.getSelectphototime_2()));
                    schedules.add(new ProgressQuery.Schedule("设计", person.getSheji(), person.getShejitime(), person.getShejitime_2()));
                    schedules.add(new ProgressQuery.Schedule("质检", person.getChupianzhijian(), person.getChupianzhijiantime(), person.getChupianzhijiantime_2()));
                    schedules.add(new ProgressQuery.Schedule("发片", person.getPrintshop(), person.getPrintshoptime(), person.getPrintshoptime_2()));
                    schedules.add(new ProgressQuery.Schedule("取件", person.getGetphoto(), person.getFinishgetphotodate(), person.getFinishgetphotodate_2()));

                    mAdapter.refresh(schedules);
                    showItemView();
                } else {
                    showToast(scheduleQuery.getMessage());
                }
                // Runs for both outcomes of a parsed response, ending the loading state the caller
                // started.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String error) {
                // A failed request ends the loading state the same way before showing the error
                // text.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                showToast(error);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so index stops updating while the screen is
        // not visible.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action drops the pointer-index bits, so the cases below see the plain action.
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Checked at the start and end of each gesture, before the event reaches the
                // children. With index 0 (app bar fully expanded), a downward pull may refresh.
                // With the bar partly collapsed, for example index -120, the gesture is left to
                // scrolling instead.
                if (index == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
                break;
        }
        // Event delivery itself is unchanged; this override only toggles the refresh gesture.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        index = i;
    }

    public class ScheduleQueryAdapter extends CommonAdapter {

        /**
         * Takes the list as given; initView passes null and fills it later through refresh.
         */
        public ScheduleQueryAdapter(ArrayList dataList, Context context) {
            super(dataList, context, false);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item root's layout_ attributes are not applied and
            // the RecyclerView supplies default layout parameters.
            View itemView = View.inflate(parent.getContext(), R.layout.item_progress_query, null);
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            ProgressQuery.Schedule schedule = (ProgressQuery.Schedule) mDataList.get(position);
            // A stage counts as reached when it has a person. An empty person gives the gray icon
            // and hint colours, a non-empty one the light icon and red accents. getPerson() must
            // not return null here, since isEmpty is called on it.
            boolean state = schedule.getPerson().isEmpty();

            // A String switch compares with equals, so the names must match those built in
            // obtainSchedule exactly. A name with no case leaves whatever icon this recycled
            // holder showed before.
            switch (schedule.getName()) {
                case "邀约":
                    holder.icon.setImageResource(state ? R.drawable.invite_gray : R.drawable.invite_light);
                    break;
                case "预约":
                    holder.icon.setImageResource(state ? R.drawable.reserve_gray : R.drawable.reserve_light);
                    break;
                case "催拍":
                    holder.icon.setImageResource(state ? R.drawable.shooting_gray : R.drawable.shooting_light);
                    break;
                // This stage reuses the same pair of drawables as the previous case.
                case "礼服预选":
                    holder.icon.setImageResource(state ? R.drawable.shooting_gray : R.drawable.shooting_light);
                    break;
                case "摄影师":
                    holder.icon.setImageResource(state ? R.drawable.photographer_gray : R.drawable.photographer_light);
                    break;
                case "化妆师":
                    holder.icon.setImageResource(state ? R.drawable.dresser_gray : R.drawable.dresser_light);
                    break;
                case "摄影师助理":
                    holder.icon.setImageResource(state ? R.drawable.photographer_assistant_gray : R.drawable.photographer_assistant_light);
                    break;
                case "化妆师助理":
                    holder.icon.setImageResource(state ? R.drawable.dresser_assistant_gray : R.drawable.dresser_assistant_light);
                    break;
                case "选样师":
                    holder.icon.setImageResource(state ? R.drawable.sample_gray : R.drawable.sample_light);
                    break;
                case "转档":
                    holder.icon.setImageResource(state ? R.drawable.schedule_gray : R.drawable.schedule_light);
                    break;
                case "调色":
                    holder.icon.setImageResource(state ? R.drawable.debug_color_gray : R.drawable.debug_color_light);
                    break;
                case "初修":
                    holder.icon.setImageResource(state ? R.drawable.early_repair_gray : R.drawable.early_repair_light);
                    break;
                case "精修":
                    holder.icon.setImageResource(state ? R.drawable.final_repair_gray : R.drawable.final_repair_light);
                    break;
                case "设计":
                    holder.icon.setImageResource(state ? R.drawable.design_gray : R.drawable.design_light);
                    break;
                case "质检":
                    holder.icon.setImageResource(state ? R.drawable.examine_gray : R.drawable.examine_light);
                    break;
                case "品管":
                    holder.icon.setImageResource(state ? R.drawable.quality_gray : R.drawable.quality_light);
                    break;
                case "发片":
                    holder.icon.setImageResource(state ? R.drawable.releases_gray : R.drawable.releases_light);
                    break;
                case "取件":
                    holder.icon.setImageResource(state ? R.drawable.express_gray : R.drawable.express_light);
                    break;
            }

            if (schedule.getPerson().isEmpty()) {
                // INVISIBLE rather than GONE keeps the description's space, so rows without a
                // person keep the same height.
                holder.llDescribe.setVisibility(View.INVISIBLE);
                // The colour fields are not declared in this class. Both branches set the same
                // seven properties, so a recycled holder never keeps the other state's look.
                holder.name.setTextColor(mTextColorHint);
                holder.lineLeft.setBackgroundColor(mLineColor);
                holder.lineRight.setBackgroundColor(mLineColor);
                holder.describeDate.setTextColor(mTextColorHint);
                holder.describeTime.setTextColor(mTextColorHint);
                holder.describeName.setTextColor(mTextColorHint);
            } else {
                holder.llDescribe.setVisibility(View.VISIBLE);
                holder.name.setTextColor(mCustomRed);
                holder.lineLeft.setBackgroundColor(mCustomRed);
                holder.lineRight.setBackgroundColor(mCustomRed);
                holder.describeDate.setTextColor(mCustomRed);
                holder.describeTime.setTextColor(mCustomRed);
                holder.describeName.setTextColor(mTitleColor);
            }
            // Texts are set for every row, including empty ones whose description block is merely
            // invisible.
            holder.name.setText(schedule.getName());
            holder.describeName.setText(schedule.getPerson());
            holder.describeDate.setText(schedule.getDate());
            holder.describeTime.setText(schedule.getTime());

            // Hide the trailing connector on the last item unless it starts a new row
            holder.lineRight.setVisibility(View.VISIBLE);
            if (position == mDataList.size() - 1) {
                // lineRight is reset to VISIBLE above, so a recycled holder does not keep it
                // hidden at another position. Example: with 18 stages the last index
                // is 17, and 17 % 3 = 2, so its right connector is hidden.
                if (position % 3 != 0) {
                    holder.lineRight.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Field names match the binder's assignments, which write these package-private fields
         * directly.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.describe_name)
            TextView describeName;
            @Bind(R.id.describe_date)
            TextView describeDate;
            @Bind(R.id.describe_time)
            TextView describeTime;
            @Bind(R.id.ll_describe)
            LinearLayout llDescribe;
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.line_left)
            View lineLeft;
            @Bind(R.id.line_right)
            View lineRight;
            @Bind(R.id.name)
            TextView name;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields above through the matching ViewBinder before
                // onBindItemViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }


    }
}
