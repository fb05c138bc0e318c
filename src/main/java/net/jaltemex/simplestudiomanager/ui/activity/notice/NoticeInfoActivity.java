/*
 * Shows one notice fetched from the server by its id. onCreate binds the views, and initView
 * builds the request helper, reads the NOTICE_ID extra and starts getNoticeDetail; its callback
 * fills the text views and the WebView through displayUI. onNewIntent repeats the fetch with the
 * new intent's id, so a reused activity shows the newly requested notice instead of the old one.
 */
package net.jaltemex.simplestudiomanager.ui.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Notices;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NoticeInfoActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_creator)
    TextView tvCreator;
    @Bind(R.id.tv_create_date)
    TextView tvCreateDate;
    @Bind(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @Bind(R.id.web_content)
    WebView webContent;
    /**
     * Created in initView and shared by every getNoticeDetail call, including those from
     * onNewIntent.
     */
    private GsonRequest mGsonRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_info);
        // Must follow setContentView so the views exist, and precede initToolBar, which uses the
        // bound toolbar.
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.notice_information));
        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        String noticeId = getIntent().getStringExtra("NOTICE_ID");
        getNoticeDetail(noticeId);
    }

    /**
     * Fills the screen from a fetched notice; the content is HTML and is rewritten before loading
     * so images fit the WebView width.
     */
    private void displayUI(Notices.Notice notice) {
        tvCreator.setText(notice.getSendername());
        tvNoticeTitle.setText(notice.getTitle());
        Document doc = Jsoup.parse(notice.getContent());
        Elements imgElements = doc.getElementsByTag("img");
        // Each img gets style width:100%, replacing any style it already had; with no images the
        // document loads unchanged.
        if (imgElements.size() != 0) {
            for (Element element : imgElements) {
                element.attr("style", "width:100%");
            }
        }
        // doc.toString() turns the rewritten document back into HTML, and with about:blank as base
        // URL relative links in it have no server to resolve against.
        webContent.loadDataWithBaseURL("about:blank", doc.toString(), "text/html", "utf-8", null);
        tvCreateDate.setText(notice.getCreatetime());
    }

    /**
     * Posts the id as the noticeid parameter and parses the reply as Notices; the progress dialog
     * is dismissed on both outcomes before the UI is touched.
     */
    private void getNoticeDetail(String noticeId) {
        showLoadingProgressDialog();
        String url = "https://erp.studio-api.example/index.php?g=Cgapiz&m=notice&a=notice_detail";
        HashMap<String, String> params = new HashMap<>();
        params.put("noticeid", noticeId);
        mGsonRequest.function(url, params, Notices.class, new CallBack<Notices>() {
            @Override
            public void onResponse(Notices notices) {
                dismissProgressDialog();
                displayUI(notices.getDetail());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // Only the error text is shown; the fields keep what they had, which is nothing on
                // a first load.
                showToast(error);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String noticeId = intent.getStringExtra("NOTICE_ID");
        getNoticeDetail(noticeId);
    }
}
