/*
 * Displays the apply-process detail layout under the approve_process title; onCreate only sets
 * that content view.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.os.Bundle;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class ApplyProcessDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_process_detail, R.string.approve_process);
    }
}
