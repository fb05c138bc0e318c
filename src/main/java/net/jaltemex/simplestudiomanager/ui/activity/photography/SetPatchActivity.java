/*
 * Lets the user add a repeat-shoot entry to one order. onCreate puts the intent's type and order
 * id into mParams and calls requestNetWork. Its reply fills the header, feeds the list adapter and
 * keeps mResponse for the type picker. The picker tags mTvSort with the chosen type id, and a
 * row's date dialog sets finishphototime. judge reads both, plus the reason text, and rebuilds
 * mParams. Only after judge returns true does requestNetWorkTwo post. On success the order goes
 * back through setResult and EventBus, and the screen closes.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.view.DateTimeDialog;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.SettingPatchBackBean;
import net.jaltemex.simplestudiomanager.model.SettingPatchBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置补重
 */
public class SetPatchActivity extends BaseActivity implements NetWorkConstant, View.OnClickListener {
    /**
     * Serves two roles: the drag state given to the list after any reply, and the result code
     * passed to setResult on a successful submit.
     */
    private static final int RESOK = 111;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.women_name)
    TextView mWomenName;
    @Bind(R.id.women_phone)
    TextView mWomenPhone;
    @Bind(R.id.man_name)
    TextView mManName;
    @Bind(R.id.man_phone)
    TextView mManPhone;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.tv_sort)
    TextView mTvSort;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.activity_set_patch)
    CoordinatorLayout mActivitySetPatch;
    @Bind(R.id.rootView)
    NestedScrollView mRootView;
    /**
     * Raw "type" intent extra. "1" maps to isreplace "3", "2" maps to isreplace "2", and any other
     * value sends no isreplace at all.
     */
    private String mType;
    private String orderId;
    private InnerAdapter innerAdapter;
    /**
     * Index last picked in the type popup, starting at 0. It is passed to showPopup each time the
     * popup opens.
     */
    private int mPackageTypeSelectPosition;
    /**
     * Stays null until the first request returns code "1"; tapping the type selector before that
     * does nothing in onClick.
     */
    private SettingPatchBean mResponse;
    /**
     * Request parameters shared by both posts. onCreate seeds the map, each request adds the user
     * fields, and judge clears and refills it before a submit.
     */
    private HashMap<String, String> mParams = new HashMap<String, String>();
    /**
     * 24-hour pattern used both for the row text and for the finishphototime value sent on submit,
     * so the shown text and the sent value match.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Finish time sent on submit. bindPosition writes it for each row whose edit flag is "1", and
     * the date dialog writes it too. judge refuses to submit while it is empty. All rows share
     * this one field, so whichever such row was bound or picked last decides the value.
     */
    private String finishphototime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_patch);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "设置补重续拍");

        mTvSort.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        innerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(innerAdapter, false);
        // The loading view stays until a reply calls onDragState or an error calls showErrorView.
        mRecyclerView.showLoadingView();

        mType = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Same mapping that judge applies before a submit; change both together.
        if (mType != null) {
            if ("1".equals(mType)) {
                mParams.put("isreplace", "3");
            } else if ("2".equals(mType)) {
                mParams.put("isreplace", "2");
            }
        }
        if (orderId != null) {
            mParams.put("orderid", orderId);
        }
        // Called only after mParams holds the intent values, because the request posts the map as
        // it stands.
        requestNetWork();
    }


    /**
     * 第一次请求网络
     */
    private void requestNetWork() {
        if (mParams != null) {
            // These four keys are rewritten before every post. id and MANAGER_ID both carry the
            // same user id.
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("MANAGER_ID", mUserInfo.getId());
            OkHttpUtils
                    .post()
                    .url("https://erp.studio.example/index.php?g=Cgapiz&m=Repeatphoto&a=setrepeat&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<SettingPatchBean>() {
                        @Override
                        public SettingPatchBean parseNetworkResponse(Response response, int id) throws Exception {
                            // Reads the whole body as a string and maps it to SettingPatchBean
                            // with Gson.
                            return new Gson().fromJson(response.body().string(), SettingPatchBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Shows the error view and passes -1 as the drag state, unlike the
                            // RESOK used for any reply.
                            mRecyclerView.showErrorView("网络请求错误！");
                            mRecyclerView.onDragState(-1);
                        }

                        @Override
                        public void onResponse(SettingPatchBean response, int id) {
                            // Code "999" shows the server message and calls exit(), skipping the
                            // list update. Code "1" fills the adapter, the header and mResponse.
                            // Any other code leaves them untouched but still ends loading with
                            // RESOK.
                            if (response.getCode().equals(String.valueOf(999))){
                                ToastUtil.showMessage(SetPatchActivity.this, response.getMessage());
                                exit();
                            }else {
                                if ("1".equals(response.getCode())){
                                    innerAdapter.refresh(response.getRepeatphotoes());
                                    setData(response.getOrder());
                                    mResponse = response;
                                }
                                mRecyclerView.onDragState(RESOK);
                            }
                        }
                    });
        }
    }

    /**
     * 订单数据填充
     *
     * @param order
     */
    private void setData(SettingPatchBean.OrderBean order) {
        mTvOrderNumber.setText("订单号:" + order.getOrderpayforkey());
        mTvOrderCreateDate.setText("成交日期:" + order.getBooksuccessdate());
        mWomenName.setText(order.getWname());
        mWomenPhone.setText(order.getWphone());
        mManName.setText(order.getMname());
        mManPhone.setText(order.getMphone());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort:
                if (mResponse == null) {
                    break;
                }
                List<SettingPatchBean.RepeattypesBean> repeattypes = mResponse.getRepeattypes();
                // When Tools.isEmpty reports no types, only a toast shows and no popup opens.
                if (Tools.isEmpty(repeattypes)){
                    ToastUtil.showMessage("暂未无类型");
                }else {
                    // The picker callback dismisses the popup, remembers the index and shows the
                    // type name. It also tags mTvSort with the type id, which is the value judge
                    // later reads. repeattypes is captured from mResponse at click time.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        mPackageTypeSelectPosition = position;
                        mTvSort.setText(repeattypes.get(position).getName());
                        mTvSort.setTag(R.id.tag_origin, repeattypes.get(position).getId());
                    }, "请选择类型", mContext,repeattypes).showPopup(mRootView,mPackageTypeSelectPosition);
                }
                break;
            case R.id.btn_submit:
                // judge both checks the input and rebuilds mParams, so requestNetWorkTwo must run
                // only after it returns true.
                if (judge()) {
                    requestNetWorkTwo();
                }
                break;
        }
    }


    /**
     * Rows come from the repeatphotoes list of a successful first reply. Each row is an
     * ItemViewHolder built from item_reshot.
     */
    public class InnerAdapter extends BaseAdapter<SettingPatchBean.RepeatphotoesBean> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_reshot, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Hands all binding to the holder, which reads its item by position.
            itemHolder.bindPosition(position);
        }

        /**
         * Inside this holder, mTvSort is the row's own field. It hides the activity's type
         * selector of the same name.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_sort)
            TextView mTvSort;
            @Bind(R.id.tv_cameraman)
            TextView mTvCameraman;
            @Bind(R.id.tv_cameraman_aid)
            TextView mTvCameramanAid;
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_dresser_aid)
            TextView mTvDresserAid;
            @Bind(R.id.tv_shoot_time)
            TextView mTvShootTime;
            @Bind(R.id.tv_shoot_finish_time)
            TextView mTvShootFinishTime;
            @Bind(R.id.tv_operator)
            TextView mTvOperator;
            @Bind(R.id.tv_operator_time)
            TextView mTvOperatorTime;
            @Bind(R.id.tv_cause)
            TextView mTvCause;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The shot label counts from 1, so position 0 shows shot 1 and position 2 shows shot
             * 3.
             */
            public void bindPosition(int position) {
                SettingPatchBean.RepeatphotoesBean repeatphotoesBean = mTList.get(position);
                int mPosition = position + 1;
                mTvTime.setText("第" + mPosition + "次拍摄");
                // Rows whose edit flag is not "1" lose the compound drawables on the finish time.
                // Rows flagged "1" copy their finish time into the activity field, as the default
                // value to submit.
                if (!"1".equals(repeatphotoesBean.getEdit())){
                    mTvShootFinishTime.setCompoundDrawables(null,null,null,null);
                }else {
                    finishphototime = repeatphotoesBean.getFinishphototime();
                }
                mTvSort.setText("类别:" + repeatphotoesBean.getTypeid());
                mTvCameraman.setText("摄影师:" + repeatphotoesBean.getCamer());
                mTvCameramanAid.setText("摄影师:" + repeatphotoesBean.getCamer2());
                mTvDresser.setText("化妆师:" + repeatphotoesBean.getDress());
                mTvDresserAid.setText("化妆师助理:" + repeatphotoesBean.getDress2());
                mTvShootTime.setText("拍摄日期:" + repeatphotoesBean.getPhotodate());
                mTvShootFinishTime.setText(repeatphotoesBean.getFinishphototime());
                mTvOperator.setText("操作人:" + repeatphotoesBean.getLoger());
                mTvOperatorTime.setText(repeatphotoesBean.getCreatetime());
                mTvCause.setText("原因:" + repeatphotoesBean.getReason());

                // Set for every row on each bind, replacing any listener left from the view's
                // previous item. A picked date updates this row's text and the shared
                // finishphototime.
                mTvShootFinishTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DateTimeDialog(SetPatchActivity.this, new DateTimeDialog.MyOnDateSetListener() {
                            @Override
                            public void onDateSet(Date date) {
                                mTvShootFinishTime.setText(mDateFormat.format(date));
                                finishphototime = mDateFormat.format(date);
                            }
                        }).hideOrShow();
                    }
                });
            }



        }
    }

    /**
     *
     *请求网络
     */
    private void requestNetWorkTwo() {
        // Posts the map that judge built, plus the user fields, to the submit endpoint.
        if (mParams!=null){
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("MANAGER_ID", mUserInfo.getId());

            OkHttpUtils
                    .post()
                    .url("https://erp.studio.example/index.php?g=Cgapiz&m=Repeatphoto&a=setrepeat_post&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<SettingPatchBackBean>() {
                        @Override
                        public SettingPatchBackBean parseNetworkResponse(Response response, int id) throws Exception {
                            return new Gson().fromJson(response.body().string(), SettingPatchBackBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showMessage("提交失败");
                        }

                        @Override
                        public void onResponse(SettingPatchBackBean response, int id) {
                            // Code "999" shows the message and exits. Code "1" returns the order
                            // both as the activity result and as a MyEventBus post, then finishes.
                            // Any other code keeps the screen open and shows a failure toast.
                            if (response.getCode().equals(String.valueOf(999))){
                                ToastUtil.showMessage(SetPatchActivity.this, response.getMessage());
                                exit();
                            }else {
                                if ("1".equals(response.getCode())){
                                    ToastUtil.showMessage("提交成功");
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    // The caller reads the result under the keys "OrderBean" and
                                    // "orderid".
                                    bundle.putSerializable("OrderBean", response.getOrder());
                                    bundle.putString("orderid", orderId);
                                    intent.putExtras(bundle);
                                    setResult(RESOK, intent);
                                    EventBus.getDefault().post(new MyEventBus(orderId, response.getOrder()));
                                    finish();
                                }else {
                                    ToastUtil.showMessage("提交失败");
                                }
                            }




                        }
                    });
        }
    }

    /**
     * 判断是否通过规则
     */
    private boolean judge() {
        // The tag is set only by the type popup, so it is null until a type is picked;
        // TextUtils.isEmpty treats that null as empty.
        String type = (String) mTvSort.getTag(R.id.tag_origin);
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showMessage("请选择类别");
        } else {
            String reson = mEtMark.getText().toString();
            if (TextUtils.isEmpty(reson)) {
                ToastUtil.showMessage("请填写原因");
            } else if (TextUtils.isEmpty(finishphototime)){
                ToastUtil.showMessage("请选择拍摄完成日期");
            }else {
                // Clearing drops the user fields and anything left from the first request. Only
                // the submit keys, plus what requestNetWorkTwo adds, are then posted.
                mParams.clear();
                if (orderId != null) {
                    mParams.put("orderid", orderId);
                }
                if (mType != null) {
                    if ("1".equals(mType)) {
                        mParams.put("isreplace", "3");
                    } else if ("2".equals(mType)) {
                        mParams.put("isreplace", "2");
                    }
                }

                mParams.put("orderid", orderId);
                mParams.put("typeid", type);
                mParams.put("finishphototime", finishphototime);
                System.out.println(finishphototime);
                mParams.put("reason", reson);
                return true;
            }
        }
        // Reached whenever a check fails; mParams is left as it was.
        return false;

    }

}
