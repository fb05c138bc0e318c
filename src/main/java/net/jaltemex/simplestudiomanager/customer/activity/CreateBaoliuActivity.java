package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;

import net.jaltemex.simplestudiomanager.ui.activity.retainage.EditRetainageActivity;

/**
 * 开保留金: the retainage form of EditRetainageActivity opened empty. With no "ORDER_ID" and no
 * "infoBean" extra the form stays blank and submit posts Cim/baoliuEdit_post without an orderid,
 * which creates the retainage lead. Views are bound by the parent's binder; the toolbar shows the
 * ACTIVITY_TITLE extra.
 */
public class CreateBaoliuActivity extends EditRetainageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("ACTIVITY_TITLE");
        if (title != null) initToolBar(title);
    }
}
