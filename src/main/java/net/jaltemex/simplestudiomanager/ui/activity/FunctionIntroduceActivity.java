/*
 * Shows a hint that depends on the phone's brand and offers a button that opens the system details
 * page for this app. onCreate sets the layout and title, binds the annotated views through
 * ButterKnife, and then calls showBrandInfo. A click on open_setting leads to openAppSettings.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class FunctionIntroduceActivity extends BaseActivity
{
    @Bind(R.id.brand_user)
    TextView brandUser;
    @Bind(R.id.phone_brand)
    ImageView phoneBrand;
    private String brandName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_introduce, R.string.function_introduce);
        // This must run before showBrandInfo, because brandUser and phoneBrand are null until they
        // are bound.
        ButterKnife.bind(this);
        showBrandInfo();
    }

    private void showBrandInfo()
    {
        Log.i(TAG, "MODEL:" + android.os.Build.MODEL);
        Log.i(TAG, "DEVICE:" + android.os.Build.DEVICE);
        Log.i(TAG, "PRODUCT:" + android.os.Build.PRODUCT);
        Log.i(TAG, "RELEASE:" + android.os.Build.VERSION.RELEASE);
        Log.i(TAG, "DISPLAY:" + android.os.Build.DISPLAY);
        Log.i(TAG, "USER:" + android.os.Build.USER);
        Log.i(TAG, "BRAND:" + android.os.Build.BRAND);
        brandName = android.os.Build.BRAND;
        // The match ignores case, so a BRAND of "XIAOMI" also takes this branch. The Huawei,
        // Funtouch OS and ColorOS branches set only the text and keep the image from the layout.
        if ("Xiaomi".equalsIgnoreCase(brandName))
        {
            brandUser.setText(R.string.Xiaomi);
            phoneBrand.setImageResource(R.drawable.xiaomi);
        } else if ("Huawei".equalsIgnoreCase(brandName))
        {
            brandUser.setText(R.string.Huawei);
        } else if ("Meizu".equalsIgnoreCase(brandName))
        {
            brandUser.setText(R.string.Meizu);
            phoneBrand.setImageResource(R.drawable.meizu);
        } else if ("Funtouch OS".equalsIgnoreCase(brandName))
        {
            brandUser.setText(R.string.Funtouch_OS);
        } else if ("ColorOS".equalsIgnoreCase(brandName))
        {
            brandUser.setText(R.string.ColorOS);
        } else
        {
            // An unmatched brand keeps the layout's default text and only gets the generic phone
            // image.
            phoneBrand.setImageResource(R.drawable.other_phone);
        }
    }

    @OnClick(R.id.open_setting)
    public void onClick(View view)
    {
        openAppSettings();
    }

    private void openAppSettings()
    {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<this app's package name>, so the settings screen opens
        // on this app's own entry.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
