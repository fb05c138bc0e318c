/*
 * Shows a list of customer records that an order can be linked to, lets the user pick at most one,
 * and posts the order form with that choice to a server. onCreate reads an Entity, a submit URL
 * and a style flag from the intent, builds the request parameters in mParams, and fills
 * InnerAdapter with the entity's records. A row tap in the adapter writes the chosen order id into
 * the shared mStatus field, which onClick checks and requestNetWork sends. The server reply
 * decides whether to open MyOrderActivity, call exit, or just show its message.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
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

public class StrikeCustomActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_cancle)
    FrameLayout mBtnCancle;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private InnerAdapter innerAdapter;
    private Entity entity;
    private String submitUrl;
    /**
     * Copied from the entity in onCreate; the value "2" makes choosing a record mandatory before
     * submit.
     */
    private String isforcerelate;
    /**
     * Order id of the selected record, or empty when none is chosen; starts empty and is changed
     * only by the row tap handler.
     */
    private String mStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strike_custom);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "可关联客资列表");
        initView();
        // getExtras is used without a null check, so callers must pass a bundle holding a
        // serializable Entity under "entity".
        Bundle bundle = getIntent().getExtras();
        entity = (Entity) bundle.getSerializable("entity");
        submitUrl = bundle.getString("submitUrl");
        String style = bundle.getString("style");
        isforcerelate = entity.getIsforcerelate();
        // Style "1" replaces mParams with the entity's map and adds the user's identity fields;
        // this happens only when mUserInfo is set, otherwise mParams is left as it was.
        if ("1".equals(style)) {
            if (mUserInfo != null) {
                mParams = entity.getHashMap();
                // isgoon is removed here because requestNetWork always puts its own value for it
                // before posting.
                mParams.remove("isgoon");
                mParams.put("uuid", mUserInfo.getUuid());
                mParams.put("shopid", mUserInfo.getShopid());
                mParams.put("id", mUserInfo.getId());
                mParams.put("MANAGER_ID", mUserInfo.getId());
                mParams.put("GROUP_ID", mUserInfo.getGroupid());
                mParams.put("token", "YOUR_API_TOKEN");
            }
        } else if ("2".equals(style)) {
            String packagetext= (String) bundle.get("packagetext");
            mParams.put("order",packagetext);
        }
        innerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(innerAdapter, true);
        // A null record list leaves the adapter empty, so the user can still submit without a
        // relation unless it is forced.
        if (entity.getmInfos() != null) {
            innerAdapter.refresh(entity.getmInfos());
        }
    }

    private void initView() {
        mBtnCancle.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // When isforcerelate is "2" and no record is selected, the toast is shown and the
                // break skips both the request and the dialog.
                if ("2".equals(isforcerelate)) {
                    if (mStatus.equals("")) {
                        ToastUtil.showMessage("请选择关联的客资");
                        break;
                    }
                    requestNetWork();
                } else {
                    requestNetWork();
                }
                // The dialog and the disabled button are set after the request starts; the
                // callbacks re-enable the button, which blocks double submits while waiting.
                showLoadingProgressDialog();
                mBtnSubmit.setEnabled(false);
                break;
            case R.id.btn_cancle:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void requestNetWork() {
        // isgoon is fixed to 3 and relateorderid carries mStatus, which is an empty string when
        // the relation is optional and nothing was picked.
        mParams.put("isgoon", "3");
        mParams.put("relateorderid", mStatus);
        PostFormBuilder post = OkHttpUtils.post();

        post.url(submitUrl)
                .params(mParams).build()
                .execute(new Callback<Entity>() {
                    @Override
                    public Entity parseNetworkResponse(Response response, int id) throws Exception {
                        // Parses the whole body as one Entity with Gson; a body that is not such
                        // JSON makes this method throw.
                        return new Gson().fromJson(response.body().string(), Entity.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage(StrikeCustomActivity.this, e.getMessage());
                        dismissProgressDialog();
                        mBtnSubmit.setEnabled(true);
                    }

                    @Override
                    public void onResponse(Entity response, int id) {
                        dismissProgressDialog();
                        mBtnSubmit.setEnabled(true);
                        // Code 999 shows the server message and calls exit(); code 1 sets
                        // RESULT_OK, opens MyOrderActivity and finishes; every code other than
                        // 999, including 1, also shows the server message.
                        if (response.getCode() == 999) {
                            ToastUtil.showMessage(StrikeCustomActivity.this, response.getMessage());
                            exit();
                        } else {
                            if (response.getCode() == 1) {
                                setResult(RESULT_OK);
                                Intent intent = new Intent(mContext, MyOrderActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            ToastUtil.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Adapter over Entity.Infos records; its rows read and write the activity's mStatus, so it has
     * to stay an inner class of this activity.
     */
    public class InnerAdapter extends BaseAdapter<Entity.Infos> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root layout params from the row XML are not
            // applied inside the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_strike_custom, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.tv_creater)
            TextView mTvCreater;
            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.tv_invite_person)
            TextView mTvInvitePerson;
            @Bind(R.id.tv_invite_time)
            TextView mTvInviteTime;
            @Bind(R.id.tv_subscribe_person)
            TextView mTvSubscribePerson;
            @Bind(R.id.tv_subscribe_time)
            TextView mTvSubscribeTime;
            @Bind(R.id.tv_custom_status)
            TextView mTvCustomStatus;
            @Bind(R.id.tv_inshoop_time)
            TextView mTvInshoopTime;
            @Bind(R.id.tv_retainage_number)
            TextView mTvRetainageNumber;
            @Bind(R.id.tv_retainage_price)
            TextView mTvRetainagePrice;
            @Bind(R.id.tv_effective_date)
            TextView mTvEffectiveDate;
            @Bind(R.id.ll_time)
            LinearLayout mLLTime;
            @Bind(R.id.checkbox)
            CheckBox mCheckbox;
            @Bind(R.id.tv_last_time)
            TextView mLastTime;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // mTList is the adapter's record list; position must be a valid index into it.
                Entity.Infos infos = mTList.get(position);
                mTvManName.setText(infos.getMname());
                mTvMPhone.setText(infos.getMphone());
                mTvWomenName.setText(infos.getWname());
                mTvWPhone.setText(infos.getWphone());
                // Parent source name and source name are joined with no separator; a null part
                // prints as "null" through string concatenation.
                mTvOrderFrom.setText(infos.getOrigin_parentname() + infos.getOrigin_name());
                mTvCustomType.setText(infos.getIntentionlevel_name());
                mTvCreater.setText(infos.getCreatermember());
                mTvCreateTime.setText(infos.getCreatetime());
                mTvInvitePerson.setText(infos.getInvitename());
                mTvInviteTime.setText(infos.getInvitetime());
                mTvSubscribePerson.setText(infos.getBooksuccessname());
                mTvSubscribeTime.setText(infos.getBookertime());
                mTvCustomStatus.setText(infos.getStatus_name());
                mTvInshoopTime.setText(infos.getIntoshopdate());
                mTvRetainageNumber.setText(infos.getPrefix() + infos.getNumber());
                mTvRetainagePrice.setText(infos.getRetentionmoney());
                mTvEffectiveDate.setText(infos.getValiddate());
                mCheckbox.setChecked(infos.getIsCheck());
                mLastTime.setText(infos.getLastMessageTime());
                // The listener is set again on every bind, replacing the earlier one, so it always
                // captures this row's current record.
                mLLTime.setOnClickListener(v -> {
                    // Clearing every flag first keeps at most one record checked. Example: row A
                    // checked, tapping row B clears A, sees B unchecked, checks B and sets mStatus
                    // to B's order id; tapping B again clears everything and resets mStatus to
                    // empty.
                    for (Entity.Infos i : mTList) {
                        i.setCheck(false);
                    }
                    if (mCheckbox.isChecked()) {
                        infos.setCheck(false);
                        mStatus = "";
                    } else {
                        infos.setCheck(true);
                        mStatus = infos.getOrderid();
                    }
                    // Rebinding all rows is needed because the tap can uncheck a different row
                    // than the one tapped.
                    notifyDataSetChanged();
                });
            }

        }
    }
}
