/*
 * Shows a desktop page with a toolbar and three tiles, each of which opens a different screen.
 * Views are inflated and bound in onCreateView and configured in onActivityCreated. Tile clicks
 * arrive through the binder at OnClick, which picks an activity by view id. The process tile is
 * hidden after creation, so users see only the notice and attendance tiles.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.notice.NoticeListActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ProcessActivity;

/**
 * 桌面页面
 */

public class FunctionFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.notice)
    FrameLayout notice;
    @Bind(R.id.on_work)
    FrameLayout onWork;
    @Bind(R.id.process)
    FrameLayout process;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_function, container, false);
        // Binding has to happen here, before onActivityCreated uses toolbar and process; otherwise
        // those fields would still be null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitle(R.string.fragment_function_title);
        // GONE also removes the tile's space from the layout, so the process case in OnClick
        // cannot be reached by a tap while this line stays.
        process.setVisibility(View.GONE);
    }

    @OnClick({R.id.notice, R.id.on_work, R.id.process})
    public void OnClick(View view) {
        // The intent stays null when the id matches no case, so the method falls back to the
        // please_look_forward toast instead of starting an activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.notice:
                intent = new Intent(mContext, NoticeListActivity.class);
                break;
            case R.id.on_work:
                intent = new Intent(mContext, AttendanceActivity.class);
                break;
            case R.id.process:
                intent = new Intent(mContext, ProcessActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        } else {
            showToast(R.string.please_look_forward);
        }
    }
}
