/*
 * An activity that writes an error-level log entry on creation and then finishes at once, without
 * setting any layout.
 */
package net.jaltemex.simplestudiomanager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class DummyActivity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.e("DummyActivity", "onCreate()");
        finish();
    }
}
