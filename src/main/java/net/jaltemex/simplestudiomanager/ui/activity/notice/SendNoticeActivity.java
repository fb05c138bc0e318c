/*
 * Lets the user write and post a new notice. init wires the floating button, which checks that
 * title and content are both non-empty, posts them, and on a reply with code 1 sets RESULT_OK and
 * closes, the result NoticeListActivity uses to refresh its list. Any other code shows the
 * server's message and keeps the screen open so the user can try again.
 */
package net.jaltemex.simplestudiomanager.ui.activity.notice;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class SendNoticeActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.input_title)
    EditText inputTitle;
    @Bind(R.id.input_content)
    EditText inputContent;

    /**
     * Created in init and reused for each send.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notice);
        ButterKnife.bind(this);
        initToolBar(toolbar, "发送通知");
        init();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        fab.setOnClickListener(view -> {
            String title = inputTitle.getText().toString();
            String content = inputContent.getText().toString();
            // Title is checked first, so with both empty only the title prompt shows;
            // whitespace-only text counts as filled since nothing is trimmed.
            if (title.isEmpty()) {
                showToast("请输入标题");
            } else if (content.isEmpty()) {
                showToast("请输入内容");
            } else {
                String url = "https://erp.studio-api.example/index.php?g=Cgapiz&m=notice&a=addnotice";
                HashMap<String, String> params = new HashMap<>();
                params.put("title", title);
                params.put("content", content);
                showLoadingProgressDialog();
                // Posts title and content with the reply parsed as Entity; the dialog is dismissed
                // on both outcomes.
                mGsonRequest.function(url, params, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        dismissProgressDialog();
                        if (entity.getCode() == 1) {
                            // The result must be set before finish so the caller receives
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                            showToast("发送成功");
                        } else {
                            showToast(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        // The inputs keep their text, so pressing the button again resends the
                        // same notice.
                        showToast(error);
                    }
                });
            }
        });
    }
}
