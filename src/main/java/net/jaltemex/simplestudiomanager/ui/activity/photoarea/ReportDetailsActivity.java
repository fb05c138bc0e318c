/*
 * Shows one report's details and lets the user submit a handling remark for it. onCreate binds the
 * views, works out the report id from the intent, wires the button and posts a detail request. The
 * detail response decides which layout sections are visible and fills the text views. Submitting
 * posts the remark with the same id; on success it returns the id to the caller as the result and
 * closes the screen. Both requests go through requestNetWork, which adds the id to the inherited
 * mParams map, and its type argument chooses which response path runs.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.ReportBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

//举报详情
public class ReportDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.tv_report_man)
    TextView mTvReportMan;
    @Bind(R.id.tv_report_time)
    TextView mTvReportTime;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_is_importance)
    TextView mTvIsImportance;
    @Bind(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.btn)
    Button mBtn;
    @Bind(R.id.tv_handle_idea)
    TextView mTvHandleIdea;
    @Bind(R.id.ll_handle_idea)
    LinearLayout mLlHandleIdea;
    @Bind(R.id.ll_write_idea)
    LinearLayout mLlWriteIdea;
    @Bind(R.id.ll_chuli)
    LinearLayout mLLChuli;
    @Bind(R.id.tv_chuli_man)
    TextView mTvChuLiMan;
    @Bind(R.id.ll_chuli_new)
    LinearLayout mLlChuLiNew;
    @Bind(R.id.tv_chuli_time)
    TextView mTvChuLiTime;


    /**
     * mId is the report id sent with both requests. isShow holds "0" for an unhandled report and
     * "1" for a handled one; it is set in onResponse before judgeShow reads it.
     */
    private String mId;
    private String stringExtra;
    private String isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_details, "详情");
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        stringExtra = getIntent().getStringExtra("ORDER_ID");
        // When both extras are present, "ORDER_ID" overrides "id". If neither is present, mId
        // stays null and is sent as the id.
        if (stringExtra != null) {
            mId = stringExtra;
            System.out.println("mId===" + mId);
        }
        initVeiw();
        // Type "0" loads the details; the button later sends type "1" to submit.
        requestNetWork("0",
                "https://erp.studio.example/index.php?g=Cgapiz&token=YOUR_API_TOKEN&m=Cimreport&a=detail");
    }

    private void initVeiw() {
        mBtn.setOnClickListener(v -> {
            // The remark is trimmed, so text that is only spaces counts as empty. In that case a
            // toast is shown and no request is sent.
            if (TextUtils.isEmpty(mInputRemark.getText().toString().trim())) {
                ToastUtil.showMessage("请填写处理意见");
            } else {
                // The message entry stays in mParams after this call, so each later tap replaces
                // it with the current text.
                mParams.put("message", mInputRemark.getText().toString().trim());
                requestNetWork("1",
                        "https://erp.studio.example/index.php?g=Cgapiz&token=YOUR_API_TOKEN&m=Cimreport&a=detail_post");
            }
        });
    }

    /**
     * Unhandled ("0") hides the handling-opinion and handler sections, which leaves the remark
     * input and button visible. Handled hides the input and button, so only the recorded handling
     * shows. This method is called only from setData, after onResponse has set isShow.
     */
    private void judgeShow() {
        if (isShow.equals("0")) {
            mLlHandleIdea.setVisibility(View.GONE);
            mLLChuli.setVisibility(View.GONE);
            mLlChuLiNew.setVisibility(View.GONE);
        } else {
            mLlWriteIdea.setVisibility(View.GONE);
            mBtn.setVisibility(View.GONE);
        }
    }
    //type==0查请求：0 为查看信息  1为提交信息
    private void requestNetWork(String type, String url) {
        // The dialog is dismissed in both onError and onResponse, so it closes whether the request
        // fails or succeeds.
        showLoadingProgressDialog();
        mParams.put("id", mId);
        OkHttpUtils.post().url(url)
        .params(mParams)
                .build()
                .execute(new Callback<ReportBean>() {
                    @Override
                    public ReportBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The whole response body is read as one string and mapped onto ReportBean
                        // by Gson.
                        return new Gson().fromJson(response.body().string(), ReportBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the dialog is dismissed and the stack trace is printed. The
                        // views keep whatever they showed before.
                        dismissProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(ReportBean response, int id) {
                        dismissProgressDialog();
                        // For a load, code "1" means success. A handle value equal to "已处理" sets
                        // isShow to "1"; any other value, including null, sets it to "0". Any
                        // other code leaves the screen unfilled.
                        if ("0".equals(type)) {
                            if ("1".equals(response.getCode())) {
                                if ("已处理".equals(response.getHandle())) {
                                    isShow = "1";
                                } else {
                                    isShow = "0";
                                }
                                setData(response.getCreditses());
                            }
                        } else {
                            // For a submit, code "1" puts the id in the result intent with
                            // RESULT_OK and closes the activity. The server's message is shown as
                            // a toast whether the submit succeeds or fails.
                            if ("1".equals(response.getCode())) {
                                Intent intent = new Intent();
                                intent.putExtra("id", mId);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            ToastUtil.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * judgeShow runs first, so the sections are shown or hidden before the text is filled in. Only
     * the order number gets a prefix: a value of X is shown as "订单号:X", and the other fields are
     * set as given.
     */
    private void setData(ReportBean.Creditses response) {
        judgeShow();
        mTvOrderNumber.setText("订单号:" + response.getOrderpayforkey());
        mTvOrderCreateDate.setText(response.getProsudetitle());
        mTvReportMan.setText(response.getBaobeirnename());
        mTvReportTime.setText(response.getBaobeiaddtime());
        mTvType.setText(response.getCimquestiontypename());
        mTvIsImportance.setText(response.getCimimportancename());
        mTvRemindTime.setText(response.getRemindertime());
        mTvHandleIdea.setText(response.getSudeoption());
        mTvChuLiMan.setText(response.getSudemanagername());
        mTvChuLiTime.setText(response.getSudetime());
    }
}
