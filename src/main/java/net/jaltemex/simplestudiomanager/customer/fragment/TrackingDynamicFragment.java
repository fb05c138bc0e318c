/*
 * Shows a lead's follow-up records in a pull-to-refresh list. onActivityCreated fills the list
 * from the arguments. requestNetWork runs on each resume and each pull; it posts the order id and
 * type values, and on code 1 it replaces both the held detail info and the list. Rows are rendered
 * by an inner adapter whose holder reads the adapter's list by position. Requests are tagged with
 * the fragment and cancelled in onDestroyView.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 跟进动态: the lead's follow-up records (customermessage of Cim/infoDetail), newest as the server
 * sends them. Shows the records of the "detailInfo" argument at once and reloads on every resume,
 * so a record added in AddDynamicActivity shows when coming back.
 */
public class TrackingDynamicFragment extends BaseFragment {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CustomerDetailInfoBean mDetailInfo;
    private InnerAdapter mAdapter;
    private String mType;
    private String mType2;
    private String vctype;

    /**
     * The Bundle is empty, so a caller must put detailInfo, and optionally type, type2 and vctype,
     * into getArguments() before the fragment is attached; otherwise mDetailInfo stays null and no
     * request is made.
     */
    public static TrackingDynamicFragment newInstance() {
        TrackingDynamicFragment fragment = new TrackingDynamicFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracking_dynamic, container, false);
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        mDetailInfo = arguments.getParcelable("detailInfo");
        mType = arguments.getString("type");
        mType2 = arguments.getString("type2");
        vctype = arguments.getString("vctype");
        initRecyclerView(mRecyclerView);
        mAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Shows the records carried in the arguments before any network reply arrives.
        if (mDetailInfo != null) mAdapter.refresh(mDetailInfo.getCustomermessage());
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first show, right after onActivityCreated, so the argument records are
        // replaced once a reply with code 1 arrives.
        requestNetWork();
    }

    private void requestNetWork() {
        // Without the order id there is nothing to ask for, so the spinner is not started either.
        if (mDetailInfo == null || mDetailInfo.getInfo() == null) return;
        mParams.put("orderid", mDetailInfo.getInfo().getOrderid());
        if (mType != null) mParams.put("type", mType);
        if (mType2 != null) mParams.put("type2", mType2);
        if (vctype != null) mParams.put("vctype", vctype);
        mSwipeRefreshLayout.setRefreshing(true);
        // tag(this) links the call to this fragment so cancelTag in onDestroyView can stop it.
        OkHttpUtils.post().tag(this)
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {
            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // The null check covers a reply that lands after onDestroyView, when unbind has
                // already set the field to null.
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(CustomerDetailInfoBean response, int id) {
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                // The code is compared as text, so only the string "1" counts as success and a
                // null code is simply unequal. Keeping the reply as mDetailInfo means the next
                // request uses its order id.
                if (String.valueOf(1).equals(response.getCode()) && mAdapter != null) {
                    mDetailInfo = response;
                    mAdapter.refresh(response.getCustomermessage());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind leaves no request started here running once the views are gone.
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    public class InnerAdapter extends BaseAdapter<CustomerDetailInfoBean.CustomerMessage> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tracking_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.tv_operator)
            TextView mTvOperator;
            @Bind(R.id.tv_contact_way)
            TextView mTvContactWay;
            @Bind(R.id.tv_content)
            TextView mTvContent;
            @Bind(R.id.tv_remind_time)
            TextView mTvRemindTime;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // mTList is the adapter's list, reachable because ItemViewHolder is an inner class
                // of InnerAdapter.
                CustomerDetailInfoBean.CustomerMessage message = mTList.get(position);
                // Date and hour go on two lines of the same text view.
                mTvCreateTime.setText(message.getCreatetime_year() + "\n" + message.getCreatetime_hour());
                // With operator A and department B this shows A(B); with no department, just A.
                mTvOperator.setText(message.getDepartment() == null ? message.getOperator() : message.getOperator() + "(" + message.getDepartment() + ")");
                mTvContactWay.setText(message.getContact_infoname());
                mTvContent.setText(message.getMessage());
                // Setting an empty string when there is no remind time matters because holders are
                // reused and would otherwise keep an earlier row's text.
                mTvRemindTime.setText(message.getRemindtime() == null || message.getRemindtime().isEmpty() ? "" : "下次联系：" + message.getRemindtime());
            }
        }
    }
}
