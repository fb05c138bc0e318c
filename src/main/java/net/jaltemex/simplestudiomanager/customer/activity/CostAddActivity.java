/*
 * Screen for entering a shop's cost figures for one day: it loads the existing values for a date
 * from the server, lets the user edit six amounts and posts them back. onCreate reads the
 * signed-in employee's id, uuid and shop id from the injected presenter and sets the date to
 * today. onResume and each date pick call requestNetWork, whose response fills the six EditTexts
 * through setData. The submit button gathers those fields with getData into a JSON object, and
 * requstNetWorkOne posts it with the same identifiers, so the shared newDate field decides which
 * day both requests refer to.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CostDetailBean;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CostAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * cid, id and uuid come from the logged-in Employee in onCreate and are sent with both
     * requests.
     */
    String cid;
    /**
     * Holds the last JSON object built by getData for submission.
     */
    JSONObject data;
    String id;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.et_0)
    EditText mEt0;
    @Bind(R.id.et_1)
    EditText mEt1;
    @Bind(R.id.et_2)
    EditText mEt2;
    @Bind(R.id.et_3)
    EditText mEt3;
    @Bind(R.id.et_4)
    EditText mEt4;
    @Bind(R.id.et_5)
    EditText mEt5;
    @Bind(R.id.ll_all)
    LinearLayout mLlAll;
    /**
     * These parameter maps are kept across calls. put replaces earlier values under the same keys,
     * so a repeated load sends the current date instead of adding entries.
     */
    private HashMap<String, String> mParm;
    private HashMap<String, String> mParmOne;
    @Inject
    UserPresenter mPresenter;
    private CostDetailBean mResponse;
    @Bind(R.id.textView12)
    TextView mTextView12;
    @Bind(R.id.textView13)
    TextView mTextView13;
    @Bind(R.id.textView2)
    TextView mTextView2;
    @Bind(R.id.textView3)
    TextView mTextView3;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    private Employee mUserInfo;
    @Bind(R.id.view)
    View mView;
    /**
     * Day sent as createtime in both requests: today's yyyy-MM-dd value, or the parts joined from
     * the picker.
     */
    String newDate;
    String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_add, R.string.costadd_title);
        // Views must be bound before initData and initView touch them, and mPresenter must be
        // injected before getUser is called below.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        this.mUserInfo = this.mPresenter.getUser();
        this.id = this.mUserInfo.getId();
        this.uuid = this.mUserInfo.getUuid();
        this.cid = this.mUserInfo.getShopid();
        this.newDate = initDataOne();
        // The maps must exist before onResume runs requestNetWork, which writes into mParm.
        this.mParm = new HashMap();
        this.mParmOne = new HashMap();
        initData();
        initView();
    }

    private void initData() {
        // The pattern zero-pads month and day, so the label and the request share one fixed
        // format.
        this.newDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        this.mTvDate.setText(this.newDate);
    }

    private void initView() {
        this.mTvDate.setOnClickListener(this);
        this.mBtnSubmit.setOnClickListener(this);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onResume() {
        super.onResume();
        // Reloads the figures every time the screen comes to the foreground, including right after
        // onCreate.
        requestNetWork();
    }

    private void requestNetWork() {
        this.mParm.put("cid", this.cid);
        this.mParm.put("id", this.id);
        this.mParm.put("uuid", this.uuid);
        this.mParm.put("createtime", this.newDate);
        // The parsed CostDetailBean is passed to onResponse. Any network or parse failure goes to
        // onError, which only shows and logs the message and leaves the fields unchanged.
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsert&token=YOUR_API_TOKEN").params(this.mParm).build().execute(new com.zhy.http.okhttp.callback.Callback<CostDetailBean>() {
            public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CostDetailBean.class);
            }

            public void onError(Call call, Exception e, int id) {
                ToastUtil.showMessage(CostAddActivity.this, e.getMessage());
                Logger.i("================" + e.getMessage());
            }

            public void onResponse(CostDetailBean response, int id) {
                CostAddActivity.this.mResponse = response;
                CostAddActivity.this.setData(response);
            }
        });
    }

    /**
     * Copies the cost at fixed positions into the six fields: the first origin's first two
     * children go to mEt0 and mEt1, and the second origin's first four children go to mEt2 through
     * mEt5. The response must contain at least two origins with that many children, otherwise get
     * throws.
     */
    private void setData(CostDetailBean response) {
        this.mEt0.setText(response.getOrigins().get(0).getChildren().get(0).getCost());
        this.mEt1.setText(response.getOrigins().get(0).getChildren().get(1).getCost());
        this.mEt2.setText(response.getOrigins().get(1).getChildren().get(0).getCost());
        this.mEt3.setText(response.getOrigins().get(1).getChildren().get(1).getCost());
        this.mEt4.setText(response.getOrigins().get(1).getChildren().get(2).getCost());
        this.mEt5.setText(response.getOrigins().get(1).getChildren().get(3).getCost());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showPickerDate(new Date(), new PickerFragment.PickerFragmentCallBack() {
                    public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                        // The parts are joined as the picker delivers them; then the label is
                        // updated and the figures for the new day are fetched.
                        CostAddActivity.this.newDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        CostAddActivity.this.mTvDate.setText(CostAddActivity.this.newDate);
                        CostAddActivity.this.requestNetWork();
                    }
                });
                return;
            case R.id.btn_submit:
                // The activity finishes once the server has answered the request.
                CostAddActivity.this.data = getData();
                requstNetWorkOne(CostAddActivity.this.data);
                return;
            default:
                return;
        }
    }

    private void requstNetWorkOne(JSONObject data) {
        this.mParmOne.put("cid", this.cid);
        this.mParmOne.put("id", this.id);
        this.mParmOne.put("uuid", this.uuid);
        this.mParams.put("MANAGER_ID", this.mUserInfo.getId());
        this.mParmOne.put("createtime", this.newDate);
        // The edited amounts are sent as one JSON string in the cost parameter.
        this.mParmOne.put("cost", data.toString());
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsertPost&token=YOUR_API_TOKEN").params(this.mParmOne).build().execute(new com.zhy.http.okhttp.callback.Callback<CostDetailBean>() {
            public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CostDetailBean.class);
            }

            public void onError(Call call, Exception e, int id) {
                ToastUtil.showMessage(CostAddActivity.this, e.getMessage());
                Logger.i("================" + e.getMessage());
            }

            public void onResponse(CostDetailBean response, int id) {
                ToastUtil.showMessage(CostAddActivity.this, response.getMessage());
                CostAddActivity.this.finish();
                // A response code equal to the string "999" also calls exit().
                if (response.getCode().equals(String.valueOf(999))) {
                    CostAddActivity.this.exit();
                }
            }
        });
    }

    /**
     * Builds the submission object by storing each field's text under a fixed numeric key, mEt0
     * through mEt5 in the order setData fills them. Empty fields are sent as empty strings. A
     * JSONException is only printed, so the returned object may hold fewer entries.
     */
    private JSONObject getData() {
        JSONObject orderJson = new JSONObject();
        try {
            orderJson.put("15", this.mEt0.getText().toString());
            orderJson.put("16", this.mEt1.getText().toString());
            orderJson.put("18", this.mEt2.getText().toString());
            orderJson.put("19", this.mEt3.getText().toString());
            orderJson.put("30", this.mEt4.getText().toString());
            orderJson.put("31", this.mEt5.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderJson;
    }

    /**
     * Shows PickerFragment starting at the given date. The callback receives the chosen year,
     * month and day as strings.
     */
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment pickerFragment = PickerFragment.newInstance(date, callBack);
        pickerFragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    /**
     * Sets newDate to today's date and also returns it.
     */
    private String initDataOne() {
        this.newDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return this.newDate;
    }
}
