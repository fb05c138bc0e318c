/*
 * Shows one day's cost figures for the signed-in user's shop, lets the user edit them and posts
 * them back to the server. onCreate reads the user's ids and the starting date from the "costinfo"
 * extra. On each onResume, and after each date picked in the picker, the activity fetches that
 * day's costs and fills six inputs from the reply. The first tap on the submit button only unlocks
 * the inputs. The second tap collects them into a JSON object keyed by fixed numeric strings,
 * posts it with the same ids and date, and closes the screen. Both requests read the shared fields
 * id, uuid, cid and createtime, so the date on screen is the one that is sent.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CostDetailBean;
import net.jaltemex.simplestudiomanager.model.entity.CostListInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailBean;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CostDetailActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.textView2)
    TextView mTextView2;
    @Bind(R.id.et_0)
    EditText et0;
    @Bind(R.id.textView3)
    TextView mTextView3;
    @Bind(R.id.et_1)
    EditText et1;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.et_2)
    EditText et2;
    @Bind(R.id.et_3)
    EditText et3;
    @Bind(R.id.textView13)
    TextView mTextView13;
    @Bind(R.id.et_4)
    EditText et4;
    @Bind(R.id.textView12)
    TextView mTextView12;
    @Bind(R.id.et_5)
    EditText et5;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.btn_submit)
    FrameLayout btnSubmit;
    /**
     * Signed-in user taken from the presenter in onCreate. Its id, uuid and shop id fill the id,
     * uuid and cid fields.
     */
    private Employee mUserInfo;
    /**
     * Parameter maps reused by each request. Each call puts the same keys again, so a later call
     * overwrites earlier values instead of adding to them. mParmOne also carries the cost JSON.
     */
    private HashMap<String, String> mParm;
    private HashMap<String,String> mParmOne;
    private CostDetailBean mResponse;
    private CustomerDetailBean mInfo;
    private String id;
    private String uuid;
    private String cid;
    /**
     * True until the first tap on the submit button. It decides whether a tap unlocks the inputs
     * or submits them.
     */
    private boolean isFristIn=true;
    /**
     * Date sent with both requests. It starts as the cost record's creation time and is replaced
     * when a date is picked.
     */
    String createtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_detail, R.string.costomer_detail_title);
        // Views must be bound before listeners are attached, because the @Bind fields stay null
        // until then.
        ButterKnife.bind(this);
        tvDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Injection fills mPresenter, and the next line needs it.
        getActivityComponent().inject(this);
        mUserInfo = mPresenter.getUser();
        id = mUserInfo.getId();
        uuid = mUserInfo.getUuid();
        cid = mUserInfo.getShopid();
        mParm = new HashMap<>();
        mParmOne = new HashMap<>();
        // Requires a "costinfo" extra holding a CostListInfoBean.OriginCostListBean. With no
        // extras, getExtras returns null and this line throws.
        CostListInfoBean.OriginCostListBean costinfo = (CostListInfoBean.OriginCostListBean) getIntent().getExtras().getSerializable("costinfo");
        createtime = costinfo.getCreatetime();
        tvDate.setText(createtime);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs here rather than in onCreate, the figures reload on every return
        // to the screen and replace anything typed into the inputs.
        requestNetWork();

    }

    /**
     * 初始化
     */
    private void requestNetWork() {

        // The four keys are put again on each call, so a newly picked date replaces the previous
        // one in the same map.
        mParm.put("cid", cid);
        mParm.put("id", id);
        mParm.put("uuid", uuid);
        mParm.put("createtime", createtime);
        // parseNetworkResponse reads the body as a string and parses it with Gson. onResponse then
        // receives the parsed bean, and onError receives any exception.
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsert&token=YOUR_API_TOKEN").params(mParm).build()
                .execute(new Callback<CostDetailBean>() {
                             @Override
                             public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                                 return new Gson().fromJson(response.body().string(), CostDetailBean.class);
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Logger.i("================" + e.getMessage());
                                 ToastUtil.showMessage(CostDetailActivity.this, e.getMessage());
                             }

                             @Override
                             public void onResponse(CostDetailBean response, int id) {
                                 // Code "999" shows the server message and exits; code "1" stores
                                 // the response and fills the fields. Any other code is ignored.
                                 if (response.getCode().equals(String.valueOf(999))) {
                                     ToastUtil.showMessage(CostDetailActivity.this, response.getMessage());
                                     exit();
                                 }
                                 if (response.getCode().equals(String.valueOf(1))) {
                                     mResponse = response;
                                     setData(response);
                                 }
                             }
                         }
                );
    }

    /**
     * Expects at least two origins, with at least two children in the first and at least four in
     * the second. A shorter list throws IndexOutOfBoundsException. The first origin's children
     * fill et0 and et1, and the second origin's children fill et2 through et5, in order.
     */
    private void setData(CostDetailBean response) {
        et0.setText(response.getOrigins().get(0).getChildren().get(0).getCost());
        et1.setText(response.getOrigins().get(0).getChildren().get(1).getCost());
        et2.setText(response.getOrigins().get(1).getChildren().get(0).getCost());
        et3.setText(response.getOrigins().get(1).getChildren().get(1).getCost());
        et4.setText(response.getOrigins().get(1).getChildren().get(2).getCost());
        et5.setText(response.getOrigins().get(1).getChildren().get(3).getCost());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen and reports the item as handled. Other items go to the
        // base class, and its answer is returned.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        JSONObject data;
        switch (view.getId()) {
            case R.id.tv_date:
                // The picker starts at the current date, not at createtime. The callback joins the
                // three numbers with hyphens and no zero padding, shows the result and refetches
                // that day's figures.
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    createtime =year+"-"+monthOfYear+"-"+dayOfMonth;
                    tvDate.setText(createtime);
                    requestNetWork();
                });
                break;
            case R.id.btn_submit:
                // First click unlocks the inputs for editing, the next one submits them
                if(isFristIn){
                    tvSubmit.setText("提交");
                    // From this tap on, the inputs inside llAll may take focus.
                    llAll.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    isFristIn=false;
                }else {

                    data = getData();

                    // The screen closes right after the post is sent, without waiting for its
                    // reply, so the reply's toast is shown with this finished activity as context.
                    requstNetWorkOne(data);
                    finish();
                }

                break;
        }

    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // The callback is handed to the fragment, which is shown as a dialog under the tag
        // "PickerFragment".
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    /**
     * Sends the same ids and date as the fetch, plus the cost JSON serialized to a string under
     * "cost".
     */
    private void requstNetWorkOne(JSONObject data) {

        mParmOne.put("cid", cid);
        mParmOne.put("id", id);
        mParmOne.put("uuid", uuid);
        mParmOne.put("createtime", createtime);
        mParmOne.put("cost",data.toString());
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cost&a=costInsertPost&token=YOUR_API_TOKEN").params(mParmOne).build()
                .execute(new Callback<CostDetailBean>() {
                             @Override
                             public CostDetailBean parseNetworkResponse(Response response, int id) throws Exception {
                                 return new Gson().fromJson(response.body().string(), CostDetailBean.class);
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 ToastUtil.showMessage(CostDetailActivity.this, e.getMessage());
                             }

                             @Override
                             public void onResponse(CostDetailBean response, int id) {
                                 // The success toast shows only for code "1"; otherwise the
                                 // server message is shown.
                                 if (response.getCode().equals(String.valueOf(1))) {
                                     ToastUtil.showMessage(CostDetailActivity.this, "成本新增成功");
                                 } else {
                                     ToastUtil.showMessage(CostDetailActivity.this, response.getMessage());
                                 }
                             }
                         }
                );
    }

    /**
     * Pairs the six inputs in order with fixed numeric-string keys. The values are the raw input
     * text, so an empty input sends an empty string. If put throws JSONException, the stack trace
     * is printed and the object is returned with whatever keys were already added.
     */
    private JSONObject getData() {
        JSONObject orderJson=new JSONObject();
    try {
        orderJson.put("15",et0.getText().toString());
        orderJson.put("16",et1.getText().toString());
        orderJson.put("18",et2.getText().toString());
        orderJson.put("19",et3.getText().toString());
        orderJson.put("30",et4.getText().toString());
        orderJson.put("31",et5.getText().toString());
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return orderJson;
}
}
