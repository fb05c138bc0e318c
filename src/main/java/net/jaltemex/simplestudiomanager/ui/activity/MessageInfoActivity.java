/*
 * Shows the HTML content of one message, fetched from the server by id, with a button that opens
 * the screen matching the message's type. onCreate binds the views and sets up the toolbar. It
 * then reads the MESSAGE_ID extra, creates the request helper, starts the fetch, configures the
 * WebView and attaches the button listener. A successful response stores mMessage, renders its
 * content and shows or hides the button. onNewIntent reuses the activity by fetching again for the
 * new id. mMessage is set only by a successful response, and the click handler reads it.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Messages;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.design.DesignManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.DresserListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.ReportDetailsActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.BackEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.ForeEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.sculpt.MiddleEndManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleEngineerActivity;

public class MessageInfoActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.detail_button)
    Button detailButton;
    @Bind(R.id.web_content)
    WebView mWebContent;
    @Bind(R.id.pb_loading)
    ProgressBar mPbLoading;
    /**
     * Sent as the messageid request parameter, and replaced whenever a new intent arrives.
     */
    private String mMessageId;
    private GsonRequest mGsonRequest;
    /**
     * Stays null until a response with code 1 arrives, and each later successful response replaces
     * it.
     */
    private Messages.Message mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_message);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Until this call the @Bind fields are null, which is why initToolBar and initView
        // run after it.
        ButterKnife.bind(this);
        initToolBar();
        initView();
        addListener();
    }

    protected void initToolBar() {
        toolbar.setTitle(R.string.activity_info_message_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    protected void initView() {
        mMessageId = getIntent().getStringExtra("MESSAGE_ID");
        // The helper is created here, before getMessageDetail uses it, and onNewIntent reuses it
        // for later fetches.
        mGsonRequest = new GsonRequest(mContext);
        getMessageDetail();
        // JavaScript stays off, so the message HTML is rendered as static markup only.
        mWebContent.getSettings().setJavaScriptEnabled(false);
        // setMixedContentMode exists only from API 21, which is why it sits behind the version
        // check.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebContent.getSettings().setMixedContentMode(
                    2);
        }
        // 设置允许加载网络图片
        mWebContent.getSettings().setBlockNetworkImage(false);
        // 设置是否支持缩放
        mWebContent.getSettings().setSupportZoom(false);
        // 设置显示缩放按钮
        mWebContent.getSettings().setBuiltInZoomControls(true);
        // 设置缓存模式
        mWebContent.getSettings().setCacheMode(
                WebSettings.LOAD_NO_CACHE);
        // Starts the view on an empty page, which is replaced once the message content arrives.
        mWebContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        // This client drives mPbLoading from the page-load progress.
        mWebContent.setWebChromeClient(new WebViewClient());
    }

    private void addListener() {
        // The message type picks the target screen and, for some types, a title resource. For
        // example, type 6 opens BackEndManageActivity with R.string.debug_color as ACTIVITY_TITLE.
        // Type 0, negative values and values above 16 leave intent null, so nothing is started.
        detailButton.setOnClickListener(v -> {
            Intent intent = null;
            Log.i(TAG, "mMessage.getMessagetype():" + mMessage.getMessagetype());
            switch (mMessage.getMessagetype()) {
                case 0:
                    //未知类型
                    break;
                case 1:
                    //照相师
                    intent = new Intent(mContext, ForeEndManageActivity.class);
                    // ACTIVITY_TITLE carries a string resource id, an int, not the text itself.
                    intent.putExtra("ACTIVITY_TITLE", R.string.photographer);
                    break;
                case 2:
                    //妆容师
                    intent = new Intent(mContext, ForeEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.makeup_artist);
                    break;
                case 3:
                    //照相助理
                    intent = new Intent(mContext, ForeEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.photographer_assistant);
                    break;
                case 4:
                    //妆容助理
                    intent = new Intent(mContext, ForeEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.makeup_artist_assistant);
                    break;
                case 5:
                    //转交档案
                    intent = new Intent(mContext, MiddleEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.transmit_archives);
                    break;
                case 6:
                    //不足修正
                    intent = new Intent(mContext, BackEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.debug_color);
                    break;
                case 7:
                    //初修
                    intent = new Intent(mContext, BackEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.primary_modify);
                    break;
                case 8:
                    //终修
                    intent = new Intent(mContext, BackEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.final_modify);
                    break;
                case 9:
                    //QC
                    intent = new Intent(mContext, MiddleEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.qc);
                    break;
                case 10:
                    //设计
                    intent = new Intent(mContext, DesignManageActivity.class);
                    break;
                case 11:
                    //QA档案
                    intent = new Intent(mContext, MiddleEndManageActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.qa);
                    break;
                case 12:
                    //选片工程师
                    intent = new Intent(mContext, SampleEngineerActivity.class);
                    break;
                case 13:
                    intent = new Intent(mContext, DresserListActivity.class);
                    break;
                case 14:
                    intent = new Intent(mContext, PhotographySchemeActivity.class);
                    break;
                case 15:
                    intent = new Intent(mContext, ReportDetailsActivity.class);
                    break;
                case 16:
                    intent = new Intent(mContext, PhotoAreaActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.out_time);
            }
            if (intent != null) {
                // Every screen started from here receives the message's order key as ORDER_ID.
                intent.putExtra("ORDER_ID", mMessage.getOrderpayforkey());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the message id is taken from the new intent; getIntent() keeps returning the
        // original intent because setIntent is not called.
        mMessageId = intent.getStringExtra("MESSAGE_ID");
        getMessageDetail();
    }

    /**
     * 获取消息详情
     */
    private void getMessageDetail() {
        // Both callbacks dismiss this dialog, whether the request succeeds or fails.
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=notice&a=message_detail";
        HashMap<String, String> params = new HashMap<>();
        params.put("messageid", mMessageId);
        mGsonRequest.function(url, params, Messages.class, new CallBack<Messages>() {
            @Override
            public void onResponse(Messages messages) {
                dismissProgressDialog();
                // Code 1 means success. Any other code shows the server's message as a toast and
                // leaves the earlier mMessage and page untouched.
                if (messages.getCode() == 1) {
                    mMessage = messages.getDetail();
                    // The message body is rendered as UTF-8 HTML against an about:blank base.
                    mWebContent.loadDataWithBaseURL("about:blank",
                            mMessage.getContent(), "text/html", "utf-8", null);
                    // Type 0 hides the button because the click handler has no target for that
                    // type.
                    detailButton.setVisibility(mMessage.getMessagetype() == 0 ? View.GONE : View.VISIBLE);
                } else showToast(messages.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // After a failure the previously shown content and mMessage stay as they were.
                showToast(error);
            }
        });
    }

    /**
     * Reports load progress from 0 to 100 to mPbLoading and hides the bar at 100. This class never
     * makes the bar visible again, so later loads do not show it.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mPbLoading.setProgress(newProgress);
            if (newProgress == 100) {
                mPbLoading.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
