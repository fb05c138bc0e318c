/*
 * Shows the approval hub layout, adds the process list fragment to its container once, and turns
 * taps on the three entries into launches of the matching process screens. Clicks reach onClick
 * through the ButterKnife binding made in onCreate.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

/**
 * Approval hub: my applications, my approvals and a new process, above the process list of
 * ProcessManageFragment.
 */
public class ProcessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up tv_apply, tv_approve
        // and tv_create_process in it.
        setContentView(R.layout.activity_process, R.string.process_title);
        ButterKnife.bind(this);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding again would put a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new ProcessManageFragment()).commit();
        }
    }

    @OnClick({R.id.tv_apply, R.id.tv_approve, R.id.tv_create_process})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_apply:
                intent = new Intent(mContext, ApplyProcessActivity.class);
                break;
            case R.id.tv_approve:
                intent = new Intent(mContext, ApproveProcessActivity.class);
                break;
            case R.id.tv_create_process:
                intent = new Intent(mContext, EditProcessActivity.class);
                // The extra carries the title's string resource id, an int, not the text itself.
                intent.putExtra("ACTIVITY_TITLE", R.string.create_process);
                break;
        }
        startActivity(intent);
    }
}
