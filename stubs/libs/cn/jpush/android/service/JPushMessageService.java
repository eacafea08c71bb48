/*
 * Stand-in for JPush's JPushMessageService (cn.jpush.android.service): the service whose
 * callbacks receive push events; the app's subclass handles arrived notifications. With no push
 * host here, a notification reaches it only when something calls onNotifyMessageArrived.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A notification has arrived and been shown.
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
