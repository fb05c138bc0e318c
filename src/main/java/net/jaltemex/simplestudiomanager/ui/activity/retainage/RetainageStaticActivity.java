/*
 * Shows retainage statistics for a chosen period and reloads them from a server. onCreate binds
 * the views, selects the first period option and sends the first request. The period popup, the
 * two date pickers, the search button and pull-to-refresh all update the shared mParams map and
 * call requestNetWork again. A response with code 999 shows its message and calls exit, while code
 * 1 fills the text and item views through setData.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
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

import java.util.ArrayList;
import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopup;
import net.jaltemex.simplestudiomanager.customer.view.MyCustomerItemView;
import net.jaltemex.simplestudiomanager.model.RetainageStaticBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RetainageStaticActivity extends BaseActivity implements View.OnClickListener, NetWorkConstant {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_custm_type)
    TextView mTvCustmType;
    @Bind(R.id.mLlHead)
    RelativeLayout mMLlHead;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_begin_time)
    TextView mTvBeginTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.btn_seach)
    Button mBtnSeach;
    @Bind(R.id.rl_select_time)
    RelativeLayout mRlSelectTime;
    @Bind(R.id.tv_new_retainage)
    TextView mTvNewRetainage;
    @Bind(R.id.iv_newcustm)
    ImageView mIvNewcustm;
    @Bind(R.id.tv_new_retainage_total)
    TextView mTvNewRetainageTotal;
    @Bind(R.id.iv_daidingcustm)
    ImageView mIvDaidingcustm;
    @Bind(R.id.tv_trsfrom_order)
    TextView mTvTrsfromOrder;
    @Bind(R.id.iv_zhuandingdan)
    ImageView mIvZhuandingdan;
    @Bind(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @Bind(R.id.iv_order)
    ImageView mIvOrder;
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
    @Bind(R.id.activity_retainage_static)
    LinearLayout mActivityRetainageStatic;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retainage_static);
        // Binding comes after setContentView so the ids exist, and before initView, which uses the
        // bound views.
        ButterKnife.bind(this);

        initToolBar(mToolbar, "保留金统计");
        initView();
        // Pull-to-refresh sends the request again with whatever mParams holds at that moment,
        // including any custom dates already added.
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork());
    }

    /**
     * The list order matters, because onClick passes list.indexOf(tag) to the popup as the
     * preselected row.
     */
    private void initView() {
        mTvCustmType.setOnClickListener(this);
        mTvBeginTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        mBtnSeach.setOnClickListener(this);

        mTvCustmType.setText("今日");
        mParams.put("week", "0");

        list = new ArrayList<>();
        list.add("今日");
        list.add("本周");
        list.add("本月");
        list.add("自定义");
        requestNetWork();
    }

    /**
     * tag holds the last picked option and stays null until the first pick, so indexOf returns -1
     * before that. begindate and enddate stay null until their pickers return, and while either is
     * null the search button does nothing.
     */
    private String tag;
    private ArrayList<String> list;
    private String begindate, enddate;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_end_time:
                // The date string is built as year-month-day with no zero padding, and monthOfYear
                // is used exactly as the picker passes it.
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    enddate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(enddate);
                });
                break;
            case R.id.tv_custm_type:
                // Each of the first three options sets week to "0", "1" or "2" in list order,
                // removes any custom dates from mParams, hides the date row and sends a request at
                // once. The fourth option sets week to "3" and only shows the date row, so nothing
                // is sent until the search button is pressed.
                new OptionsPopup<>(this, list, (item) -> {
                    tag = item;
                    mTvCustmType.setText(item);
                    switch (item) {
                        case "今日":
                            mParams.put("week", "0");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork();
                            break;
                        case "本周":
                            mParams.put("week", "1");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork();
                            break;
                        case "本月":
                            mParams.put("week", "2");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork();
                            break;
                        case "自定义":
                            mParams.put("week", "3");
                            mRlSelectTime.setVisibility(View.VISIBLE);
                            break;
                    }
                }, list.indexOf(tag)).show(mMLlHead);
                break;
            case R.id.tv_begin_time:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    begindate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvBeginTime.setText(begindate);
                });
                break;
            case R.id.btn_seach:
                // Both dates must have been picked at least once before a search is sent.
                if (begindate == null || enddate == null) {
                    ToastUtil.showMessage("请输入日期");
                    return;
                }
                // Disabling the layout stops a pull gesture from starting a second request while
                // this one runs, and both callbacks enable it again.
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(true);
                // The dates stay in mParams until a preset option removes them, so later refreshes
                // reuse them.
                mParams.put("begindate", begindate);
                mParams.put("enddate", enddate);
                requestNetWork();
                break;
        }
    }

    /**
     * Posts mParams as form fields. parseNetworkResponse turns the body into a bean before
     * onResponse receives it.
     */
    private void requestNetWork() {
        OkHttpUtils
                .post()
                .url("https://erp.example/index.php?g=Cgapiz&m=Retentionmoney&a=statistics&token=YOUR_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<RetainageStaticBean>() {
                    @Override
                    public RetainageStaticBean parseNetworkResponse(
                            Response response, int id) throws Exception {
                        // The body is read once as a string, and Gson maps its JSON keys onto the
                        // bean's fields.
                        return new Gson()
                                .fromJson(
                                        response.body().string(),
                                        RetainageStaticBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure leaves the numbers on screen unchanged and only resets the
                        // refresh indicator and gesture.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void onResponse(RetainageStaticBean response, int id) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                        // Only code "1" updates the views. Code "999" shows the message and exits,
                        // and any other code just stops the indicator.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(response.getMessage());
                            exit();
                        } else if ("1".equals(response.getCode())) {
                            setData(response);
                        }
                    }
                });
    }

    private void setData(RetainageStaticBean response) {
        // Counts are shown as they are, money values get a "￥" prefix and the two rate values get
        // a "%" suffix. The six item views are filled in order, my_iv1 to my_iv6.
        mTvNewRetainage.setText(response.getAdditionalCount());
        mTvNewRetainageTotal.setText("￥" + response.getAdditionalCount2());
        mTvTrsfromOrder.setText(response.getIsinvalidCount2());
        mTvOrderMoney.setText("￥" + response.getAdditionalCount3());
        mMyIv1.setNumber(response.getAdditionalCount5() + "%");
        mMyIv2.setNumber("￥" + response.getAdditionalCount4());
        mMyIv3.setNumber(response.getOrderPriceSum());
        mMyIv4.setNumber(response.getNorderL() + "%");
        mMyIv5.setNumber(response.getBooksuccessCount());
        mMyIv6.setNumber(response.getNorder());
    }
}
