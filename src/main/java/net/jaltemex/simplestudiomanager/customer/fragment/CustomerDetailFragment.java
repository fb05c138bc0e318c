/*
 * Shows one customer's detail record in a form and keeps it current from the server. The record
 * passed in the arguments supplies the order id; on every resume or pull-to-refresh the fragment
 * posts that id with the shared request parameters, parses the reply into a
 * CustomerDetailInfoBean, and setDate copies its fields into the bound views. While a request runs
 * the refresh gesture is disabled, and each reply also asks the hosting CustomerDetailActivity to
 * refresh.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.simplestudiomanager.utils.SpUtil;

import okhttp3.Call;
import okhttp3.Response;

public class CustomerDetailFragment extends BaseFragment {

    /**
     * Captured in onCreateView and read in onActivityCreated, which runs after it.
     */
    private Bundle mArguments;

    @Bind(R.id.textView6)
    TextView mTextView6;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.textView8)
    TextView mTextView8;
    @Bind(R.id.tv_fixture_date)
    TextView mTvFixtureDate;
    @Bind(R.id.tv_fixture_price)
    TextView mTvFixturePrice;
    @Bind(R.id.et_groom_name)
    TextView mEtGroomName;
    @Bind(R.id.et_groom_phone)
    TextView mEtGroomPhone;
    @Bind(R.id.et_groom_WeChat)
    TextView mEtGroomWeChat;
    @Bind(R.id.et_groom_qq)
    TextView mEtGroomQq;
    @Bind(R.id.tv_groom_birthday)
    TextView mTvGroomBirthday;
    @Bind(R.id.et_bride_name)
    EditText mEtBrideName;
    @Bind(R.id.et_bride_phone)
    TextView mEtBridePhone;
    @Bind(R.id.et_bride_WeChat)
    TextView mEtBrideWeChat;
    @Bind(R.id.et_bride_qq)
    TextView mEtBrideQq;
    @Bind(R.id.tv_bride_birthday)
    TextView mTvBrideBirthday;
    @Bind(R.id.tv_marry_date)
    TextView mTvMarryDate;
    @Bind(R.id.tv_customer_origin)
    TextView mTvCustomerOrigin;
    @Bind(R.id.tv_marry_city)
    TextView mTvMarryCity;
    @Bind(R.id.et_marry_address)
    EditText mEtMarryAddress;
    @Bind(R.id.et_banquet_demand)
    EditText mEtBanquetDemand;
    @Bind(R.id.tv_customer_intent)
    TextView mTvCustomerIntent;
    @Bind(R.id.tv_allocation)
    TextView mTvAllocation;
    @Bind(R.id.tv_shop_introducer)
    TextView mTvShopIntroducer;
    @Bind(R.id.et_mark)
    TextView mEtMark;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_shoot_type)
    TextView mTvShootType;
    @Bind(R.id.tv_shop_outer_introducer)
    TextView mTvShopOuterIntroducer;
    @Bind(R.id.et_groom_address)
    TextView mEtGroomAddress;
    @Bind(R.id.et_bride_address)
    TextView mEtBrideAddress;
    @Bind(R.id.tv_web_search)
    TextView mTvWebSearch;

    /**
     * Attaches an empty argument Bundle; a caller has to put a "detailInfo" parcelable into
     * getArguments() before the fragment is shown, or mInfo stays null and no request is ever
     * sent.
     */
    public static CustomerDetailFragment newInstance() {

        CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
        Bundle args = new Bundle();

        customerDetailFragment.setArguments(args);
        return customerDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_detail, container, false);

        ButterKnife.bind(this, view);
        mArguments = getArguments();

        return view;
    }

    protected boolean isCreate = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
    }

    private CustomerDetailInfoBean mMDetailInfo;
    private CustomerDetailInfoBean.Info mInfo;

    PullDownInfo mPullDownInfo;
    private String mLasttime;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing or null "detailInfo" leaves mInfo null, which turns requestNetWork into a
        // no-op.
        mMDetailInfo = mArguments.getParcelable("detailInfo");
        if (mMDetailInfo != null) {
            mInfo = mMDetailInfo.getInfo();
        }

        mPullDownInfo = SpUtil.getPreferences(getContext(), PullDownInfo.class);

        // Pulling down runs the same request as onResume.
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so returning from another screen reloads the
        // record.
        requestNetWork();
    }

    private void requestNetWork() {
        // mParams comes from the base class; without it or an order id there is nothing to send,
        // so the spinner is never started.
        if (mParams != null && mInfo != null) {
            // Writes into the shared map, replacing any earlier orderid, so the map keeps this
            // value for later requests too.
            mParams.put("orderid", mInfo.getOrderid());
            mSwipeRefreshLayout.setRefreshing(true);
            // Disabling the gesture stops a second pull from starting a parallel request; both
            // callbacks below turn it back on.
            mSwipeRefreshLayout.setEnabled(false);
            OkHttpUtils
                    .post()
                    .tag(this)
                    .url("https://api.example/index.php?g=Cgapiz&m=Cim&a=infoDetail" +
                            "&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<CustomerDetailInfoBean>() {
                        @Override
                        public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                            return new Gson().fromJson(response.body().string(), CustomerDetailInfoBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            // The view fields may already be null if the view was unbound before
                            // the reply arrived, hence the check.
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                            }
                        }

                        @Override
                        public void onResponse(CustomerDetailInfoBean response, int id) {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                            }
                            // The host must be a CustomerDetailActivity, otherwise this cast
                            // throws; a null activity means the fragment is detached and the call
                            // is skipped.
                            CustomerDetailActivity activity = (CustomerDetailActivity) getActivity();
                            if (activity != null) {
                                activity.myRefresh();
                            }
                            // If the reply has no info object, mInfo becomes null, setDate shows
                            // nothing new and later requests are skipped until the fragment is
                            // recreated.
                            mInfo = response.getInfo();
                            setDate();
                        }
                    });
        }
    }

    /**
     * Copies mInfo into the form and does nothing when it is null. Text fields are overwritten on
     * each call, so a reply replaces any edits made in the form.
     */
    private void setDate() {
        if (mInfo != null) {
            // Only the intention level and the order key are mapped from null to an empty string;
            // the other values are passed to setText as they are.
            mTvCustomerIntent.setText(mInfo.getIntentionLevel_str() == null ? "" : mInfo.getIntentionLevel_str());

            mEtGroomName.setText(mInfo.getMname());
            mTvWebSearch.setText(mInfo.getSeokeyword());
            mEtGroomPhone.setText(mInfo.getMphone());
            mEtGroomQq.setText(mInfo.getMqq());
            mEtGroomWeChat.setText(mInfo.getMwx());
            mTvGroomBirthday.setText(mInfo.getMbirthday());
            mEtBrideName.setText(mInfo.getWname());
            mEtBridePhone.setText(mInfo.getWphone());
            mEtBrideQq.setText(mInfo.getWqq());
            mEtBrideWeChat.setText(mInfo.getWwx());
            mTvBrideBirthday.setText(mInfo.getWbirthday());
            // An empty wedding-date string shows a fixed placeholder text instead; any non-empty
            // string is shown unchanged.
            mTvMarryDate.setText(mInfo.getMarrydate_str().length() > 0 ? mInfo.getMarrydate_str() : "婚期未定");
            mEtGroomAddress.setText(mInfo.getAddress1());
            mEtBrideAddress.setText(mInfo.getAddress2());
            mTvShootType.setText(mInfo.getS1_name());
            // Parent and child names are joined with a tab, e.g. "P" and "C" give "P\tC"; a null
            // part is written as the text null by string concatenation.
            mEtBanquetDemand.setText(mInfo.getTargetCityParent() + "\t" + mInfo.getTargetCity());
            mTvCustomerOrigin.setText(mInfo.getOrigin_parentidname() + "\t" + mInfo.getOrigin());
            mTvMarryCity.setText(mInfo.getProvinceidname() + "\t" + mInfo.getCityidname() + "\t" +
                    mInfo.getCityid2name());
            mTvAllocation.setText(mInfo.getInvitename());
            mTvShopIntroducer.setText(mInfo.getIntroducername());
            mTvShopOuterIntroducer.setText(mInfo.getJieshaocredname());
            mEtMark.setText(mInfo.getInfoRemark());

            mTvFixturePrice.setText(mInfo.getTransactionprice());
            mTvOrderId.setText(mInfo.getOrderpayforkey() == null ? "" : mInfo.getOrderpayforkey());

            String status_str = mInfo.getStatus_str();

            mTextView8.setVisibility(View.VISIBLE);
            mTvFixtureDate.setVisibility(View.VISIBLE);
            // The status text decides which date is shown: if it contains the marker text, the
            // deal date name; otherwise the last message time.
            if (status_str.contains("已成交")) {
                mTextView8.setText("成交时间：");
                mTvFixtureDate.setText(mInfo.getBooksuccessdatename());
            } else {
                mTextView8.setText("最后更新时间：");
                String lastMessageTime = mInfo.getLastMessageTime();
                // keep only the date part (yyyy-MM-dd), e.g. "2020-01-05 12:00" gives "2020-01-05"
                if (lastMessageTime.length() > 9)
                    mLasttime = lastMessageTime.substring(0, 10);
                else
                    mLasttime = lastMessageTime;
                // A time shorter than 10 characters is shown as it is.
                mTvFixtureDate.setText(mLasttime);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still tagged with this fragment so its callbacks do not touch views
        // that are going away.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
