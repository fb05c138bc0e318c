/*
 * Shows the performance figures of one record, with its name and department, fetched from a
 * server. onCreate turns the intent extras into request parameters in the shared mParams map, sets
 * default begin and end dates, wires the click handlers and sends the first request. After that,
 * the period popup and the search button change mParams and request again, while the date pickers
 * only change the stored range. Each successful reply stores its first info entry in mInfo.
 * initView then fills the item views, choosing labels and visible rows from the type label shown
 * in mTvLeft.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopupRightShow;
import net.jaltemex.simplestudiomanager.customer.view.MyCustomerItemView;
import net.jaltemex.simplestudiomanager.model.entity.PerformanceModel;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives clicks on the period label and on both date fields through onClick; the search button
 * uses its own lambda instead.
 */
public class CustomerToDetails extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_last_one)
    LinearLayout mLastOne;
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.mLlHead)
    RelativeLayout mMLlHead;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_new_time)
    TextView mTvNewTime;
    @Bind(R.id.tv_old_time)
    TextView mTvOldTime;
    @Bind(R.id.btn_seek)
    Button mBtnSeek;
    @Bind(R.id.rl_select_time)
    RelativeLayout mRlSelectTime;
    @Bind(R.id.tv_left_num)
    TextView mTvLeftNum;
    @Bind(R.id.iv_left_icon)
    ImageView mIvLeftIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.my_iv1)
    MyCustomerItemView mMyIv1;
    @Bind(R.id.my_iv2)
    MyCustomerItemView mMyIv2;
    @Bind(R.id.my_iv3)
    MyCustomerItemView mMyIv3;
    @Bind(R.id.my_iv4)
    MyCustomerItemView mMyIv4;
    @Bind(R.id.my_iv5)
    MyCustomerItemView mMyIv5;
    @Bind(R.id.my_iv6)
    MyCustomerItemView mMyIv6;
    @Bind(R.id.my_iv7)
    MyCustomerItemView mMyIv7;
    @Bind(R.id.my_iv8)
    MyCustomerItemView mMyIv8;
    @Bind(R.id.my_iv9)
    MyCustomerItemView mMyIv9;
    @Bind(R.id.my_iv10)
    MyCustomerItemView mMyIv10;
    @Bind(R.id.my_iv11)
    MyCustomerItemView mMyI11;
    @Bind(R.id.my_iv12)
    MyCustomerItemView mMyIv12;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.ll_last_two)
    LinearLayout mLlLastTwo;
    @Bind(R.id.ll_last_three)
    LinearLayout mLlLastThree;
    /**
     * Type label from the intent. When it is null, onCreate wires no click handlers and sends no
     * request.
     */
    private String mType;
    private String datetype;
    /**
     * First info entry of the last successful reply; initView reads it, so it must be set before
     * initView runs.
     */
    private PerformanceModel.Info mInfo;
    /**
     * Period labels for the popup, in the same order as week codes 1 to 4. Built only when mType
     * is non-null.
     */
    private ArrayList<String> mTypes;
    /**
     * Last label picked in the popup. It stays null until the first pick, so indexOf returns -1 as
     * the popup's initial selection on the first open.
     */
    String tag;
    /**
     * End of the custom range, sent as enddate; it holds the text shown in mTvOldTime.
     */
    private String newDate = "";
    /**
     * Start of the custom range, sent as begindate; it holds the text shown in mTvNewTime.
     */
    private String oldDate = "";
    private String leftTitle = "录入业绩";
    private ArrayList<String> mTypes2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_to_details, R.string.customer_to_detail);
        // Must follow setContentView, because the binder looks views up in the inflated layout and
        // the next lines already use them.
        ButterKnife.bind(this);

        // mParams comes from BaseActivity and collects every request parameter. id is added only
        // when that extra is present.
        mType = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            mParams.put("id", id);
        }
        datetype = getIntent().getStringExtra("datetype");

        // Maps the period label to the week code sent to the server: 1, 2, 3 or 4, in mTypes
        // order. An unknown label adds no week code but is still shown in mTvRight. Only the
        // custom choice reveals the date-range row.
        if (datetype != null) {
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
            mTvRight.setText(datetype);
        }

        // These first calls set newDate to today and oldDate to six days earlier, shown in
        // mTvNewTime and mTvOldTime respectively.
        setTodayData(mTvNewTime);
        setBeforeData(mTvOldTime);

        if (mType != null) {
            // Each type label picks type code 1, 2 or 3. The first and third labels hide
            // ll_last_two and ll_last_three; only the second keeps them, and initView fills items
            // 9 to 12 only for that type.
            switch (mType) {
                case "录入业绩":
                    mTvLeft.setText("录入业绩");
                    mParams.put("type", "1");
                    mLlLastThree.setVisibility(View.GONE);
                    mLlLastTwo.setVisibility(View.GONE);
                    break;
                case "邀约业绩":
                    mTvLeft.setText("邀约业绩");
                    mParams.put("type", "2");
                    break;
                case "销售业绩":
                    mTvLeft.setText("销售业绩");
                    mParams.put("type", "3");
                    mLlLastThree.setVisibility(View.GONE);
                    mLlLastTwo.setVisibility(View.GONE);
                    break;
            }
            mTypes = new ArrayList<>();
            mTypes.add("今日");
            mTypes.add("本周");
            mTypes.add("本月");
            mTypes.add("自定义");
            mTvRight.setOnClickListener(this);
            mTvNewTime.setOnClickListener(this);
            mTvOldTime.setOnClickListener(this);
            // Repeating the two setters with the views swapped leaves newDate and oldDate
            // unchanged. It puts the earlier date in mTvNewTime and today in mTvOldTime, which
            // matches onClick, where the tv_new_time picker writes oldDate and the tv_old_time
            // picker writes newDate.
            setTodayData(mTvOldTime);
            setBeforeData(mTvNewTime);
            // Search sends the custom range: begindate from oldDate and enddate from newDate. The
            // spinner starts and the refresh layout is disabled until either callback in
            // requestNetWork turns it back on.
            mBtnSeek.setOnClickListener(v -> {
                mParams.put("begindate", oldDate);
                mParams.put("enddate", newDate);
                requestNetWork();
                mSwipeRefresh.setRefreshing(true);
                mSwipeRefresh.setEnabled(false);
            });
            // The first request carries the week and type codes but no begindate or enddate.
            requestNetWork();
        }
    }

    /**
     * Requires mInfo to be set. The three rates get "%" appended, so a null rate from the model
     * would show as "null%". The switch keys on mTvLeft's text, which onCreate set from mType;
     * with any other text, no item view is filled.
     */
    private void initView() {
        mTvName.setText(mInfo.getName());
        mTvDepartment.setText(mInfo.getDepartmentname());
        String beiFenPeiKeZi = mInfo.getBeiFenPeiKeZi();//被分配客资
        String chengJiaoKeZi = mInfo.getChengJiaoKeZi();//成交量
        String chengJiaoLv = mInfo.getChengJiaoLv() + "%";//成交率
        String keDanJunJia = mInfo.getKeDanJunJia();
        String youXiaoKeZi = mInfo.getYouXiaoKeZi();
        String youXiaoLv = mInfo.getYouXiaoLv() + "%";
        String zongChengJiaoJi = mInfo.getZongChengJiaoJinE();
        String xinZengKeZi = mInfo.getXinZengKeZi();
        String jinDianKeZi = mInfo.getJinDianKeZi();
        String jinDianLv = mInfo.getJinDianLv() + "%";
        String zhuanbaoliujin = mInfo.getRetention();
        String zhuanbaoliujinLv = mInfo.getRetentionLv() + "%";
        String daiding = mInfo.getUndetermined();
        String wuxiaoKezi = mInfo.getInvalid();

        // Sales hides item 2, fills items 1 and 3 to 8, and shows mLastOne. Icon numbers pass to
        // MyCustomerItemView unchanged.
        switch (mTvLeft.getText().toString()) {
            case "销售业绩":
                mMyIv1.setIcon(0);
                mMyIv1.setTitle("被分配客资");
                mMyIv1.setNumber(beiFenPeiKeZi);

                mMyIv2.setVisibility(View.GONE);

                mMyIv3.setIcon(13);
                mMyIv3.setTitle("转保留金量");
                mMyIv3.setNumber(zhuanbaoliujin);

                mMyIv4.setIcon(14);
                mMyIv4.setTitle("转保留金量率");
                mMyIv4.setNumber(zhuanbaoliujinLv);

                mMyIv5.setIcon(1);
                mMyIv5.setTitle("成交量");
                mMyIv5.setNumber(chengJiaoKeZi);

                mMyIv6.setIcon(5);
                mMyIv6.setTitle("成交率");
                mMyIv6.setNumber(chengJiaoLv);

                mMyIv7.setIcon(6);
                mMyIv7.setTitle("总成交金额");
                mMyIv7.setNumber(zongChengJiaoJi);

                mMyIv8.setIcon(7);
                mMyIv8.setTitle("客单均价");
                mMyIv8.setNumber(keDanJunJia);

                mLastOne.setVisibility(View.VISIBLE);
                break;

            // Invitation also hides item 2 and shows mLastOne, and it is the only type that fills
            // items 9 to 12.
            case "邀约业绩":
                mMyIv1.setIcon(0);
                mMyIv1.setTitle("被分配客资");
                mMyIv1.setNumber(beiFenPeiKeZi);

                mMyIv2.setVisibility(View.GONE);

                mMyIv3.setIcon(10);
                mMyIv3.setTitle("待定客资");
                mMyIv3.setNumber(daiding);

                mMyIv4.setIcon(12);
                mMyIv4.setTitle("无效客资");
                mMyIv4.setNumber(wuxiaoKezi);

                mMyIv5.setIcon(8);
                mMyIv5.setTitle("有效客资");
                mMyIv5.setNumber(youXiaoKeZi);

                mMyIv6.setIcon(9);
                mMyIv6.setTitle("有效率");
                mMyIv6.setNumber(youXiaoLv);

                mLastOne.setVisibility(View.VISIBLE);

                mMyIv7.setIcon(3);
                mMyIv7.setTitle("进店量");
                mMyIv7.setNumber(jinDianKeZi);
                mMyIv8.setIcon(4);
                mMyIv8.setTitle("进店率");
                mMyIv8.setNumber(jinDianLv);

                mMyIv9.setIcon(13);
                mMyIv9.setTitle("转保留金量");
                mMyIv9.setNumber(zhuanbaoliujin);

                mMyIv10.setIcon(14);
                mMyIv10.setTitle("转保留金量率");
                mMyIv10.setNumber(zhuanbaoliujinLv);

                mMyI11.setIcon(1);
                mMyI11.setTitle("成交量");
                mMyI11.setNumber(chengJiaoKeZi);

                mMyIv12.setIcon(5);
                mMyIv12.setTitle("成交率");
                mMyIv12.setNumber(chengJiaoLv);
                break;

            // Entry is the only type that shows item 2. It fills items 1 to 8 and never sets
            // mLastOne's visibility.
            case "录入业绩":
                mMyIv1.setIcon(2);
                mMyIv1.setTitle("新增客资");
                mMyIv1.setNumber(xinZengKeZi);

                mMyIv2.setIcon(10);
                mMyIv2.setTitle("待定客资");
                mMyIv2.setNumber(daiding);

                mMyIv3.setIcon(12);
                mMyIv3.setTitle("无效客资");
                mMyIv3.setNumber(wuxiaoKezi);

                mMyIv4.setIcon(3);
                mMyIv4.setTitle("进店量");
                mMyIv4.setNumber(jinDianKeZi);

                mMyIv5.setIcon(8);
                mMyIv5.setTitle("有效客资");
                mMyIv5.setNumber(youXiaoKeZi);

                mMyIv6.setIcon(9);
                mMyIv6.setTitle("有效率");
                mMyIv6.setNumber(youXiaoLv);

                mMyIv7.setIcon(1);
                mMyIv7.setTitle("成交量");
                mMyIv7.setNumber(chengJiaoKeZi);

                mMyIv8.setIcon(5);
                mMyIv8.setTitle("成交率");
                mMyIv8.setNumber(chengJiaoLv);

                break;
        }

    }

    /**
     * Both pickers open on the current date, not on the date shown. The result is year, month and
     * day joined by dashes with no zero padding, unlike the yyyy-MM-dd defaults. Picking a date
     * only stores it and updates the label; nothing is sent until the search button is pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_time:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    oldDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvNewTime.setText(oldDate);
                });
                break;
            case R.id.tv_old_time:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    newDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvOldTime.setText(newDate);
                });
                break;
            case R.id.tv_right:
                // A preset period sets its week code, removes begindate and enddate so only the
                // week code applies, hides the range row and requests at once. Custom sets week 4
                // and shows the row, but nothing is requested until search adds the range. The
                // last argument preselects the previous choice.
                OptionsPopupRightShow<String> pop = new OptionsPopupRightShow<>(this, mTypes, s -> {
                    tag = s;
                    switch (s) {
                        case "今日":
                            mParams.put("week", "1");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork();
                            break;
                        case "本周":
                            mParams.put("week", "2");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork();
                            break;
                        case "本月":
                            mParams.put("week", "3");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork();
                            break;
                        case "自定义":
                            mParams.put("week", "4");
                            mRlSelectTime.setVisibility(View.VISIBLE);
                            break;
                    }
                    mTvRight.setText(s);
                }, mTypes.indexOf(tag));
                // The popup is anchored to the header layout.
                pop.show(mMLlHead);
                break;
        }
    }

    /**
     * Posts the whole current mParams to the performance-detail endpoint; the null check guards
     * only the map itself. parseNetworkResponse reads the body and parses it with Gson into
     * PerformanceModel before onResponse receives it.
     */
    private void requestNetWork() {
        if (mParams != null) {
            OkHttpUtils.post()
                    .url("https://erp.studio.example/index.php?g=Cgapiz&m=Performance&a=performanceDetail&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<PerformanceModel>() {
                        @Override
                        public PerformanceModel parseNetworkResponse(Response response, int id) throws Exception {
                            String json = response.body().string();
                            Gson gson = new Gson();
                            return gson.fromJson(json, PerformanceModel.class);
                        }

                        // Both callbacks stop the spinner and re-enable the refresh layout,
                        // undoing what the search button did.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mSwipeRefresh.setRefreshing(false);
                            mSwipeRefresh.setEnabled(true);
                            ToastUtil.showMessage(CustomerToDetails.this, "网络请求错误!");
                        }

                        @Override
                        public void onResponse(PerformanceModel response, int id) {
                            mSwipeRefresh.setRefreshing(false);
                            mSwipeRefresh.setEnabled(true);
                            if (response.getCode().equals(String.valueOf(999))) {
                                ToastUtil.showMessage(CustomerToDetails.this, response.getMessage());
                                exit();
                            }else{
                                if (response.getCode().equals(String.valueOf(1013))) {
                                    ToastUtil.showMessage(response.getMessage());
                                }
                                if (response.getCode().equals(String.valueOf(1))) {
                                    mInfo = response.getInfo().get(0);
                                    initView();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Overrides the BaseActivity hook to show a PickerFragment starting at the given date; the
     * callback receives the chosen year, month and day.
     */
    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    /**
     * Writes today, as yyyy-MM-dd, into newDate whichever view is passed, so the field reflects
     * the last call rather than the view.
     */
    private void setTodayData(TextView tv) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = new Date();
        newDate = simpleDateFormat.format(date);
        tv.setText(newDate);
    }

    /**
     * Subtracts six days, giving a seven-day span that ends today: if today is the 10th, oldDate
     * becomes the 4th. Calendar.add carries the change across month and year boundaries.
     */
    private void setBeforeData(TextView tv) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -6);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        oldDate = simpleDateFormat.format(cal.getTime());
        tv.setText(oldDate);
    }

}
