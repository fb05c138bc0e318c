/*
 * Lets the user enter or edit cost amounts for one date, grouped by origin, and post them to the
 * server. onCreate picks the mode from the intent extras and sets the starting date. onResume, a
 * date pick and pull-to-refresh all call requestNetWork, which loads a CostDetailBean and hands
 * its origins to the list. Each row's amount field writes its text back into the same child beans
 * that getData later turns into the JSON for requstNetWorkOne. In edit mode, the first submit tap
 * only unlocks editing; the second tap saves and closes.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.entity.CostDetailBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费用新增界面
 */

public class DegressionAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These view fields are filled by the view binder in onCreate and set back to null on unbind.
     */
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.appBar)
    AppBarLayout mAppBar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_smt)
    TextView mTvSmt;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * cid, uuid and id are copied from mUserInfo in onCreate and sent with every request as
     * shopid, uuid and id.
     */
    String cid;
    String uuid;
    String id;
    /**
     * Sent as createtime. It defaults to yyyy-MM-dd for today, or is the picker's year, month and
     * day joined with '-'.
     */
    private String newDate;
    /**
     * One map is shared by both requests. requstNetWorkOne clears it first, but requestNetWork
     * only overwrites its four keys.
     */
    private HashMap<String, String> mParm;
    /**
     * Stays true until the first submit tap in edit mode. That tap enables editing instead of
     * saving.
     */
    private boolean isFristIn = true;//判断是否是第一次点击提交按钮
    /**
     * Makes bindPosition request focus on the first amount field only once after editing is
     * enabled.
     */
    boolean tag = true;
    private InnerAdapter innerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_degression_add, R.string.emptydes);
        // Binding must follow setContentView so the required ids can be found.
        ButterKnife.bind(this);
        id = mUserInfo.getId();
        uuid = mUserInfo.getUuid();
        cid = mUserInfo.getShopid();
        // Any extras select edit mode (sign true), taking createtime from them and falling back to
        // today. No extras select add mode.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            sign = true;
            newDate = getIntent().getStringExtra("createtime");
            setAcitonBarTitle(R.string.costdetail_title);
            mTvSmt.setText("修改");
            if (newDate == null) newDate = initDataOne();
        } else {
            setAcitonBarTitle(R.string.costadd_title);
            sign = false;
            // Lets the amount fields inside the list take focus at once in add mode. Edit mode
            // waits until refresh() sets the same flag.
            mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            newDate = initDataOne();
        }
        // Swipe is disabled while the reload runs. Both requestNetWork callbacks turn it back on.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(true);
            requestNetWork();
        });
        // The map and adapter are created here, before onResume first calls requestNetWork, which
        // uses both.
        mParm = new HashMap<>();
        innerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(innerAdapter, true);
        initData();
    }

    private void initData() {
        mTvDate.setText(newDate);
        mBtnSubmit.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The picker opens at the current time, not the date shown. A new pick replaces
                // newDate and reloads the items for that date.
                showPickerDate(new Date(), new PickerFragment.PickerFragmentCallBack() {
                    @Override
                    public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                        newDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        mTvDate.setText(newDate);
                        requestNetWork();
                    }
                });
                break;
            case R.id.btn_submit:
                // Edit mode goes through refresh(), which needs two taps to save. Add mode builds
                // the JSON and saves at once.
                if(sign){
                    refresh();
                }else {
                    try {
                        data = getData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requstNetWorkOne(data);
                    // The activity finishes without waiting for the save response. The callback's
                    // toast still uses this activity as its context.
                    finish();
                }

                break;
        }
    }

    JSONObject data;

    /**
     * Flattens every child of every origin into one object of child id to des. For example,
     * origins with children a, b and c give {"a":desA,"b":desB,"c":desC}. A repeated id keeps the
     * last des, and nothing loaded gives {}.
     */
    private JSONObject getData() throws JSONException {
        JSONObject orderJson = new JSONObject();
        if (mCostDetailBean != null) {
            List<CostDetailBean.OriginsBean> origins = mCostDetailBean.getOrigins();
            if (!Tools.isEmpty(origins)) {
                for (CostDetailBean.OriginsBean o : origins) {
                    List<CostDetailBean.OriginsBean.ChildrenBean> children = o.getChildren();
                    if (!Tools.isEmpty(children)) {
                        for (CostDetailBean.OriginsBean.ChildrenBean c : children) {
                            orderJson.put(c.getId(), c.getDes());
                        }
                    }
                }
            }
        }
        return orderJson;
    }

    /**
     * 保存所填写的信息请求网络
     */
    private void requstNetWorkOne(JSONObject data) {
        // Clearing first means the request carries only these five keys. cost is the JSON object
        // sent as a string.
        mParm.clear();
        mParm.put("shopid", cid);
        mParm.put("id", id);
        mParm.put("uuid", uuid);
        mParm.put("createtime", newDate);
        mParm.put("cost", data.toString());
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsertPost&token=YOUR_API_TOKEN")
                .params(mParm)
                .build()
                .execute(new Callback<CostDetailBean>() {
                    @Override
                    public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The whole body is read as a string and parsed with Gson into the same
                        // bean type used for loading.
                        return new Gson().fromJson(response.body().string(), CostDetailBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage(DegressionAddActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(CostDetailBean response, int id) {
                        ToastUtil.showMessage(DegressionAddActivity.this, response.getMessage());
                        // Codes are compared as strings. The message is shown first, and code
                        // "999" then calls exit().
                        if (response.getCode().equals(String.valueOf(999))) {
                            exit();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the front, so the list is replaced by fresh
        // server data and typed amounts that were not saved are lost.
        requestNetWork();
    }

    /**
     * 按所选日期加载费用项目
     */
    private void requestNetWork() {
        // The map is not cleared here, so a cost key left by an earlier save goes along with these
        // four.
        mParm.put("shopid", cid);
        mParm.put("id", id);
        mParm.put("uuid", uuid);
        mParm.put("createtime", newDate);
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsert&token=YOUR_API_TOKEN")
                .params(mParm)
                .build()
                .execute(new Callback<CostDetailBean>() {
                    @Override
                    public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), CostDetailBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage(DegressionAddActivity.this, e.getMessage());
                        Logger.i("================" + e.getMessage());
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(CostDetailBean response, int id) {
                        // On "999" the message is shown and exit() is called, and the handler
                        // still goes on below.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(DegressionAddActivity.this, response.getMessage());
                            exit();
                        }
                        // The swipe state is restored for any parsed response, whatever its code.
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only code "1" replaces the stored bean and the rows. Any other code
                        // leaves the previous list in place.
                        if (response.getCode().equals(String.valueOf(1))) {
                            mCostDetailBean = response;
                            innerAdapter.refresh(response.getOrigins());
                        }
                    }
                });
    }

    /**
     * The last successful load. getData reads the same child objects that the row watchers write
     * into.
     */
    private CostDetailBean mCostDetailBean;
    private Bundle mBundle;
    /**
     * True in edit mode, meaning the intent carried extras.
     */
    private boolean sign;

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
     * 显示时间选择器
     *
     * @param date     默认时间
     * @param callBack 回调接口
     */
    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    /**
     * 获取当前日期
     */
    private String initDataOne() {
        // Uses the default locale and time zone. Besides returning the string, it also sets
        // newDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        newDate = sdf.format(date);
        return newDate;
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        // The first call relabels the button, allows focus, and rebinds the rows so hints,
        // backgrounds and focus switch to editable. Later calls save like add mode does.
        if (isFristIn) {
            mTvSmt.setText("提交");
            mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            innerAdapter.notifyDataSetChanged();
            isFristIn = false;
        } else {
            try {
                data = getData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requstNetWorkOne(data);
            finish();
        }

    }

    public class InnerAdapter extends BaseAdapter<CostDetailBean.OriginsBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout params come from the RecyclerView
            // when the row is attached.
            View view = View.inflate(parent.getContext(), R.layout.item_dragess_add, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_dragess)
            LinearLayout mLlDragess;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // mTList is the list that refresh() filled from the latest successful load.
                CostDetailBean.OriginsBean originsBean = mTList.get(position);
                final List<CostDetailBean.OriginsBean.ChildrenBean> list = originsBean.getChildren();
                // A recycled holder still holds the child rows of its previous position, so they
                // are removed before rebuilding.
                mLlDragess.removeAllViews();
                if (!Tools.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        View inflate = View.inflate(DegressionAddActivity.this, R.layout.item_son, null);
                        TextView tvFrom = (TextView) inflate.findViewById(R.id.tv_from);
                        TextView tvLaiyuan = (TextView) inflate.findViewById(R.id.tv_laiyuan);
                        EditText etMoney = (EditText) inflate.findViewById(R.id.et_money);
                        // Editable background by default. It becomes white while the label still
                        // reads 修改, which is edit mode before the first submit tap.
                        etMoney.setBackgroundResource(R.drawable.myeditsharp);
                        if(mTvSmt.getText().toString().equals("修改")){
                            etMoney.setBackgroundResource(R.color.white);
                        }
                        // Captures the child index so each watcher writes into its own bean.
                        final int finalI = i;
                        etMoney.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // Each change stores the trimmed text into that child's des.
                                // Because this watcher is added before the cost is set below, that
                                // initial setText also fires it and copies the loaded cost into
                                // des.
                                list.get(finalI).setDes(
                                        etMoney.getText().toString().trim() == null ? ""
                                                : etMoney.getText().toString().trim());
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                            }
                        });

                        // Only the first child of an origin shows the parent name, which visually
                        // groups the following children under it.
                        if (i == 0) {
                            tvFrom.setText(originsBean.getParent_name() == null ? "" : originsBean.getParent_name());
                            // Focuses the first amount field once, after editing is enabled in
                            // edit mode.
                            if (sign && !isFristIn&&tag) {
                                tag = false;
                                etMoney.requestFocus();
                            }
                        } else {
                            tvFrom.setText("");
                        }
                        // Hints change only in edit mode: empty before editing is enabled, and a
                        // 12-size "请输入金额" hint after. Add mode keeps the layout's hint.
                        if(sign) {
                            if (isFristIn) {
                                etMoney.setHint("");
                            } else {
                                Tools.setHintTextSize(etMoney, "请输入金额", 12);

                            }
                        }
                        tvLaiyuan.setText(list.get(i).getName() == null ? "" : list.get(i).getName());
                        // The field shows the loaded cost, or empty when it is null.
                        etMoney.setText(list.get(i).getCost() == null ? "" : list.get(i).getCost());
                        mLlDragess.addView(inflate);
                    }
                }
            }
        }
    }
}
