/*
 * Lets the user find a points member by name or phone number, or create one, and hands the chosen
 * member back through EventBus before closing. The radio buttons and the two input fields keep
 * each other in step and set searchtype. The search button fills the shared mParams map and calls
 * requestNetWork, whose reply either fills InnerAdapter or shows a tip panel. With no match in
 * phone mode, the panel offers a create button; it adds the member name to mParams and calls
 * createShopOuter. A tapped row and a successful creation both post a MyEventBus carrying an
 * InfoBean and then finish the activity.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ShopOuterSelect extends BaseActivity {


    @Bind(R.id.rb1)
    RadioButton mRb1;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.rb2)
    RadioButton mRb2;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.btn_search)
    FrameLayout mBtnSearch;
    @Bind(R.id.tv_tip)
    TextView mTvTip;
    @Bind(R.id.tv_create_btn)
    TextView mTvCreateBtn;
    @Bind(R.id.rl_tip)
    RelativeLayout mRlTip;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.et_vip_name)
    EditText mEtVipName;
    // 1 = search by name, 2 = search by phone number
    int searchtype=1;

    /**
     * Holds the search results shown in mRecyclerView. It is created in initView and refilled only
     * by a successful, non-empty search.
     */
    private InnerAdapter mInnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_outer_select, R.string.shop_outer_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        mInnerAdapter=new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter);
        // Only mRb1 has a change listener, so mRb1 becoming unchecked, by any route, is what
        // switches to phone mode (searchtype 2).
        mRb1.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                searchtype = 1;
                mEtName.requestFocus();
                mEtPhoneNumber.clearFocus();
            } else {
                searchtype = 2;
                mEtPhoneNumber.requestFocus();
                mEtName.clearFocus();
            }
        });
        // Focusing either field checks its radio button and unchecks the other, so typing into a
        // field picks the matching search mode. Setting mRb1 here also fires the mRb1 listener,
        // which moves focus accordingly.
        mEtName.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                mRb1.setChecked(true);
                mRb2.setChecked(false);
                mEtPhoneNumber.clearFocus();
            }
        });
        mEtPhoneNumber.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                mRb2.setChecked(true);
                mRb1.setChecked(false);
                mEtName.clearFocus();
            }
        });
        // mParams is reused for every request. A search overwrites searchtype and keyword but
        // leaves any name put there by an earlier create attempt.
        mBtnSearch.setOnClickListener((View v) -> {
            if (searchtype == 1) {
                mParams.put("searchtype", "1");
                mParams.put("keyword", mEtName.getText().toString().trim());
            } else {
                String trim = mEtPhoneNumber.getText().toString().trim();
                // A phone search needs at least 11 characters after trimming. "1381234567" (10
                // characters) is rejected with a toast and no request is sent, while an 11-digit
                // number goes through. Name searches have no such check, so an empty keyword is
                // sent.
                if (trim.length()<11){
                    ToastUtil.showMessage(mContext,"电话格式错误");
                    return;
                }
                mParams.put("searchtype", "2");
                mParams.put("keyword", trim);
            }
            requestNetWork();
            // The keyboard is hidden after the request is started; mEtName's window token serves
            // for the whole window.
            InputMethodManager imm= (InputMethodManager) ShopOuterSelect.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtName.getWindowToken(), 0);
        });
        // Creation drops searchtype but keeps the search keyword: the phone field replaces it only
        // when it is not empty, so an earlier keyword otherwise stays in mParams. Nothing is sent
        // while the member name is empty.
        mTvCreateBtn.setOnClickListener((View v) -> {
            mParams.remove("searchtype");
            String phone = mEtPhoneNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                mParams.put("keyword", phone);
            }
            String name=mEtVipName.getText().toString().trim();
            if (TextUtils.isEmpty(name)){
                ToastUtil.showMessage(mContext,"请填写会员名称");
            }else {
                mParams.put("name", name);
                createShopOuter();
            }
        });
    }

    /**
     * Posts mParams to the create endpoint. On code "1" it reads the phone and name fields again
     * to build the returned InfoBean, along with the new credits id, so those fields are read when
     * the reply arrives, not when the button was tapped.
     */
    private void createShopOuter() {
        if (mParams != null) {
            PostFormBuilder builder = OkHttpUtils.post().url("https://erp.example/index.php?g=Cgapiz&m=credits&a=createcredits&token=API_TOKEN");
            builder.params(mParams).build().execute(new Callback<MyModel>() {
                @Override
                public MyModel parseNetworkResponse(Response response, int id) throws Exception {
                    String json = response.body().string();
                    Gson gson = new Gson();
                    return gson.fromJson(json, MyModel.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.showMessage(ShopOuterSelect.this, "网络请求错误！");
                }

                @Override
                public void onResponse(MyModel response, int id) {
                    // Code 999 shows the server's message and calls exit(). Any code other than
                    // 999 or 1 is ignored without feedback.
                    if (response.getCode().equals(String.valueOf(999))) {
                        ToastUtil.showMessage(ShopOuterSelect.this, response.getMessage());
                        exit();
                    } else if (response.getCode().equals(String.valueOf(1))) {//请求成功
                        System.out.println("请求结果=" + response.getCreditsid());
                        EventBus.getDefault().post(new MyEventBus(
                                new MyModel.InfoBean(
                                        ShopOuterSelect.this.mEtPhoneNumber.getText().toString().trim(),
                                        ShopOuterSelect.this.mEtVipName.getText().toString().trim(),
                                        response.getCreditsid()
                                )
                        ));
                        ShopOuterSelect.this.finish();
                    }
                }
            });
        }
    }


    /**
     * Posts the search parameters in mParams, then shows either the result list or the tip panel
     * depending on the reply.
     */
    private void requestNetWork() {
        if (mParams != null) {
            PostFormBuilder builder = OkHttpUtils.post().url("https://erp.example/index.php?g=Cgapiz&m=credits&a=getcredits&token=API_TOKEN");
            builder.params(mParams).build().execute(new Callback<MyModel>() {
                @Override
                public MyModel parseNetworkResponse(Response response, int id) throws Exception {
                    String json = response.body().string();
                    Gson gson = new Gson();
                    return gson.fromJson(json, MyModel.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request shows the exception message as a toast and puts an error
                    // view in the list.
                    ToastUtil.showMessage(ShopOuterSelect.this, e.getMessage());
                    mRecyclerView.showErrorView("网络请求错误！");
                }

                @Override
                public void onResponse(MyModel response, int id) {
                    if (response.getCode().equals(String.valueOf(999))) {
                        ToastUtil.showMessage(ShopOuterSelect.this, response.getMessage());
                        exit();
                    } else if (response.getCode().equals(String.valueOf(1))) {//请求成功
                        System.out.println("请求结果=" + response.getCreditses());
                        // A missing or empty result list shows the tip panel. In name mode it
                        // suggests searching by phone and hides the create button. In phone mode
                        // it names the number and shows the create button for adding the member.
                        if (response==null||response.getCreditses()==null||response.getCreditses().size()<=0){
                            if (mRb1.isChecked()){
                                mRlTip.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                mTvTip.setText("该会员不存在,请尝试用电话号码进行搜索");
                                mTvCreateBtn.setVisibility(View.GONE);
                            }else {
                                mRlTip.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                mTvCreateBtn.setVisibility(View.VISIBLE);
                                mTvTip.setText("会员"+mEtPhoneNumber.getText().toString().trim()+"不存在\t\n是否补充姓名将其新增为积分会员？");
                            }
                        }else {
                            // A non-empty list replaces the adapter data and hides the tip panel.
                            mInnerAdapter.refresh(response.getCreditses());
                            mRlTip.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }


    /**
     * Shows MyModel.InfoBean rows taken from mTList, the list held by BaseAdapter, with one
     * ItemViewHolder per row.
     */
    public class InnerAdapter extends BaseAdapter<MyModel.InfoBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= View.inflate(parent.getContext(), R.layout.item_shop_outer, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder= (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_card_no)
            TextView mTvCardNo;
            @Bind(R.id.tv_sex)
            TextView mTvSex;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            public void bindPosition(int position) {
                // Reads the row's bean from the adapter list at bind time. The click listener is
                // set again on every rebind, so a recycled holder always hands back its current
                // bean.
                MyModel.InfoBean infoBean= mTList.get(position);
                mTvCardNo.setText(infoBean.getCardnumber());
                // Sex code "2" shows 女; any other value, including an empty string, shows 男.
                mTvSex.setText(infoBean.getSex().equals("2") ? "女" : "男");
                mTvName.setText(infoBean.getName());
                mTvPhone.setText(infoBean.getPhone());
                // Choosing a row posts that member and closes the screen, the same hand-back that
                // the create path uses.
                itemView.setOnClickListener((View v) -> {
                    EventBus.getDefault().post(new MyEventBus(infoBean));
                    ShopOuterSelect.this.finish();
                });
            }
        }
    }
}
