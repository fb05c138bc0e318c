/*
 * Shows the full record of one retainage entry for an order and, in edit mode, opens the editor
 * with that record. onCreate binds the views, reads the ORDER_ID and isEdit extras, puts the order
 * id into the inherited mParams and wires up the refresh and submit listeners. onResume loads the
 * record through GsonRequest each time the screen comes back into view. Pull-to-refresh posts the
 * same query through OkHttpUtils instead, parses it with Gson and handles code 999 by calling
 * exit(). Both paths pass the record to initData and keep the last successful one in infoBean for
 * the editor.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.RetainageDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RetainageDetailActivity extends BaseActivity implements NetWorkConstant {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_groom_name)
    TextView mTvGroomName;
    @Bind(R.id.tv_groom_phone)
    TextView mTvGroomPhone;
    @Bind(R.id.tv_groom_wechat)
    TextView mTvGroomWechat;
    @Bind(R.id.tv_groom_qq)
    TextView mTvGroomQq;
    @Bind(R.id.tv_groom_brithday)
    TextView mTvGroomBrithday;
    @Bind(R.id.tv_groom_address)
    TextView mTvGroomAddress;
    @Bind(R.id.tv_women_name)
    TextView mTvWomenName;
    @Bind(R.id.tv_women_phone)
    TextView mTvWomenPhone;
    @Bind(R.id.tv_women_wechat)
    TextView mTvWomenWechat;
    @Bind(R.id.tv_women_qq)
    TextView mTvWomenQq;
    @Bind(R.id.tv_women_brithday)
    TextView mTvWomenBrithday;
    @Bind(R.id.tv_women_address)
    TextView mTvWomenAddress;
    @Bind(R.id.tv_marry_date)
    TextView mTvMarryDate;
    @Bind(R.id.tv_custom_from)
    TextView mTvCustomFrom;
    @Bind(R.id.tv_from_city)
    TextView mTvFromCity;
    @Bind(R.id.tv_intention_city)
    TextView mTvIntentionCity;
    @Bind(R.id.tv_guest_intention)
    TextView mTvGuestIntention;
    @Bind(R.id.tv_photo_molde)
    TextView mTvPhotoMolde;
    @Bind(R.id.tv_web_search)
    TextView mTvWebSearch;
    @Bind(R.id.tv_into_shop_time)
    TextView mTvIntoShopTime;
    @Bind(R.id.tv_creater)
    TextView mTvCreater;
    @Bind(R.id.tv_inviter)
    TextView mTvInviter;
    @Bind(R.id.tv_subscriber)
    TextView mTvSubscriber;
    @Bind(R.id.tv_inshoper)
    TextView mTvInshoper;
    @Bind(R.id.tv_outshoper)
    TextView mTvOutshoper;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Typed as FrameLayout because the whole frame is the click target. It is visible only when
     * isEdit is "1".
     */
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_retainage_number)
    TextView mTvRetainageNumber;
    @Bind(R.id.tv_retainage_type)
    TextView mTvRetainageType;
    @Bind(R.id.tv_income)
    TextView mTvIncome;
    @Bind(R.id.tv_effective_time)
    TextView mTvEffectiveTime;
    @Bind(R.id.tv_back_man)
    TextView mTvBackMan;
    @Bind(R.id.tv_back_time)
    TextView mTvBackTime;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_trsfrom_time)
    TextView mTvTrsfromTime;
    @Bind(R.id.tv_classic_name)
    TextView mTvClassicName;
    @Bind(R.id.tv_ok_cost)
    TextView mTvOkCost;
    /**
     * Hidden by initData when the status is "0" or "2".
     */
    @Bind(R.id.ll_back_order)
    LinearLayout MlLBackOrder;
    /**
     * Hidden by initData when the status is "0" or "1".
     */
    @Bind(R.id.order_message)
    LinearLayout mOrderMessage;
    @Bind(R.id.tv_remark_one)
    TextView mTvRemarkOne;
    /**
     * Created once in onCreate from mContext and reused for every load in getOrderDetail.
     */
    private GsonRequest mGsonRequest;
    /**
     * Its listener runs requestNetWork. Both load paths stop its spinner and re-enable it when a
     * reply or error arrives.
     */
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown and hidden together with mBtnSubmit.
     */
    @Bind(R.id.space)
    Space mSpace;
    /**
     * The last record that came back with code "1". It stays null until the first such reply and
     * is handed to the editor as the infoBean extra.
     */
    private RetainageDetail.InfoBean infoBean;
    @Bind(R.id.tv_intent_hitch)
    TextView mTvIntentHitch;
    @Bind(R.id.tv_budget)
    TextView mTvBudget;
    @Bind(R.id.tv_turn_order)
    TextView mTvTurnOrder;
    @Bind(R.id.tv_turn_time)
    TextView mTvTurnTime;

    /**
     * setContentView and ButterKnife.bind must run before any field is used. No request is sent
     * here; the first load happens in onResume, which always follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retainage_detail);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "保留金明细");
        mGsonRequest = new GsonRequest(mContext);
        showLoad();
        // Final because both anonymous listeners below capture it. A missing extra leaves it null.
        final String orderid = getIntent().getStringExtra("ORDER_ID");
        String isEdit = getIntent().getStringExtra("isEdit");
        // With the literal first, a missing isEdit (null) simply counts as not "1" and hides the
        // button and the space.
        if ("1".equals(isEdit)) {
            mBtnSubmit.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
            mSpace.setVisibility(View.GONE);
        }
        // Without an ORDER_ID, no orderid parameter is sent at all; both request paths read this
        // same map.
        if (orderid != null) mParams.put("orderid", orderid);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through requestNetWork rather than getOrderDetail, so it follows
                // that method's own reply handling.
                requestNetWork();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order id and the last loaded record. If the record has not loaded yet,
                // infoBean is still null and the editor receives a null infoBean.
                Intent intent = new Intent(RetainageDetailActivity.this, EditRetainageActivity.class);
                intent.putExtra("ORDER_ID", orderid);
                Bundle bundle = new Bundle();
                // putSerializable requires RetainageDetail.InfoBean to implement Serializable.
                bundle.putSerializable("infoBean", infoBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate means the record is fetched again whenever the
        // screen returns, for example after EditRetainageActivity closes, so edits show without a
        // manual refresh.
        super.onResume();
        getOrderDetail();
    }

    /**
     * Main load path. It shows the progress dialog, posts mParams through GsonRequest and handles
     * the reply on its CallBack. Unlike requestNetWork, it shows a toast on failure and on any
     * code other than "1".
     */
    private void getOrderDetail() {
        showLoadingProgressDialog();
        String url = "https://api.example/index.php?g=Cgapiz&m=Retentionmoney&a=infoDetail";
        mGsonRequest.function(url, mParams, RetainageDetail.class, new CallBack<RetainageDetail>() {
            @Override
            public void onResponse(RetainageDetail orderDetail) {
                // Stops the swipe spinner as well as the dialog, so neither indicator stays on
                // screen after a reply, whichever of them was showing.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                dismissProgressDialog();
                // Only code "1" counts as success. Any other code, 999 included, is only shown as
                // a toast here and does not call exit.
                if ("1".equals(orderDetail.getCode())) {
                    initData(orderDetail.getInfo());
                    // infoBean is updated only after initData has filled the views from the same
                    // object.
                    infoBean = orderDetail.getInfo();
                    showContent();
                } else {
                    showToast(orderDetail.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                dismissProgressDialog();
                // The error string from GsonRequest is shown as it is.
                showToast(error);
            }
        });
    }

    /**
     * Refresh path: posts the same parameters with a token query parameter added to the URL, and
     * then applies its own rules for each code.
     */
    private void requestNetWork() {
        OkHttpUtils
                .post()
                .url("https://api.example/index.php?g=Cgapiz&m=Retentionmoney&a=infoDetail" + "&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<RetainageDetail>() {
                    @Override
                    public RetainageDetail parseNetworkResponse(Response response, int id) throws Exception {
                        Gson gson = new Gson();
                        // string() reads and consumes the whole response body, so the body can be
                        // read only once; a new Gson then maps the text to RetainageDetail.
                        String json = response.body().string();
                        return gson.fromJson(json, RetainageDetail.class);
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, only the indicators are cleared; no message is shown and the
                        // views keep what they last displayed.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(RetainageDetail response, int id) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                        dismissProgressDialog();
                        // Code 999 shows the server message and calls exit() before any view is
                        // filled, and code "1" fills the views. Any other code leaves the screen
                        // unchanged and shows no toast.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(response.getMessage());
                            exit();
                        } else if ("1".equals(response.getCode())) {
                            initData(response.getInfo());
                            infoBean = response.getInfo();
                            showContent();
                        }
                    }

                });
    }

    /**
     * Fills every field from one record. Both sections are shown first and the switch then hides
     * those the current status does not use. A status outside "0" to "2" leaves both shown.
     */
    private void initData(RetainageDetail.InfoBean response) {
        // Resetting both sections to VISIBLE matters because this runs again on every resume and
        // refresh; without it, a section hidden for an earlier status would stay hidden after the
        // status changes.
        mOrderMessage.setVisibility(View.VISIBLE);
        MlLBackOrder.setVisibility(View.VISIBLE);
        // Example: status "1" keeps mOrderMessage visible and hides MlLBackOrder, and status "2"
        // does the reverse.
        switch (response.getRetentionstatus()) {
            case "0":
                mOrderMessage.setVisibility(View.GONE);
                MlLBackOrder.setVisibility(View.GONE);
                break;
            case "1":
                MlLBackOrder.setVisibility(View.GONE);
                break;
            case "2":
                mOrderMessage.setVisibility(View.GONE);
                break;
        }
        // Prefix and number are joined with no separator: a prefix "RT" and number "0012" appear
        // as RT0012 after the label.
        mTvRetainageNumber.setText("订单号:" + response.getPrefix() + response.getNumber());
        mTvRetainageType.setText("状态:" + response.getRetentionstatusname());
        mTvIncome.setText("实收:" + response.getRetentionmoney());
        mTvEffectiveTime.setText("有效期:" + response.getValiddate());
        mTvBackMan.setText("退单人:" + response.getCancelorderuid());
        mTvBackTime.setText("退单时间:" + response.getCancelordertime());
        mTvOrderNumber.setText("订单号:" + response.getOrderpayforkey());
        mTvTrsfromTime.setText("转单日期:" + response.getBooksuccessdate());
        mTvClassicName.setText("套系名称:" + response.getS2_name());
        mTvOkCost.setText("成交价格:" + response.getOrder_price());
        mTvIntentHitch.setText("意向套系:" + response.getRetentions2_name());
        mTvBudget.setText("预算金额:" + response.getRetention_price());
        mTvTurnOrder.setText("创建人:" + response.getOperationuid());
        mTvTurnTime.setText("创建时间:" + response.getOperationtime());
        mTvGroomName.setText(response.getMname());
        mTvGroomPhone.setText(response.getMphone());
        mTvGroomWechat.setText(response.getMwx());
        mTvGroomQq.setText(response.getMqq());
        mTvGroomBrithday.setText(response.getMbirthday());
        mTvGroomAddress.setText(response.getAddress1());
        mTvWomenName.setText(response.getWname());
        mTvWomenPhone.setText(response.getWphone());
        mTvWomenWechat.setText(response.getWwx());
        mTvWomenQq.setText(response.getWqq());
        mTvWomenBrithday.setText(response.getWbirthday());
        mTvWomenAddress.setText(response.getAddress2());
        // The date 1970-01-01 counts as no wedding date and is replaced by fixed placeholder text;
        // any other value is shown as given.
        mTvMarryDate.setText(!"1970-01-01".equals(response.getMarrydate_str()) ? response.getMarrydate_str() : "婚期未定");
        // Parts are joined with tab characters. Java string concatenation renders a null part as
        // the text null.
        mTvCustomFrom.setText(response.getOrigin_parentidname() + "\t" + response.getOrigin());
        mTvFromCity.setText(response.getProvinceidname() + "\t" + response.getCityidname() + "\t" + response.getCityid2name());
        mTvIntentionCity.setText(response.getTargetCityParent() + "\t" + response.getTargetCity());
        // Unlike the joined fields above, this field maps null to empty text explicitly.
        mTvGuestIntention.setText(response.getIntentionLevel_str() == null ? "" : response.getIntentionLevel_str());
        mTvPhotoMolde.setText(response.getS1_name());
        mTvWebSearch.setText(response.getSeokeyword());
        mTvIntoShopTime.setText(response.getIntoshopdate());
        mTvCreater.setText(response.getCreatermember());
        mTvInviter.setText(response.getInvitename());
        mTvSubscriber.setText(response.getBooksuccessname());
        mTvInshoper.setText(response.getIntroducername());
        mTvOutshoper.setText(response.getJieshaocredname());
        // Two remark fields come from separate getters, getInfoRemark and getRemarks, and fill two
        // separate views.
        mTvRemark.setText(response.getInfoRemark());
        mTvRemarkOne.setText(response.getRemarks());
    }
}
