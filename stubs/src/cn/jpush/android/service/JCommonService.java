// Stand-in for the JPush SDK's JCommonService (cn.jpush.android, not served by any registry): the
// base of the app's push service; this stand-in's push service does nothing in it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
