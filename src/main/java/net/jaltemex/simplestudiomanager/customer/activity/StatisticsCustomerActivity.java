/*
 * Shows customer statistics for a chosen period and customer scope, fetched from a server and
 * drawn as counts, money totals and nine pie charts. onCreate binds the views, sets a default
 * seven-day range ending today and wires clicks, and onResume sends the first request and installs
 * pull-to-refresh. requestNetWork posts the inherited mParams with the current type and date
 * fields; a response with code "1" goes through setData, which fills the labels and rebuilds one
 * color array and nine value arrays from the response tree, and then through setJudge, which
 * applies the permission value. Clicks reuse that shared state: the period popup and date pickers
 * change mParams or the date fields, child screens receive the dates, type and last response, and
 * the pie dialogs receive the arrays built by the last setData.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MenuItem;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopup;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopupRightShow;
import net.jaltemex.simplestudiomanager.customer.view.PieGraph;
import net.jaltemex.simplestudiomanager.customer.view.QuestionDialog1;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客资统计
 *
 */

public class StatisticsCustomerActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_custm_type)
    TextView tvCustmType;
    @Bind(R.id.tv_Date)
    TextView tvDate;
    @Bind(R.id.mLlHead)
    RelativeLayout mLlHead;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_new_time)
    TextView tvNewTime;
    @Bind(R.id.tv_old_time)
    TextView tvOldTime;
    @Bind(R.id.btn_seek)
    Button btnSeek;
    @Bind(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_newcustm_number)
    TextView tvNewcustmNumber;
    @Bind(R.id.iv_newcustm)
    ImageView ivNewcustm;
    @Bind(R.id.tv_in_shop)
    TextView mTvInShop;
    @Bind(R.id.iv_in_shop)
    ImageView ivInShop;
    @Bind(R.id.tv_null_custm)
    TextView tvNullCustm;
    @Bind(R.id.iv_null_custm)
    ImageView ivNullCustm;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.ll_1)
    RelativeLayout ll1;
    @Bind(R.id.tv_run_custm)
    TextView tvRunCustm;
    @Bind(R.id.iv_run_custm)
    ImageView ivRunCustm;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_success)
    TextView tvSuccess;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.iv_3)
    ImageView iv3;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.iv_4)
    ImageView iv4;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_yingxiao)
    TextView tvYingXiao;
    @Bind(R.id.iv_5)
    ImageView iv5;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.iv_6)
    ImageView iv6;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_ok_cost)
    TextView tvOkCost;
    @Bind(R.id.ll_15)
    LinearLayout ll15;
    @Bind(R.id.totalNumber)
    TextView totalNumber;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @Bind(R.id.iv_7)
    ImageView iv7;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv_count1)
    TextView tvCount1;
    @Bind(R.id.rl_not_allot)
    RelativeLayout rlNotAllot;
    @Bind(R.id.iv_8)
    ImageView iv8;
    @Bind(R.id.tv_8)
    TextView tv8;
    @Bind(R.id.tv_count2)
    TextView tvCount2;
    @Bind(R.id.rl_ok_number)
    RelativeLayout rlOkNumber;
    @Bind(R.id.iv_9)
    ImageView iv9;
    @Bind(R.id.tv_count3)
    TextView tvCount3;
    @Bind(R.id.rl_day_contact_customer)
    RelativeLayout rlDayCustomer;
    @Bind(R.id.iv_10)
    ImageView iv10;
    @Bind(R.id.tv_10)
    TextView tv10;
    @Bind(R.id.tv_count4)
    TextView tvCount4;
    @Bind(R.id.rl_7day)
    RelativeLayout rl7day;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_0)
    TextView tv0;
    @Bind(R.id.tv_new_number)
    TextView tvNewNumber;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.pieGraph1)
    PieGraph pieGraph1;
    @Bind(R.id.rl_pie_One)
    RelativeLayout rlPieOne;
    @Bind(R.id.pieGraph2)
    PieGraph pieGraph2;
    @Bind(R.id.tv_null_customer)
    TextView tvNullCustomer;
    @Bind(R.id.tv_null_total)
    TextView tvNullTotal;
    @Bind(R.id.rl_pie_two)
    RelativeLayout rlPieTwo;
    @Bind(R.id.pieGraph3)
    PieGraph pieGraph3;
    @Bind(R.id.tv_11)
    TextView tv11;
    @Bind(R.id.tv_run_number)
    TextView tvRunNumber;
    @Bind(R.id.rl_pie_three)
    RelativeLayout rlPieThree;
    @Bind(R.id.pieGraph4)
    PieGraph pieGraph4;
    @Bind(R.id.tv_13)
    TextView tv13;
    @Bind(R.id.tv_ok_number)
    TextView tvOkNumber;
    @Bind(R.id.rl_pie_four)
    RelativeLayout rlPieFour;
    @Bind(R.id.pieGraph5)
    PieGraph pieGraph5;
    @Bind(R.id.tv_15)
    TextView tv15;
    @Bind(R.id.tv_new1_number)
    TextView tvNew1Number;
    @Bind(R.id.rl_pie_five)
    RelativeLayout rlPieFive;
    @Bind(R.id.tv_14)
    TextView tv14;
    @Bind(R.id.tv_spend_number)
    TextView tvSpendNumber;
    @Bind(R.id.pieGraph6)
    PieGraph pieGraph6;
    @Bind(R.id.rl_pie_six)
    RelativeLayout rlPieSix;
    @Bind(R.id.ll_divide)
    LinearLayout llDivide;
    @Bind(R.id.ll_all)
    LinearLayout mlLAll;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Label last picked in the period popup; it is null until the first pick, so list.indexOf(tag)
     * gives -1 for the popup's initial selection.
     */
    String tag;
    /**
     * Scope value sent as the "type" parameter: the type popup sets "2" for "我的客资" and "1"
     * otherwise, and several clicks pass it on or derive isAll from it.
     */
    String type = "1";
    /**
     * Last response with code "1"; it stays null until the first successful request, and the cost
     * list, channel screen and pie dialogs receive whatever it holds.
     */
    CustomerDetailBean mResponse;
    private ArrayList<String> stringList;
    /**
     * Begin date, sent as "begindate" despite its name; oldDate below is the end date and is sent
     * as "enddate".
     */
    private String newDate = "";
    private String oldDate = "";
    private Intent intent = new Intent();
    String mString = "全部客资";
    /**
     * One color per tree entry, shared by all nine graphs and their dialogs, so index i in any
     * value array below pairs with newColors[i].
     */
    private int newColors[];
    /**
     * The nine value arrays stay null until setData runs, then are rebuilt with one slot per tree
     * entry on every successful response.
     */
    private float daidingkezi[];//待定客资
    private float zoudankezi[];//走单客资
    private float zhuanbaoolliujin[];//转保留金客资
    private float wuxiaokezi[];//无效客资
    private float xinjiankezi[];//新建客资
    private float jindiankezi[];//进店客资
    private float chengjiaoshuliang[];//成交数量
    private float yuyuejine[];//预约金额
    private float yingxiaohuafei[];//营销花费

    @Bind(R.id.tv_input_performance)
    TextView mTvInput;
    @Bind(R.id.tv_invite_performance)
    TextView mTvInvite;
    @Bind(R.id.tv_sell_performance)
    TextView mTvSell;
    @Bind(R.id.pieGraph7)
    PieGraph mPieGraph7;
    @Bind(R.id.pieGraph8)
    PieGraph mPieGraph8;
    @Bind(R.id.pieGraph9)
    PieGraph mPieGraph9;
    @Bind(R.id.rl_pie7)
    RelativeLayout mRlPie7;
    @Bind(R.id.rl_pie8)
    RelativeLayout mRlPie8;
    @Bind(R.id.rl_pie9)
    RelativeLayout mRlPie9;
    @Bind(R.id.tv_daiding_total)
    TextView mTvDaidingtotal;
    @Bind(R.id.tv_run_total)
    TextView mTvRuntotal;
    @Bind(R.id.tv_zhuan_number)
    TextView mTvzhuanbao;
    @Bind(R.id.tv_daiding_number)
    TextView mTvDaidingNumber;
    @Bind(R.id.tv_zhuanbaoliu_number)
    TextView mTvZhuanBaoliuNumber;
    /**
     * Only ever assigned true, and the extra is put only when type is "1", so child screens see
     * either true or no extra at all.
     */
    private boolean isAll;


    /**
     * Order matters here: ButterKnife.bind must run before initDataTwo and initData, because both
     * write into bound text views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_customer, R.string.statistics_customer);
        ButterKnife.bind(this);
        initDataTwo();
        initData();
        llMore.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvOldTime.setOnClickListener(this);
        tvNewTime.setOnClickListener(this);
        btnSeek.setOnClickListener(this);
        rlNotAllot.setOnClickListener(this);
        rlOkNumber.setOnClickListener(this);
        rlDayCustomer.setOnClickListener(this);
        rl7day.setOnClickListener(this);
        rlPieOne.setOnClickListener(this);
        rlPieTwo.setOnClickListener(this);
        rlPieThree.setOnClickListener(this);
        rlPieFour.setOnClickListener(this);
        rlPieFive.setOnClickListener(this);
        rlPieSix.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        rlSelectTime.setOnClickListener(this);
        mTvInput.setOnClickListener(this);
        mTvInvite.setOnClickListener(this);
        mTvSell.setOnClickListener(this);
        mRlPie7.setOnClickListener(this);
        mRlPie8.setOnClickListener(this);
        mRlPie9.setOnClickListener(this);
        tvDate.setText("今日");
        // The default period "1" matches the "今日" text set just above; the period popup later
        // overwrites this key.
        mParams.put("week", "1");
        stringList = new ArrayList<>();
        stringList.add("我的客资");
        stringList.add("全部客资");
        // tvCustmType starts non-clickable; only setJudge's case "3" turns it on after a response.
        tvCustmType.setClickable(false);
        // The popup preselects the current label via stringList.indexOf(mString); a pick stores
        // the label, toggles the three total sections, sets type and requests again.
        tvCustmType.setOnClickListener(v -> new OptionsPopup<>(this, stringList, s -> {
            mString = s;
            tvCustmType.setText(s);
            // The choice is read back from the view's trimmed text rather than from s; "我的客资"
            // hides the sections and sends type "2", any other label shows them and sends "1".
            if ("我的客资".equals(tvCustmType.getText().toString().trim())) {
                llTotalPrice.setVisibility(View.GONE);
                llDivide.setVisibility(View.GONE);
                ll15.setVisibility(View.GONE);
                type = "2";
            } else {
                llTotalPrice.setVisibility(View.VISIBLE);
                llDivide.setVisibility(View.VISIBLE);
                ll15.setVisibility(View.VISIBLE);
                type = "1";
            }
            requestNetWork();
        }, stringList.indexOf(mString)).show(mLlHead));
        // Android's setOnClickListener makes a view clickable, so this call restores the
        // non-clickable state until setJudge decides otherwise.
        tvCustmType.setClickable(false);
    }

    /**
     * Requesting in onResume refreshes the figures on first display and again each time the user
     * comes back from a child screen; the refresh listener is reinstalled on each resume,
     * replacing the previous one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestNetWork();
        swipeRefreshLayout.setOnRefreshListener(() -> requestNetWork());
    }

    /**
     * Writes type and both dates into mParams on every call so the request always uses the latest
     * values, while "week" keeps whatever the period popup put last.
     */
    private void requestNetWork() {
        if (null == mParams) return;

        mParams.put("type", type);
        mParams.put("enddate", oldDate);
        mParams.put("begindate", newDate);
        // Posts the parameters asynchronously; parseNetworkResponse turns the body into a
        // CustomerDetailBean, and that object is what onResponse receives.
        OkHttpUtils.post().url("https://api.example/index.php?g=Cgapiz&m=Statistics&a=statisticsIndex&token=YOUR_API_TOKEN").params(mParams).build().execute(new Callback<CustomerDetailBean>() {
            @Override
            public CustomerDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CustomerDetailBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // After one second, stops the refresh animation and re-enables the swipe gesture,
                // undoing what btn_seek did before the request.
                new Handler().postDelayed(() -> {
                    swipeRefreshLayout.setRefreshing(false);//停止刷新动画
                    swipeRefreshLayout.setEnabled(true);//获取之后可以再获取数据
                }, 1000);
            }

            @Override
            public void onResponse(CustomerDetailBean response, int id) {
                // Code "999" shows the server message and calls exit(); there is no return, but
                // the next check cannot match the same code.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(StatisticsCustomerActivity.this, response.getMessage());
                    exit();
                }
                // Only code "1" updates the screen: setData runs before mResponse is stored, and a
                // null ismine value shows a message and closes the screen instead of applying
                // permissions.
                if (response.getCode().equals(String.valueOf(1))) {
                    setData(response);
                    mResponse = response;
                    SpUtil.putPreferences(StatisticsCustomerActivity.this, CustomerDetailBean.class);
                    if (response.getIsmine() == null) {
                        ToastUtil.showMessage("无客资统计权限");
                        finish();
                    } else setJudge(response.getIsmine());
                }
                // Runs for every response code, so the refresh indicator is always cleared one
                // second after a reply arrives.
                new Handler().postDelayed(() -> {
                    swipeRefreshLayout.setRefreshing(false);//停止刷新动画
                    swipeRefreshLayout.setEnabled(true);//获取之后可以再获取数据
                }, 1000);
            }

        });

    }

    /**
     * 根据权限设置客资类型显示
     *
     * @param type 客资类型
     */
    private void setJudge(String type) {
        // Applies the permission value to the type label: "1" fixes it to "我的客资" and hides the
        // totals, "2" fixes it to "全部客资" and shows them, "3" keeps the user's label and enables
        // the popup, and any other value changes nothing. Only views change here; the type field
        // that goes into the next request is not updated.
        switch (type) {
            case "1":
                tvCustmType.setText("我的客资");
                llTotalPrice.setVisibility(View.GONE);
                llDivide.setVisibility(View.GONE);
                ll15.setVisibility(View.GONE);
                tvCustmType.setClickable(false);
                tvCustmType.setCompoundDrawables(null, null, null, null);
                break;
            case "2":
                tvCustmType.setText("全部客资");
                tvCustmType.setClickable(false);
                llTotalPrice.setVisibility(View.VISIBLE);
                llDivide.setVisibility(View.VISIBLE);
                ll15.setVisibility(View.VISIBLE);
                tvCustmType.setCompoundDrawables(null, null, null, null);
                break;
            case "3":
                tvCustmType.setText(mString);
                tvCustmType.setClickable(true);
                break;
        }
    }

    private void setData(CustomerDetailBean response) {
        // Each count is shown with a "个" suffix, and an empty or null value becomes "0", so ""
        // shows "0个" and "12" shows "12个".
        tvCount1.setText((TextUtils.isEmpty(response.getCount1()) ? "0" : response.getCount1()) + "个");
        tvCount2.setText((TextUtils.isEmpty(response.getCount2()) ? "0" : response.getCount2()) + "个");
        tvCount3.setText((TextUtils.isEmpty(response.getCount3()) ? "0" : response.getCount3()) + "个");
        tvCount4.setText((TextUtils.isEmpty(response.getCount4()) ? "0" : response.getCount4()) + "个");

        tvNewcustmNumber.setText(TextUtils.isEmpty(response.getAdditionalCount()) ? "0" : response.getAdditionalCount());
        tvNullCustm.setText(TextUtils.isEmpty(response.getIsinvalidCount()) ? "0" : response.getIsinvalidCount());
        tvRunCustm.setText(TextUtils.isEmpty(response.getIsinvalidCount2()) ? "0" : response.getIsinvalidCount2());
        tvSuccess.setText(TextUtils.isEmpty(response.getBooksuccessCount()) ? "0" : response.getBooksuccessCount());
        mTvInShop.setText(TextUtils.isEmpty(response.getIsinvalidCount3()) ? "0" : response.getIsinvalidCount3());
        mTvZhuanBaoliuNumber.setText(TextUtils.isEmpty(response.getIsinvalidCount7()) ? "0" : response.getIsinvalidCount7());
        mTvDaidingNumber.setText(TextUtils.isEmpty(response.getIsinvalidCount8()) ? "0" : response.getIsinvalidCount8());

        String marketingCosts = response.getMarketingCosts();
        // Only a non-empty value gets the "元" suffix: "" shows "0" while "1200" shows "1200元".
        totalNumber.setText(TextUtils.isEmpty(response.getMarketingCosts()) ? "0" : marketingCosts + "元");
        // Money labels get a "￥" prefix and fall back to "0.00", so an empty value shows "￥0.00".
        tvYingXiao.setText("￥" + (TextUtils.isEmpty(response.getMarketingCosts()) ? "0.00" : response.getMarketingCosts()));
        tvAverage.setText("￥" + (TextUtils.isEmpty(response.getInfoCost()) ? "0.00" : response.getInfoCost()));
        tvOkCost.setText("￥" + (TextUtils.isEmpty(response.getBooksuccessCost()) ? "0.00" : response.getBooksuccessCost()));
        tvOk.setText("￥" + (TextUtils.isEmpty(response.getAveragePrice()) ? "0.00" : response.getAveragePrice()));
        tvOrder.setText("￥" + (TextUtils.isEmpty(response.getOrderPriceSum()) ? "0.00" : response.getOrderPriceSum()));
        // The "总计" totals come only from the first tree entry; with an empty tree these labels
        // keep the text from the previous response.
        if (response.getTree().size() >= 1) {
            tvNewNumber.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getXinkezizhanbi99()) ? 0 : response.getTree().get(0).getXinkezizhanbi99()) + "个");
            tvNullTotal.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getWuxiaokezizhanbi99()) ? 0 : response.getTree().get(0).getWuxiaokezizhanbi99()) + "个");
            tvRunNumber.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getJindiankezizhanbi99()) ? 0 : response.getTree().get(0).getJindiankezizhanbi99()) + "个");
            tvOkNumber.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getChengjiaoshuliangzhanbi99()) ? 0 : response.getTree().get(0).getChengjiaoshuliangzhanbi99()) + "个");
            tvNew1Number.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getYuyuejinezhanbi99()) ? 0 : response.getTree().get(0).getYuyuejinezhanbi99()) + "元");
            tvSpendNumber.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getYingxiaohuafeizhanbi99()) ? 0 : response.getTree().get(0).getYingxiaohuafeizhanbi99()) + "元");
            mTvDaidingtotal.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getDaidingkezizhanbi99()) ? 0 : response.getTree().get(0).getDaidingkezizhanbi99()) + "个");
            mTvRuntotal.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getZoudankezizhanbi99()) ? 0 : response.getTree().get(0).getZoudankezizhanbi99()) + "个");
            mTvzhuanbao.setText("总计:" + (TextUtils.isEmpty(response.getTree().get(0).getZhuanbaoliujinkezizhanbi99()) ? 0 : response.getTree().get(0).getZhuanbaoliujinkezizhanbi99()) + "个");
        }
        // The tree list drives every array below, one slot per entry, so all nine graphs share the
        // same slice order and colors.
        List<CustomerDetailBean.TreeBean> tree = response.getTree();
        System.out.println("tree" + tree);
        newColors = new int[tree.size()];//颜色集合
        for (int i = 0; i < tree.size(); i++) {
            // Each color is fully opaque, built from the entry's R, G and B strings; "255", "0",
            // "0" gives red, and a non-numeric string makes Integer.valueOf throw
            // NumberFormatException, which ends setData at that point.
            newColors[i] = Color.argb(255, Integer.valueOf(tree.get(i).getR()), Integer.valueOf(tree.get(i).getG()), Integer.valueOf(tree.get(i).getB()));
        }
        //无效客资 饼图
        wuxiaokezi = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            // Values are parsed with Float.valueOf, so each tree entry must carry a numeric string
            // for every chart or parsing throws.
            wuxiaokezi[i] = Float.valueOf(tree.get(i).getWuXiaoKeZi());
        }
        pieGraph2.setValues("", wuxiaokezi, newColors);

        //新建客资 饼图
        xinjiankezi = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            xinjiankezi[i] = Float.valueOf(tree.get(i).getXinJianKeZi());
        }
        // The field numbering does not follow the block order: pieGraph1 shows xinjiankezi while
        // pieGraph2 above shows wuxiaokezi.
        pieGraph1.setValues("", xinjiankezi, newColors);

        //进店客资 饼图
        jindiankezi = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            jindiankezi[i] = Float.valueOf(tree.get(i).getJinDianKeZi());
        }
        pieGraph3.setValues("", jindiankezi, newColors);

        //成交数量饼图
        chengjiaoshuliang = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            chengjiaoshuliang[i] = Float.valueOf(tree.get(i).getChengJiaoShuLiang());
        }
        pieGraph4.setValues("", chengjiaoshuliang, newColors);

        //预约金额饼图
        yuyuejine = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            // yuyuejine is filled from getYuYueHuaFei and drawn in pieGraph5.
            yuyuejine[i] = Float.valueOf(tree.get(i).getYuYueHuaFei());
        }
        pieGraph5.setValues("", yuyuejine, newColors);

        //营销花费饼图
        yingxiaohuafei = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            yingxiaohuafei[i] = Float.valueOf(tree.get(i).getYingXiaoHuaFei());
        }
        pieGraph6.setValues("", yingxiaohuafei, newColors);

        //待定客资
        daidingkezi = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            daidingkezi[i] = Float.valueOf(tree.get(i).getDaidingKeZi());
        }
        mPieGraph7.setValues("", daidingkezi, newColors);

        //走单客资
        zoudankezi = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            zoudankezi[i] = Float.valueOf(tree.get(i).getZouDanKeZi());
        }
        mPieGraph8.setValues("", zoudankezi, newColors);

        //转保留金客资
        zhuanbaoolliujin = new float[tree.size()];
        for (int i = 0; i < tree.size(); i++) {
            zhuanbaoolliujin[i] = Float.valueOf(tree.get(i).getZhuanbaoliujinKeZi());
        }
        mPieGraph9.setValues("", zhuanbaoolliujin, newColors);
        // Stores the marketing total as an extra on the intent field; the ll_more click later
        // replaces that field with a new Intent.
        intent.putExtra("total", response.getMarketingCosts());

    }

    /**
     * The home (up) button closes this screen; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the date picker dialog starting at the given date; the callback receives the picked
     * year, month and day.
     */
    @Override
    public void showPickerDate(Date date, final PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public void onClick(View view) {
        // Created on every click, though only the three performance cases use it.
        Intent intent1 = new Intent(this, SalePerformanceActivity.class);
        switch (view.getId()) {
            case R.id.tv_Date:
                ArrayList<String> list = new ArrayList<>();
                list.add("今日");
                list.add("本周");
                list.add("本月");
                list.add("自定义");
                // Each period choice maps to a "week" value from "1" to "4"; only "自定义" shows the
                // custom range row, and every choice requests again at once.
                new OptionsPopupRightShow<>(this, list, s -> {
                    tag = s;
                    tvDate.setText(s);
                    switch (s) {
                        case "今日":
                            mParams.put("week", "1");
                            rlSelectTime.setVisibility(View.GONE);
                            break;
                        case "本周":
                            mParams.put("week", "2");
                            rlSelectTime.setVisibility(View.GONE);
                            break;
                        case "本月":
                            mParams.put("week", "3");
                            rlSelectTime.setVisibility(View.GONE);
                            break;
                        case "自定义":
                            mParams.put("week", "4");
                            rlSelectTime.setVisibility(View.VISIBLE);
                            break;
                    }
                    requestNetWork();
                }, list.indexOf(tag)).show(mLlHead);
                break;
            case R.id.tv_new_time:
                // Picking a date only stores and shows it; nothing is fetched until btn_seek is
                // pressed. The plain concatenation does not zero-pad, unlike initData's
                // yyyy-MM-dd, so a month of 3 appears as "3" rather than "03".
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    newDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvNewTime.setText(newDate);
                });
                break;
            case R.id.tv_old_time:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    oldDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvOldTime.setText(oldDate);
                });
                break;
            // Shows the refresh animation and disables the swipe before fetching; the delayed
            // reset in the request callbacks turns both back.
            case R.id.btn_seek:
                mParams.put("enddate", oldDate);
                mParams.put("begindate", newDate);
                swipeRefreshLayout.setRefreshing(true);//查询数据，刷新动画
                swipeRefreshLayout.setEnabled(false);//获取数据是不允许再获取数据
                requestNetWork();
                break;
            // Hands over both dates, the period label, the inherited user info and the last
            // response, which is still null if no request has succeeded yet.
            case R.id.ll_more:
                intent = new Intent(getApplicationContext(), CostListActivity.class);
                intent.putExtra("enddate", oldDate);
                intent.putExtra("begindate", newDate);
                intent.putExtra("datetype", tvDate.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", mUserInfo);
                bundle.putSerializable("res", mResponse);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The isAll extra is added only for type "1"; for type "2" the child screen receives
            // no extra.
            case R.id.rl_not_allot://未分配客资
                Intent intent2 = new Intent(this, NotAllatCustomer.class);
                if (type.equals(String.valueOf(1))) {
                    isAll = true;
                    intent2.putExtra("isAll", isAll);
                }
                startActivity(intent2);
                break;
            case R.id.rl_ok_number://成交数量
                Intent od = new Intent(this, MakeNumberActivity.class);
                if (type.equals(String.valueOf(1))) {
                    isAll = true;
                    od.putExtra("isAll", isAll);
                }
                startActivity(od);
                break;
            // Unlike the neighboring cases, the raw type string is passed instead of an isAll
            // flag.
            case R.id.rl_day_contact_customer:
                Intent intent4 = new Intent(this, DayContanctCustomerActivity.class);
                intent4.putExtra("type", type);
                startActivity(intent4);
                break;
            case R.id.rl_7day:
                Intent intent3 = new Intent(this, SevenDayCustomer.class);
                if (type.equals(String.valueOf(1))) {
                    isAll = true;
                    intent3.putExtra("isAll", isAll);
                }
                startActivity(intent3);
                break;
            case R.id.tv_input_performance:
                intent1.putExtra("type", "录入业绩");
                intent1.putExtra("datetype", tvDate.getText().toString());
                startActivity(intent1);
                break;
            case R.id.tv_invite_performance:
                intent1.putExtra("type", "邀约业绩");
                intent1.putExtra("datetype", tvDate.getText().toString());
                startActivity(intent1);
                break;
            case R.id.tv_sell_performance:
                intent1.putExtra("type", "销售业绩");
                intent1.putExtra("datetype", tvDate.getText().toString());
                startActivity(intent1);
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(getApplicationContext(), ChannelActivity.class);
                Bundle bundle1 = new Bundle();
                intent.putExtra("begindate", newDate);
                intent.putExtra("enddate", oldDate);
                bundle1.putSerializable("res", mResponse);
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
            // Each pie container opens a dialog with its chart's title, value array and the shared
            // colors; before the first successful response the array and mResponse are still null.
            case R.id.rl_pie_One:

                new QuestionDialog1(mResponse, this, "新客资占比", xinjiankezi, newColors).ShowDialog();
                break;
            case R.id.rl_pie7:
                new QuestionDialog1(mResponse, this, "待定客资占比", daidingkezi, newColors).ShowDialog();
                break;
            case R.id.rl_pie_two:

                new QuestionDialog1(mResponse, this, "无效客资占比", wuxiaokezi, newColors).ShowDialog();
                break;
            case R.id.rl_pie8:

                new QuestionDialog1(mResponse, this, "走单客资占比", zoudankezi, newColors).ShowDialog();
                break;
            case R.id.rl_pie_three:

                new QuestionDialog1(mResponse, this, "进店客资占比", jindiankezi, newColors).ShowDialog();
                break;
            case R.id.rl_pie9:

                new QuestionDialog1(mResponse, this, "转保留金占比", zhuanbaoolliujin, newColors).ShowDialog();
                break;
            case R.id.rl_pie_four:

                new QuestionDialog1(mResponse, this, "成交数量占比", chengjiaoshuliang, newColors).ShowDialog();
                break;
            case R.id.rl_pie_five:

                new QuestionDialog1(mResponse, this, "预约金额占比", yuyuejine, newColors).ShowDialog();
                break;
            case R.id.rl_pie_six:
                new QuestionDialog1(mResponse, this, "营销金额占比", yingxiaohuafei, newColors).ShowDialog();
                break;
        }
    }

    /**
     * 初始化 开始结束时间
     */
    private void initData() {
        // End date is today in yyyy-MM-dd form, stored in oldDate and shown in tvOldTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date end = new Date();
        //结束
        oldDate = sdf.format(end);
        tvOldTime.setText(oldDate);
    }

    private void initDataTwo() {
        //开始
        Calendar cal = Calendar.getInstance();
        // Going back six days makes the default range seven calendar days including today: if
        // today is the 10th, the range starts on the 4th.
        cal.add(Calendar.DATE, -6);
        newDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        tvNewTime.setText(newDate);
    }

    /**
     * Formats a number with thousands separators and no decimals; 1234567f gives "1,234,567", and
     * fractions are rounded with DecimalFormat's default half-even mode, so 2.5 gives "2".
     */
    public static String formatTosepara(Float data) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }
}
