/*
 * Shows a list of order records carried in the Entity passed through the intent, and lets the user
 * either send the prepared request again or leave for the main screen. onCreate reads the submit
 * address, the text and the Entity from the extras, builds the shared mParams request map, and
 * hands the Entity's record list to InnerAdapter. Submitting posts mParams, with isgoon set to 2,
 * to that address, parses the JSON reply into an Entity and routes on its code. The adapter's
 * holders read their row from the adapter's mTList and write each record field into a text view.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as the click listener for both footer buttons; onClick tells them apart by view id.
 */
public class StrikeOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_cancle)
    FrameLayout mBtnCancle;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private String submitUrl, packagetext;
    private InnerAdapter mInnerAdapter;
    private Entity mBean;
    /**
     * Request code for the screen that is launched when the reply code is 1055.
     */
    private final int REQ_BACK = 0x06f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strike_order);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. It must also come before the listener calls below, which use those views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "撞单列表");
        mBtnSubmit.setOnClickListener(this);
        mBtnCancle.setOnClickListener(this);
        // The extras, submitUrl and bean are read without checks, so the caller must supply a
        // bundle with an Entity under "bean". mBean is used again when the list is filled.
        Bundle bundle = getIntent().getExtras();
        submitUrl = bundle.getString("submitUrl");
        packagetext = bundle.getString("packagetext");
        mBean = (Entity) bundle.getSerializable("bean");
        String type = (String) bundle.get("type");
        // With type "1", only the order text is added to the inherited map. Otherwise, when a user
        // is logged in, mParams is pointed at the map returned by the Entity and extended with the
        // user's identifiers, so later puts go into that map.
        if ("1".equals(type)) {
            mParams.put("order", packagetext);
        } else if (mUserInfo != null) {
            mParams = mBean.getHashMap();
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            // id and MANAGER_ID carry the same user id.
            mParams.put("MANAGER_ID", mUserInfo.getId());
            mParams.put("GROUP_ID", mUserInfo.getGroupid());
            mParams.put("token", "YOUR_API_TOKEN");
        }
        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);
        // A null record list leaves the adapter empty instead of calling refresh.
        if (mBean.getOrderzhuangdanlist() != null) {
            mInnerAdapter.refresh(mBean.getOrderzhuangdanlist());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                showLoadingProgressDialog();
                // Submit stays disabled until a callback re-enables it, so a second tap cannot
                // send another post while one is in flight.
                mBtnSubmit.setEnabled(false);
                requestNetWork();
                break;
            case R.id.btn_cancle:
                // Cancel opens MainActivity and closes this screen without posting anything.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    private void requestNetWork() {
        // isgoon is added just before each post, so it is present on both type paths; repeated
        // submits overwrite the same key.
        mParams.put("isgoon", "2");
        OkHttpUtils.post().
                url(submitUrl)
                .params(mParams)
                .build()
                .execute(new Callback<Entity>() {
                    @Override
                    public Entity parseNetworkResponse(Response response, int id) throws Exception {
                        // The whole body is read as a string and mapped onto Entity before
                        // onResponse receives it.
                        return new Gson().fromJson(response.body().string(), Entity.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, shows the exception message and undoes the loading state so
                        // the user can retry.
                        ToastUtil.showMessage(StrikeOrderActivity.this, e.getMessage());
                        dismissProgressDialog();
                        mBtnSubmit.setEnabled(true);
                    }

                    @Override
                    public void onResponse(Entity response, int id) {
                        dismissProgressDialog();
                        mBtnSubmit.setEnabled(true);
                        // Code 999 shows the server message and calls exit; other codes fall
                        // through to the branches below.
                        if (response.getCode() == 999) {
                            ToastUtil.showMessage(StrikeOrderActivity.this, response.getMessage());
                            exit();
                        } else {
                            // Code 1 reports success to the caller and opens MyOrderActivity. Code
                            // 1055 sends the reply, with the current mParams attached, plus the
                            // same submitUrl and style "1", to StrikeCustomActivity.
                            if (response.getCode() == 1) {
                                setResult(Activity.RESULT_OK);
                                Intent intent = new Intent(mContext, MyOrderActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.getCode() == 1055) {
                                setResult(Activity.RESULT_OK);
                                Intent intent = new Intent(mContext, StrikeCustomActivity.class);
                                Bundle bundle = new Bundle();
                                response.setHashMap(mParams);
                                bundle.putSerializable("entity", response);
                                bundle.putString("submitUrl", submitUrl);
                                bundle.putString("style", "1");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, REQ_BACK);
                                finish();
                            }
                            // This toast runs for every code other than 999. That includes 1 and
                            // 1055 after the new screen starts, and any unlisted code, which
                            // leaves this screen open.
                            ToastUtil.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public class InnerAdapter extends BaseAdapter<Entity.Orderzhuangdanlist> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With no parent given, the row root's layout_ attributes are ignored when inflating.
            View view = View.inflate(parent.getContext(), R.layout.item_strike_order, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder, whatever
            // the viewType.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_man_name)
            TextView mTvManName;
            @Bind(R.id.tv_mPhone)
            TextView mTvMPhone;
            @Bind(R.id.tv_women_name)
            TextView mTvWomenName;
            @Bind(R.id.tv_wPhone)
            TextView mTvWPhone;
            @Bind(R.id.tv_order_from)
            TextView mTvOrderFrom;
            @Bind(R.id.tv_custom_type)
            TextView mTvCustomType;
            @Bind(R.id.tv_tx_type)
            TextView mTvTxType;
            @Bind(R.id.tv_tx_name)
            TextView mTvTxName;
            @Bind(R.id.tv_tx_price)
            TextView mTvTxPrice;
            @Bind(R.id.tv_yy)
            TextView mTvYy;
            @Bind(R.id.tv_sever)
            TextView mTvSever;
            @Bind(R.id.tv_yu_yue)
            TextView mTvYuYue;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Fields are bound once per holder; a recycled holder keeps them, and only
                // bindPosition runs again.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // mTList holds the records given to refresh, and position must lie within it.
                // Every text view is set on each call, so a recycled row keeps no value from its
                // previous record.
                Entity.Orderzhuangdanlist orderzhuangdanlist = mTList.get(position);
                mTvOrderNumber.setText(orderzhuangdanlist.getOrderpayforkey());
                mTvTime.setText(orderzhuangdanlist.getBooksuccessdate());

                mTvManName.setText(orderzhuangdanlist.getMname());
                mTvMPhone.setText(orderzhuangdanlist.getMphone());
                mTvWomenName.setText(orderzhuangdanlist.getWname());
                mTvWPhone.setText(orderzhuangdanlist.getWphone());

                mTvOrderFrom.setText(orderzhuangdanlist.getOriginName());
                mTvCustomType.setText(orderzhuangdanlist.getCustomtypename());
                mTvTxType.setText(orderzhuangdanlist.getS1_name());
                mTvTxName.setText(orderzhuangdanlist.getS2_name());
                mTvTxPrice.setText(orderzhuangdanlist.getOrder_price());

                mTvYy.setText(orderzhuangdanlist.getInvitename());
                mTvSever.setText(orderzhuangdanlist.getServer());
                mTvYuYue.setText(orderzhuangdanlist.getBooksuccessname());

            }
        }
    }
}
