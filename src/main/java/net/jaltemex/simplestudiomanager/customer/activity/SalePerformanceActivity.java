/*
 * Shows a ranked list of staff performance for one of three kinds, sales, invitation or entry,
 * chosen by the "type" extra. The list is filtered by a period of today, this week, this month or
 * a custom date range. onCreate turns the extras into entries of the inherited mParams map, wires
 * the period popup, date pickers, search button, pull-to-refresh and load-more, then fires the
 * first request. requestNetWork posts mParams as a form, and its callback either replaces the list
 * ("up") or appends to it ("down"). It keeps the last response so the next page can be read from
 * it, and MyAdapter draws each row with mType deciding which rate and count appear.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopupRightShow;
import net.jaltemex.simplestudiomanager.model.entity.PerformanceModel;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p>
 * 销售业绩
 * 集成了邀约业绩和录入业绩
 * 需要根据传递过来的Type判断
 */

public class SalePerformanceActivity extends BaseActivity {
    @Bind(R.id.tv_Date)
    TextView mTvDate;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_new_time)
    TextView mTvNewTime;
    @Bind(R.id.tv_old_time)
    TextView mTvOldTime;
    @Bind(R.id.btn_seek)
    Button mBtnSeek;
    @Bind(R.id.rl_select_time)
    RelativeLayout mRlSelectTime;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    //判断是从哪个界面点击进入
    private String mType;
    /**
     * Period label from the intent; it picks the first week code and is shown in mTvDate.
     */
    private String datetype;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MyAdapter mInnerAdapter;

    /**
     * Last response with a non-null info list; load-more reads the current page and the page time
     * from it.
     */
    private PerformanceModel mResponse;
    private String mString;
    /**
     * Last period picked in the popup; its index in the option list is handed back to the popup
     * and is -1 until a pick is made.
     */
    String tag;
    /**
     * Start of the range, sent as begindate; initDataTwo fills it and the first picker overwrites
     * it.
     */
    private String newDate = "";
    /**
     * End of the range, sent as enddate; initData sets it to today and the second picker
     * overwrites it.
     */
    private String oldDate = "";
    @Bind(R.id.rl_header)
    RelativeLayout mRlHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_performance, "");
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");//判断是从那个界面来的
        datetype = getIntent().getStringExtra("datetype");
        //设置时间段
        if (datetype != null) {
            // Maps the period label to the server's week code: today 1, this week 2, this month 3,
            // custom 4. Only custom shows the date range row, and any other label leaves week
            // unset.
            switch (datetype) {
                case "今日":
                    mParams.put("week", "1");
                    break;
                case "本周":
                    mParams.put("week", "2");
                    break;
                case "本月":
                    mParams.put("week", "3");
                    break;
                case "自定义":
                    mParams.put("week", "4");
                    mRlSelectTime.setVisibility(View.VISIBLE);
                    break;
            }
            mTvDate.setText(datetype);
        }
        if (datetype != null) {
            mTvDate.setText(datetype);
        }

        // The range defaults to the last seven days, six days back through today. Its start text
        // is zero-padded, so it differs from picker output.
        initDataTwo();
        // Both range ends must be filled before the custom check below copies them into the
        // params.
        initData();//时间
        if ("自定义".equals(datetype)) {
            mParams.put("begindate", newDate);
            mParams.put("enddate", oldDate);
        }
        // Without a type extra nothing below runs: no adapter, no listeners and no request. An
        // unrecognised type still builds the list but sends no type code and sets no title.
        if (mType != null) {
            // Maps the kind to the server's type code: sales 3, invitation 2, entry 1.
            switch (mType) {
                case "销售业绩":
                    setAcitonBarTitle(R.string.sale_performance);
                    mTvTitle.setText("销售业绩");
                    mParams.put("type", "3");
                    break;
                case "邀约业绩":
                    setAcitonBarTitle(R.string.invite_formance);
                    mTvTitle.setText("邀约业绩");
                    mParams.put("type", "2");
                    break;
                case "录入业绩":
                    setAcitonBarTitle(R.string.type_in_performance);
                    mTvTitle.setText("录入业绩");
                    mParams.put("type", "1");
                    break;
            }

            // The adapter is created only in this branch, so its rows can switch on mType knowing
            // it is non-null.
            mInnerAdapter = new MyAdapter();
            mRecyclerView.setAdapter(mInnerAdapter, true);
            // Load-more requests the page after the one in mResponse and reuses the page time
            // returned with it; for example, after page 2 it asks for page 3.
            mRecyclerView.setOnDragListener(() -> {
                //加载更多
                requestNetWork("down", String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime());
            });
            mTvNewTime.setOnClickListener(v -> {
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    // Joins the picked parts with hyphens and no zero padding. The value only
                    // reaches the params when the search button is pressed.
                    newDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvNewTime.setText(newDate);
                });
            });
            mTvOldTime.setOnClickListener(v -> {
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    oldDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvOldTime.setText(oldDate);
                });
            });

            // Pull-to-refresh reloads from the start with the current filters.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                requestNetWork("up", null, null);
            });
            mTvDate.setOnClickListener(v -> {
                ArrayList<String> list = new ArrayList<>();
                list.add("今日");
                list.add("本周");
                list.add("本月");
                list.add("自定义");
                new OptionsPopupRightShow<String>(this, list, s -> {
                    tag = s;
                    mTvDate.setText(s);
                    // The fixed periods drop begindate and enddate so an earlier custom range is
                    // not sent with them, hide the range row and reload at once. Custom only shows
                    // the row and waits for the search button.
                    switch (s) {
                        case "今日":
                            mParams.put("week", "1");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork("up", null, null);
                            break;
                        case "本周":
                            mParams.put("week", "2");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork("up", null, null);
                            break;
                        case "本月":
                            mParams.put("week", "3");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork("up", null, null);
                            break;
                        case "自定义":
                            mParams.put("week", "4");
                            mRlSelectTime.setVisibility(View.VISIBLE);
                            break;
                    }
                }, list.indexOf(tag)).show(mRlHeader);
            });
            // The button sits in the range row, which the code only makes visible together with
            // week code 4, so the range goes out with the custom period.
            mBtnSeek.setOnClickListener(v -> {
                //新时间，旧时间，筛选时间
                mParams.put("begindate", newDate);
                mParams.put("enddate", oldDate);
                requestNetWork("up", null, null);
            });
            //初始化数据
            requestNetWork("up", null, null);
            mRecyclerView.showLoadingView();
        }
    }

    /**
     * pageType is "up" for a reload and "down" to append; page and pageTime are passed only for
     * "down". mParams lives across calls, so every key put here stays until it is overwritten or
     * removed.
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        if (mParams != null) {
            //当前每页10条数据,返回页码和时间用于自动刷新获取固定数据
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            if (page != null) {
                mParams.put("page", page);
            }
            if (pageTime != null) {
                mParams.put("pagetime", pageTime);
            }
            // A reload sends no page and disables the swipe layout until the callback ends, so a
            // second pull cannot start meanwhile.
            if ("up".equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }
            PostFormBuilder post = OkHttpUtils.post();
            post.url("https://erp.studio.example/index.php?g=Cgapiz&m=Performance&a=index&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<PerformanceModel>() {

                        @Override
                        public PerformanceModel parseNetworkResponse(Response response, int id) throws Exception {
                            String body = response.body().string();
                            return new Gson().fromJson(body, PerformanceModel.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed reload swaps the list for an error view and re-enables
                            // pulling; a failed load-more reports -1 to the list's drag state
                            // instead.
                            if ("up".equals(pageType)) {
                                mRecyclerView.showErrorView("网络请求错误！");
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                            } else {
                                mRecyclerView.onDragState(-1);
                            }
                        }

                        @Override
                        public void onResponse(PerformanceModel response, int id) {
                            // Code 999 shows the server message and calls exit, skipping every
                            // list update. Code 1013 shows the message and then goes on to process
                            // info.
                            if (response.getCode().equals(String.valueOf(999))) {
                                ToastUtil.showMessage(response.getMessage());
                                exit();
                            } else {
                                if (response.getCode().equals(String.valueOf( 1013))) {
                                    ToastUtil.showMessage(response.getMessage());
                                }
                                if ("up".equals(pageType)) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    mSwipeRefreshLayout.setEnabled(true);
                                    // An empty reload shows the empty view, hides the count line
                                    // and returns before mResponse is replaced, so mResponse keeps
                                    // the earlier result.
                                    if (Tools.isEmpty(response.getInfo())) {
                                        mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                        mTabTips.setVisibility(View.GONE);
                                        return;
                                    }
                                    mTabTips.setVisibility(View.VISIBLE);
                                    mInnerAdapter.refresh(response.getInfo());
                                } else {
                                    // Appended rows follow the existing ones, so their positions,
                                    // and with them the rank numbers, continue from earlier pages.
                                    mInnerAdapter.addMore(response.getInfo());
                                }
                                //放通刷新控制
                                if (response.getInfo() != null) {
                                    mRecyclerView.onDragState(response.getInfo().size());
                                    mResponse = response;
                                    mTabTips.setText("共" + (mResponse.getCount() == null ? 0 : mResponse.getCount()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void showPickerDate(final Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // Both date listeners pass the current time here; the chosen parts come back through
        // callBack.
        PickerFragment frg = PickerFragment.newInstance(date, callBack);
        frg.show(getSupportFragmentManager(), "PickerFragment");
    }

    private void initData() {
        // Formats today's date as yyyy-MM-dd and uses it for the range end, both in oldDate and on
        // screen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String nowTime = format.format(date);
        oldDate = nowTime;
        mTvOldTime.setText(nowTime);
    }

    //初始化时间
    private void initDataTwo() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries over month and year boundaries, so the start date is right early in
        // a month.
        cal.add(Calendar.DATE, -6);
        // This pattern carries into newDate and the begindate sent to the
        // server.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        newDate = format.format(cal.getTime());
        mTvNewTime.setText(newDate);
    }

    /**
     * Groups the integer part by thousands and rounds off the fraction; for example, 12345.6f
     * gives "12,346".
     */
    public static String formatTosepara(float data) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }

    /**
     * Rows are read by position from the base adapter's mTList.
     */
    public class MyAdapter extends BaseAdapter<PerformanceModel.Info> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_saleperformance
                    , null);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_left_num)
            TextView mTvLeftNum;
            @Bind(R.id.iv_left_icon)
            ImageView mIvLeftIcon;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_right)
            TextView mTvRight;
            @Bind(R.id.tv_middle)
            TextView mTvMiddle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                PerformanceModel.Info info = mTList.get(position);
                String chengJiaoLv = info.getChengJiaoLv();//成交率
                // Only the two rates used by sales and entry rows default to 0 when empty; the
                // invitation rate and the counts are shown as returned.
                if (TextUtils.isEmpty(chengJiaoLv)){
                    chengJiaoLv="0";
                }
                String youXiaoLv = info.getYouXiaoLv();//有效率
                String chengJiaoKeZi = info.getChengJiaoKeZi();//成交量
                String youXiaoKeZi = info.getYouXiaoKeZi();//有效克资
                String jinDianKeZi = info.getJinDianKeZi();//进店克资
                String jinDianLv = info.getJinDianLv();//进店率
                if (TextUtils.isEmpty(youXiaoLv)){
                    youXiaoLv = "0";
                }
                mTvName.setText(info.getName());
                // An unknown kind matches no case and leaves both texts unchanged.
                switch (mType) {
                    case "销售业绩":
                        mTvRight.setText("成交率" + chengJiaoLv + "%");
                        mTvMiddle.setText("成交量：" + chengJiaoKeZi);
                        break;
                    case "邀约业绩":
                        mTvRight.setText("进店率" + jinDianLv + "%");
                        mTvMiddle.setText("进店量：" + jinDianKeZi);
                        break;
                    case "录入业绩":
                        mTvRight.setText("有效率" + youXiaoLv + "%");
                        mTvMiddle.setText("有效客资：" + youXiaoKeZi);
                        break;
                }
                // The top three positions get medal images. The default case sets nothing because
                // those rows hide the image below.
                switch (position) {
                    case 0:
                        mIvLeftIcon.setImageResource(R.drawable.no_1);
                        break;
                    case 1:
                        mIvLeftIcon.setImageResource(R.drawable.no_2);
                        break;
                    case 2:
                        mIvLeftIcon.setImageResource(R.drawable.no_3);
                        break;
                    default:

                        break;
                }
                // Rows after the top three show their number instead of an image; for example,
                // position 3 shows 4. Both views are set on every bind because holders are reused.
                if (position > 2) {
                    mTvLeftNum.setVisibility(View.VISIBLE);
                    mIvLeftIcon.setVisibility(View.GONE);
                } else {
                    mTvLeftNum.setVisibility(View.GONE);
                    mIvLeftIcon.setVisibility(View.VISIBLE);
                }
                mTvLeftNum.setText((position + 1) + "");

                // Opens the detail screen with the same kind, the period label now shown and this
                // row's id.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(SalePerformanceActivity.this, CustomerToDetails.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("datetype", mTvDate.getText().toString());
                    intent.putExtra("id", info.getId());
                    startActivity(intent);
                });
            }
        }
    }
}
