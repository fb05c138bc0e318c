/*
 * Lets the user pick one of the lead's contact ways from a popup, set a remind time in a date-time
 * dialog and type the content, then posts them with the order id. The chosen contact's id is kept
 * as a tag on the contact TextView and the time as the remind TextView's text, and both are read
 * back at submit. The submit button is disabled while the request runs and enabled again on either
 * outcome. Reply code 1 closes the screen, first opening the customer detail when a title extra
 * was passed; code 999 calls exit().
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.DateTimeDialog;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.ResponseInfo;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加跟进动态: adds one follow-up record (contact way, content, next remind time) to the lead in
 * the "DetailInfo" extra and posts it to Cim/messageAdd_post. The contact ways are the detail's
 * contact_info list. Opened from a list row (with title/mode/type/customerInfo) it goes on to the
 * lead's detail on the tracking tab; opened from the detail itself it just closes.
 */
public class AddDynamicActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_contact_way)
    TextView mTvContactWay;
    @Bind(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private CustomerDetailInfoBean mDetailInfo;
    private MineCustomerBean.Info mCustomerInfo;
    private String mType;
    private String mType2;
    private String mTitle;
    private String mMode;
    /**
     * Index of the last picked contact, 0 before any pick; the popup opens with it marked.
     */
    private int mContactSelectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dynamic, "添加动态");
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // The launch intent must carry extras with DetailInfo, because every onClick branch reads
        // mDetailInfo.
        mDetailInfo = (CustomerDetailInfoBean) extras.get("DetailInfo");
        // These values are only forwarded to CustomerDetailActivity after a successful submit and
        // may each be null.
        mCustomerInfo = (MineCustomerBean.Info) extras.getSerializable("customerInfo");
        mType = getIntent().getStringExtra("type");
        mType2 = getIntent().getStringExtra("type2");
        mTitle = getIntent().getStringExtra("title");
        mMode = getIntent().getStringExtra("mode");
        mTvContactWay.setOnClickListener(this);
        mTvRemindTime.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_way:
                List<CustomerDetailInfoBean.ContactInfo> contactInfo = mDetailInfo.getContact_info();
                if (contactInfo == null || contactInfo.isEmpty()) {
                    ToastUtil.showMessage("暂未设置联系方式");
                    return;
                }
                new SinglePopupWindow<>((singlePopupWindow, position) -> {
                    singlePopupWindow.dismiss();
                    mContactSelectPosition = position;
                    mTvContactWay.setText(contactInfo.get(position).getName());
                    // The tag holds the id sent as contact_info, while the text only shows the
                    // name.
                    mTvContactWay.setTag(R.id.tag_origin, contactInfo.get(position).getId());
                }, "联系方式", mContext, contactInfo).showPopup(mTvContactWay, mContactSelectPosition);
                break;
            case R.id.tv_remind_time:
                // shown and sent as "yyyy-MM-dd HH:mm", e.g. "2020-01-05 14:30"
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date();
                try {
                    // Reopening the dialog starts at the time already chosen; empty or unparsable
                    // text falls back to now.
                    if (!TextUtils.isEmpty(mTvRemindTime.getText())) date = format.parse(mTvRemindTime.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The picked date is written back in the same pattern, so the next parse and the
                // submit read it unchanged.
                new DateTimeDialog(this, date, d -> mTvRemindTime.setText(format.format(d))).hideOrShow();
                break;
            case R.id.btn_submit:
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入跟进内容");
                    return;
                }
                // orderid and message are always sent; contact_info and remindtime only when the
                // user chose them.
                mParams.put("orderid", mDetailInfo.getInfo().getOrderid());
                mParams.put("message", content);
                String contactId = (String) mTvContactWay.getTag(R.id.tag_origin);
                if (!TextUtils.isEmpty(contactId)) mParams.put("contact_info", contactId);
                if (!TextUtils.isEmpty(mTvRemindTime.getText())) mParams.put("remindtime", mTvRemindTime.getText().toString());
                // Disabled so a second tap cannot post the same record again while the request is
                // in flight.
                mBtnSubmit.setEnabled(false);
                subMitDate();
                break;
        }
    }

    private void subMitDate() {
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=messageAdd_post&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<ResponseInfo>() {
            @Override
            public ResponseInfo parseNetworkResponse(Response response, int id) throws Exception {
                // The reply JSON is mapped to ResponseInfo, whose code and message drive
                // onResponse.
                return new Gson().fromJson(response.body().string(), ResponseInfo.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mBtnSubmit.setEnabled(true);
                showToast("提交失败，请检查网络后重试");
            }

            @Override
            public void onResponse(ResponseInfo response, int id) {
                mBtnSubmit.setEnabled(true);
                ToastUtil.showMessage(AddDynamicActivity.this, response.getMessage());
                // Codes are compared as strings; any code other than 999 or 1 only shows the
                // message and leaves the form open with the button enabled again.
                if (response.getCode().equals(String.valueOf(999))) {
                    exit();
                } else if (String.valueOf(1).equals(response.getCode())) {
                    // A title is present only when the screen was opened from a list row, which is
                    // when the detail screen is opened next.
                    if (mTitle != null) {
                        Intent intent = new Intent(AddDynamicActivity.this, CustomerDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customerInfo", mCustomerInfo);
                        intent.putExtra("type", mType);
                        intent.putExtra("type2", mType2);
                        intent.putExtra("title", mTitle);
                        intent.putExtra("mode", mMode);
                        intent.putExtra("adddynamic", "adddynamic");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    // On code 1 the screen closes whether or not the detail was opened.
                    finish();
                }
            }
        });
    }
}
