/*
 * Shows an about screen. After the layout and toolbar are set up, init fills the version, web
 * address and phone labels and attaches click and long-click streams to the version label. A long
 * press opens a dialog that lists the application label read from the PackageManager together with
 * a fixed set of build strings.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class AboutCompanyActivity extends BaseActivity {

    static final String TEL = "010-55500000";
    static final String URL = "http://www.studio.example";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.app_version)
    TextView mAppVersion;
    @Bind(R.id.company_tel)
    TextView mCompanyTel;
    @Bind(R.id.company_uri)
    TextView mCompanyUri;

    /**
     * Set once in init before the long-click subscription exists, so the long-press handler always
     * finds it filled.
     */
    private CharSequence mApplicationLabel;
    int mClickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_company);
        // Binding must come before initToolBar and init, because both read the bound views and
        // would see null fields otherwise.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.about_company));
        init();
    }

    public void init() {
        PackageManager mPackageManager = this.getPackageManager();
        ApplicationInfo mApplicationInfo = this.getApplicationInfo();
        mApplicationLabel = mPackageManager.getApplicationLabel(mApplicationInfo);
        // The version text is the resource prefix followed directly by the name from
        // Tools.getVersionName, with no separator added here.
        mAppVersion.setText(getString(R.string.app_version) + Tools.getVersionName(this));
        mCompanyUri.setText("网址 " + URL);
        mCompanyTel.setText("全国免费服务热线:\t" + TEL);

        RxView.clicks(mAppVersion).subscribe(n -> {
            mClickPosition++;
            if (mClickPosition == 5) {
                mClickPosition = 0;
            }
        });
        // long press on the version shows the build information
        RxView.longClicks(mAppVersion).subscribe(n -> {
            String[] items = new String[]{"APP_NAME:\t" + mApplicationLabel,"ID:\tnet.jaltemex.simplestudiomanager", "BUILD_TYPE:\trelease", "VERSION_CODE:\t66", "VERSION_NAME:\t1.9.0","URL:\thttps://api.studio.example/","ENDPOINT:\tindex.php?g=Cgapiz"};
            // The item listener has an empty body, so picking a row runs no code of this class.
            showItemDialog("编译信息", items, (dialog, which) -> {
            });
        });
    }

}
