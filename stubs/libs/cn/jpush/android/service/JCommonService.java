/*
 * Stand-in for JPush's JCommonService (cn.jpush.android.service): the common service the app
 * declares for the push SDK; with no push host here it does nothing and allows no binding.
 */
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
