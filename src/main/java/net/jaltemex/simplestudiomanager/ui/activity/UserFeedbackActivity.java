/*
 * Collects feedback and hands it to a mail app through a chooser. initViews finds the submit
 * button and three text fields, then attaches a FeedbackSubmitClickListener that is given this
 * activity. sendFeedbackEmail builds a mailto intent whose subject contains the current user's
 * name and whose body joins the email, phone and content values.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class UserFeedbackActivity extends BaseActivity
{

    private Button submitButton;
    EditText emailEdit;
    EditText phoneEdit;
    EditText countEdit;
    /**
     * sendFeedbackEmail reads these three values, but this class never assigns them itself. They
     * must be set before that call, or the body shows "null".
     */
    String email;
    String phone;
    String content;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback, R.string.user_feedback);
        initViews();
    }


    protected void initViews()
    {
        submitButton = (Button) findViewById(R.id.bt_feedback_submit);
        emailEdit = (EditText) findViewById(R.id.et_feedback_email);
        phoneEdit = (EditText) findViewById(R.id.et_feedback_phone);
        countEdit = (EditText) findViewById(R.id.et_feedback_count);
        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));

    }

    //启动邮件系统发送消息邮件
    final void sendFeedbackEmail()
    {
        // ACTION_SENDTO with a mailto URI targets apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
        // getUser never returns null, because User creates an empty Employee when none is stored.
        intent.putExtra(Intent.EXTRA_SUBJECT, "影楼大管家反馈--" + MyApplication.app.getUserForm().getUser().getName());
        intent.putExtra(Intent.EXTRA_TEXT, "邮箱：" + email + "\n电话：" + phone + "\n" + content);
        startActivity(Intent.createChooser(intent, "发送邮件"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
