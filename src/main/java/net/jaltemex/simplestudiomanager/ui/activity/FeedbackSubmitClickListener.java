package net.jaltemex.simplestudiomanager.ui.activity;

import android.view.View;

/**
 * The feedback form's submit button: takes the email, phone and text from the form and sends them
 * by mail.
 */
class FeedbackSubmitClickListener implements View.OnClickListener {
    private final UserFeedbackActivity mActivity;

    FeedbackSubmitClickListener(UserFeedbackActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.email = mActivity.emailEdit.getText().toString().trim();
        mActivity.phone = mActivity.phoneEdit.getText().toString().trim();
        mActivity.content = mActivity.countEdit.getText().toString().trim();
        mActivity.sendFeedbackEmail();
    }
}
