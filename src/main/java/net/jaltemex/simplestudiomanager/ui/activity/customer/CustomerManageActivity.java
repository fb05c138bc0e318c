/*
 * Shows a filterable, paged list of customer evaluations. initView reads the starting date,
 * category and score filters from the intent into mParams, fills the three option lists used by
 * the shared CommentTypePopup, and posts the first request. OnClick records which filter the popup
 * is editing in mType, so the selection listener from addListener knows which parameter and label
 * to change before it reloads. Every load goes through mGsonRequest to the same URL and comes back
 * to onResponse or onFailure, where a null tag means a full reload and any other tag an appended
 * page. InnerAdapter draws each evaluation with a nested score list and a call button that opens
 * showCallPhoneDialog.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.CommentTypeCommon;
import net.jaltemex.simplestudiomanager.model.EvaluateCommon;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.CommentTypePopup;
import net.jaltemex.simplestudiomanager.utils.AppManager;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * Full reloads and next-page results both come back from mGsonRequest through the two ListCallBack
 * methods below.
 */
public class CustomerManageActivity extends BaseActivity implements ListCallBack<EvaluateCommon> {
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_date_name)
    TextView tvDateName;
    @Bind(R.id.tv_type_name)
    TextView tvTypeName;
    @Bind(R.id.tv_satisfaction_name)
    TextView tvSatisfactionName;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private InnerAdapter mAdapter;
    private String mUrl;
    private GsonRequest mGsonRequest;
    private CommentTypePopup mCommentTypePopup;
    /**
     * Filter options: each entry's id is the value sent to the server, and its index is what a
     * position selects.
     */
    private ArrayList<CommentTypeCommon.CommentType> typeCommentList;
    private ArrayList<CommentTypeCommon.CommentType> dateCommentList;
    private ArrayList<CommentTypeCommon.CommentType> satisfactionCommentList;
    /**
     * Current filter values under the keys weeks, type and score, sent with every request; a
     * load-more request copies them into a fresh map.
     */
    private HashMap<String, String> mParams;

    /**
     * Starting filters from the intent. Date and type serve both as list indexes and as the values
     * sent, while the score is turned into a list index separately in initView.
     */
    private int mDatePosition;
    private int mTypePosition;
    private int mSatisfactionPosition;
    /**
     * Names the filter the popup is open for; OnClick sets it and the selection listener reads it.
     */
    private String mType;
    /**
     * 0 picks the four-level satisfaction scale and any other value the five-star scale, both for
     * the filter options and for the stars drawn on each score row.
     */
    private int mTag;
    /**
     * Only the value 1 makes the call button visible on each row.
     */
    private int mIsallowcallphone;

    /**
     * ButterKnife must bind before initView, which writes to the bound views; addListener then
     * needs the popup and adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_manage, "评价列表");
        ButterKnife.bind(this);
        initView(getIntent());
        addListener();
    }

    /**
     * Rebuilds all filter and adapter state from an intent, so onNewIntent uses it too. The date
     * and type extras default to 0 and index four-entry lists directly, so they must lie in 0..3.
     */
    private void initView(Intent intent) {
        mDatePosition = intent.getIntExtra("date", 0);
        mTypePosition = intent.getIntExtra("type", 0);
        // The score defaults to 1; the mapping below shows that as the lowest level, not the entry
        // for all levels.
        mSatisfactionPosition = intent.getIntExtra("satisfaction", 1);
        mTag = intent.getIntExtra("tag", 0);
        mIsallowcallphone = intent.getIntExtra("mIsallowcallphone", 0);
        mParams = new HashMap<>();
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=remark&a=remarklist";
        // Passing this activity as the callback routes every result to onResponse or onFailure.
        mGsonRequest = new GsonRequest(mContext, EvaluateCommon.class, this);
        satisfactionCommentList = new ArrayList<>();
        dateCommentList = new ArrayList<>();
        typeCommentList = new ArrayList<>();
        dateCommentList.add(new CommentTypeCommon.CommentType("0", "全部时间"));
        dateCommentList.add(new CommentTypeCommon.CommentType("1", "近一周"));
        dateCommentList.add(new CommentTypeCommon.CommentType("2", "近一个月"));
        dateCommentList.add(new CommentTypeCommon.CommentType("3", "近三个月"));
        typeCommentList.add(new CommentTypeCommon.CommentType("0", "全部类别"));
        typeCommentList.add(new CommentTypeCommon.CommentType("1", "拍摄完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("2", "选样完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("3", "取件完成"));
        // The adapter starts with no data; rows arrive later through refresh or loadMore.
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mCommentTypePopup = new CommentTypePopup(mContext);
        tvDateName.setText(dateCommentList.get(mDatePosition).getName());
        tvTypeName.setText(typeCommentList.get(mTypePosition).getName());
        // Map the requested score to its index in satisfactionCommentList
        int position = 0;
        // Each list holds id 0 (all levels) first and then scores from highest to lowest, so a
        // score s lands at index levels + 1 - s. With tag 0 and score 3, position is 4 + 1 - 3 =
        // 2, the entry with id 3. An unmatched score such as 0 leaves position at 0.
        if (mTag == 0) {
            switch (mSatisfactionPosition) {
                case 1:
                    position = 4;
                    break;
                case 2:
                    position = 3;
                    break;
                case 3:
                    position = 2;
                    break;
                case 4:
                    position = 1;
                    break;
            }
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("0", "全部满意度"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("4", "超出期望值"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("3", "非常满意"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("2", "满意"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("1", "不满意"));
        } else {
            switch (mSatisfactionPosition) {
                case 1:
                    position = 5;
                    break;
                case 2:
                    position = 4;
                    break;
                case 3:
                    position = 3;
                    break;
                case 4:
                    position = 2;
                    break;
                case 5:
                    position = 1;
                    break;
            }
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("0", "全部星级"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("5", "5星"));

            satisfactionCommentList.add(new CommentTypeCommon.CommentType("4", "4星"));
            satisfactionCommentList.add(new CommentTypeCommon.CommentType("3", "3星"));

            satisfactionCommentList.add(new CommentTypeCommon.CommentType("2", "2星"));

            satisfactionCommentList.add(new CommentTypeCommon.CommentType("1", "1星"));
        }
        // This read has to come after the list is filled, because position indexes into the
        // entries just added.
        tvSatisfactionName.setText(satisfactionCommentList.get(position).getName());
        // Date and type positions go out as they are, which matches the ids of their list entries;
        // the score is sent as the raw score, not as its list index.
        mParams.put("weeks", mDatePosition + "");
        mParams.put("type", mTypePosition + "");
        mParams.put("score", mSatisfactionPosition + "");
        // The total stays blank until the first full response writes the count.
        tvTotal.setText("");
        // The first load runs on the main thread 500 ms later, showing the empty-state loading
        // view while it waits for the callback.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    /**
     * Connects the popup choice, pull-to-refresh and paging to mGsonRequest; every path reuses
     * mUrl and the current filters.
     */
    private void addListener() {
        //弹窗点击事件
        mCommentTypePopup.setOnItemSelectedListener(commentType -> {
            // mType decides which filter the chosen option replaces. Its id overwrites that key in
            // mParams, so later refreshes and pages keep the choice.
            TextView textView = tvDateName;
            switch (mType) {
                case "date":
                    textView = tvDateName;
                    mParams.put("weeks", commentType.getId());
                    break;
                case "type":
                    textView = tvTypeName;
                    mParams.put("type", commentType.getId());
                    break;
                case "satisfaction":
                    mParams.put("score", commentType.getId());
                    textView = tvSatisfactionName;
                    break;
            }
            // Any new selection triggers a full reload with all current filters, so the list
            // always matches the three labels.
            textView.setText(commentType.getName());
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh is disabled while the request runs and turned back on by
                // onResponse or onFailure for a full reload.
                swipeRefreshLayout.setEnabled(false);
                mGsonRequest.obtainList(mUrl, mParams);
            }
        });
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object item, CommonAdapter.FootState state) {
                EvaluateCommon.Evaluate evaluate = (EvaluateCommon.Evaluate) item;
                // After a failed page the footer is in FAULT state, so it is switched back to
                // loading before the retry.
                if (state == CommonAdapter.FootState.FAULT) {
                    mAdapter.setLoading();
                }
                // The page request puts pagetype=down and the id of the given item into a new map,
                // then adds the filters. mParams itself never gets these paging keys, and none of
                // its keys clash with them.
                HashMap<String, String> params = new HashMap<>();
                params.put("pagetype", "down");
                params.put("id", evaluate.getId());
                params.putAll(mParams);
                mGsonRequest.obtainList(mUrl, params);
            }
        });
    }

    /**
     * Opens the popup with the tapped filter's options and records which filter it is; the
     * selection listener reads this when the user picks an entry.
     */
    @OnClick({R.id.date_frame, R.id.type_frame, R.id.satisfaction_frame})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.date_frame:
                mCommentTypePopup.showPopup(dateCommentList, view);
                mType = "date";
                break;
            case R.id.type_frame:
                mCommentTypePopup.showPopup(typeCommentList, view);
                mType = "type";
                break;
            case R.id.satisfaction_frame:
                mType = "satisfaction";
                mCommentTypePopup.showPopup(satisfactionCommentList, view);
                break;
        }
    }

    /**
     * Applies the new intent's filters and reloads. addListener must run again because initView
     * built a new popup and a new adapter that have no listeners yet.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView(intent);
        addListener();
    }

    /**
     * A null tag marks a full reload: the total and all rows are replaced, and the page shows
     * either the empty message or the list. Any other tag appends the returned rows as the next
     * page.
     */
    @Override
    public void onResponse(EvaluateCommon response, String tag) {
        if (tag == null) {
            tvTotal.setText("总计(" + response.getCount() + ")");
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(response.getResult());
            if (response.getResult().size() == 0) {
                showEmptyEmpty("无评论信息");
            } else {
                showItemView();
            }
        } else {
            mAdapter.loadMore(response.getResult());
        }
    }

    /**
     * When a reload fails, the old rows stay visible and the error view appears only if the
     * adapter holds no data. A failed page calls loadMore with null and shows the message as a
     * toast.
     */
    @Override
    public void onFailure(String errorMessage, String tag) {
        if (tag == null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getDataSize() == 0) {
                showEmptyError(errorMessage);
            }
        } else {
            mAdapter.loadMore(null);
            showToast(errorMessage);
        }
    }

    /**
     * If no MainActivity instance is on the app's activity stack, it is started first so that
     * closing this screen lands on the main screen.
     */
    @Override
    protected void onToolbarBackPressed() {
        if (!AppManager.getAppManager().getActivityStack().contains(MainActivity.mainInstance)) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }
        super.onToolbarBackPressed();
    }

    /**
     * An inner, non-static class, so rows can read mIsallowcallphone and mTag and open the phone
     * dialog on the activity.
     */
    public class InnerAdapter extends CommonAdapter {

        public InnerAdapter(ArrayList dataList, Context mContext) {
            super(dataList, mContext);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_comment, parent, false);
            return new ViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // mDataList comes from CommonAdapter; here it holds EvaluateCommon.Evaluate items.
            EvaluateCommon.Evaluate evaluate = (EvaluateCommon.Evaluate) mDataList.get(position);
            viewHolder.tvOrderNumber.setText("订单号:\t" + evaluate.getOrderpayforkey());
            viewHolder.tvDate.setText(evaluate.getAddtime());
            viewHolder.tvCommentContent.setText(evaluate.getComment());
            // Each reply adds its name and message on two lines, and the reply frame is hidden
            // when the evaluation has no replies.
            StringBuilder buffer = new StringBuilder();
            for (EvaluateCommon.Evaluate.Reply reply : evaluate.getDetail()) {
                buffer.append(reply.getName() + "\n" + reply.getMessage() + "\n");
            }
            if (evaluate.getDetail().size() > 0) {
                viewHolder.replyFrame.setVisibility(View.VISIBLE);
            } else {
                viewHolder.replyFrame.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the button's space in the row layout.
            viewHolder.callPhone.setVisibility(mIsallowcallphone == 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.packageName.setText("套系名称:\t" + evaluate.getS2_name());
            viewHolder.tvReplyContent.setText(buffer.toString());
            // The child adapter is cached on the evaluation, so rebinding a recycled row reuses it
            // instead of building a new one each time.
            ChildAdapter adapter = evaluate.getChildAdapter();
            if (adapter == null) {
                adapter = new ChildAdapter(evaluate.getRemarkt());
                evaluate.setChildAdapter(adapter);
            }

            //添加点击事件

            viewHolder.callPhone.setOnClickListener(v -> showCallPhoneDialog(evaluate));
            viewHolder.scoreList.setAdapter(adapter);
        }


        /**
         * Fields are filled by the generated binder for this holder when the constructor calls
         * ButterKnife.bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_date)
            TextView tvDate;
            @Bind(R.id.package_name)
            TextView packageName;
            @Bind(R.id.call_phone)
            TextView callPhone;
            @Bind(R.id.tv_comment_content)
            TextView tvCommentContent;
            @Bind(R.id.tv_reply_content)
            TextView tvReplyContent;
            @Bind(R.id.reply_frame)
            LinearLayout replyFrame;
            @Bind(R.id.scoreList)
            ListViewForScrollView scoreList;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Feeds one evaluation's score entries to the nested list; the count comes straight from
         * the list passed to the constructor.
         */
        public class ChildAdapter extends BaseAdapter {
            ArrayList<EvaluateCommon.Evaluate.Score> scoreList;

            public ChildAdapter(ArrayList<EvaluateCommon.Evaluate.Score> remarkt) {
                scoreList = remarkt;
            }

            @Override
            public int getCount() {
                return scoreList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChildViewHolder viewHolder;
                // Standard convertView reuse: a new row stores its holder as the view tag, and a
                // reused row reads it back instead of looking up views again.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_comment_child, null);
                    viewHolder = new ChildViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ChildViewHolder) convertView.getTag();
                }
                //这里设置具体内容
                EvaluateCommon.Evaluate.Score score = scoreList.get(position);
                // The star count follows the filter's scale: 4 when mTag is 0, otherwise 5.
                viewHolder.ratingBar1.setNumStars(mTag == 0 ? 4 : 5);
                viewHolder.ratingBar1.setRating(score.getScore());
                viewHolder.tvName1.setText(score.getTitle() + ": " + score.getTitlename());
                return convertView;
            }
        }

        /**
         * Plain holder for a score row; ButterKnife.bind fills ratingBar1 and tvName1.
         */
        public class ChildViewHolder {
            @Bind(R.id.ratingBar1)
            RatingBar ratingBar1;
            @Bind(R.id.tvName1)
            TextView tvName1;

            ChildViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows a dialog with the evaluation's order, package, price and both contact numbers; tapping
     * a contact frame opens the dialer with that number.
     */
    public void showCallPhoneDialog(EvaluateCommon.Evaluate evaluate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerManageActivity.this, R.style.AlertDialogTheme);
        // The dialog is shown first and its content then replaced with the custom layout, so the
        // views are looked up in contentView.
        AlertDialog dialog = builder.show();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_call_phone, null);
        dialog.setContentView(contentView);
        TextView orderNumber = (TextView) contentView.findViewById(R.id.order_number);
        TextView packageName = (TextView) contentView.findViewById(R.id.package_name);
        TextView packagePrice = (TextView) contentView.findViewById(R.id.package_price);
        TextView bride = (TextView) contentView.findViewById(R.id.tv_bride);
        TextView bridePhone = (TextView) contentView.findViewById(R.id.tv_bride_phone);
        TextView groom = (TextView) contentView.findViewById(R.id.tv_groom);
        TextView groomPhone = (TextView) contentView.findViewById(R.id.tv_groom_phone);
        orderNumber.setText(evaluate.getOrderpayforkey());
        packageName.setText(evaluate.getS2_name());
        packagePrice.setText(evaluate.getOrder_price());
        bride.setText(evaluate.getWname());
        bridePhone.setText(evaluate.getWphone());
        groom.setText(evaluate.getMname());
        groomPhone.setText(evaluate.getMphone());
        Drawable star = getResources().getDrawable(
                R.drawable.star_selected);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set, here to
        // 40 by 40 pixels.
        star.setBounds(0, 0, 40, 40);
        // The star marks the bride's number when it is non-empty and equals the username.
        // Otherwise any non-empty groom number gets the star, whether or not it matches.
        if (!evaluate.getWphone().isEmpty() && evaluate.getWphone().equals(evaluate.getUsername())) {
            bridePhone.setCompoundDrawables(null, null, star, null);
        } else if (!evaluate.getMphone().isEmpty()) {
            groomPhone.setCompoundDrawables(null, null, star, null);
        }
        FrameLayout brideFrame = (FrameLayout) contentView.findViewById(R.id.bride_frame);
        FrameLayout groomFrame = (FrameLayout) contentView.findViewById(R.id.groom_frame);
        brideFrame.setOnClickListener(v -> {
            Log.i(TAG, "phone:" + bridePhone.getText().toString());
            // Dials only text made of digits with at most one dot and optional digits after it,
            // such as 12345 or 123.45; text with spaces or dashes does nothing.
            if (bridePhone.getText().toString().matches("\\d+\\.{0,1}\\d*")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bridePhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        groomFrame.setOnClickListener(v -> {
            Log.i(TAG, "phone:" + groomPhone.getText().toString());
            if (groomPhone.getText().toString().matches("\\d+\\.{0,1}\\d*")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + groomPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // Dialog width is the screen width minus 50 dp: on a 1080 px screen at density 3 that is
        // 1080 - 150 = 930 px.
        lp.width = (int) (metric.widthPixels - metric.density * 50);
        dialog.getWindow().setAttributes(lp);
    }

}
