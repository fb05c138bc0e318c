/*
 * Hosts the location list fragment under a collapsing app bar, opens MapActivity to add a
 * location, and tells its caller on finish whether any result came back. It tracks the bar's
 * vertical offset through onOffsetChanged. On every touch down, up or cancel, it lets the fragment
 * allow pull-to-refresh only while the bar is fully open. fragmentManager is set in onCreate and
 * shared with dispatchTouchEvent and onActivityResult, which use it to find the fragment in
 * fragment_container.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class LocationManageActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private FragmentManager fragmentManager;
    private int appBarOffset;
    boolean resultChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(R.layout.activity_location_manage, R.string.location_manage);
        ButterKnife.bind(this);

        addLocationFragment();
    }

    /**
     * 添加显示位置信息的 Fragment
     */
    private void addLocationFragment() {
        LocationManageFragment fragment = new LocationManageFragment();
        fragmentManager = getSupportFragmentManager();
        // The fragment is added only when the manager does not already hold a restored one.
        if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @OnClick(R.id.create_attendance)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.create_attendance:
                Intent intent = new Intent(context, MapActivity.class);
                intent.putExtra("ACTIVITY_TITLE", R.string.add_location);
                // Request code 100: the result comes back through onActivityResult below, which
                // hands it to the fragment.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void finishWithResult() {
        // setResult(200) is called only if some activity result arrived while this activity was
        // alive; otherwise the result is left as it was.
        if (resultChanged) {
            setResult(200);
        }
        super.finishWithResult();
    }

    @Override
    protected void onStart() {
        super.onStart();
        appBarLayout.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.a(this);
    }

    /**
     * 仅当 AppBarLayout 完全展开时允许下拉刷新
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LocationManageFragment fragment = (LocationManageFragment) fragmentManager.findFragmentById(R.id.fragment_container);
                // An expanded bar reports offset 0 and a collapsing bar goes negative, so an
                // offset of -120, for example, disables the refresh gesture.
                if (appBarOffset == 0) {
                    fragment.setRefreshEnabled(true);
                } else {
                    fragment.setRefreshEnabled(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, even a cancelled one, marks the data as changed. The result is
        // then passed to the fragment by hand, with whatever request and result codes came back.
        resultChanged = true;
        LocationManageFragment fragment = (LocationManageFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

}
