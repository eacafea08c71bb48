/*
 * When a JPush notification arrives, reads its extras JSON into a NoticeMessageExtra and maps the
 * message type to a status code. For order accept, add-price, cancel and refund messages, posts
 * EVENT_REFRESH_SERVICE_ORDER on the default EventBus. Empty extras skip all of this. Any parse or
 * mapping exception is caught and printed, so a bad payload only produces a stack trace.
 */
package com.quarevo.user.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.user.bean.NoticeMessageExtra;
import com.quarevo.user.event.EventName;

import org.greenrobot.eventbus.EventBus;

public class JMessageService extends JPushMessageService {
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Runs JPush's default handling before the custom refresh logic.
        super.onNotifyMessageArrived(context, notificationMessage);
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                NoticeMessageExtra messageData = new Gson().fromJson(notificationMessage.notificationExtras, new TypeToken<NoticeMessageExtra>() {
                }.getType());
                String messageType = messageData.getMessageType();
                // -1 marks an unknown type; e.g. "user_jl_success" maps to 5, which lies outside
                // 0–3 and so posts nothing.
                int status = -1;
                // A null message type makes this String switch throw NullPointerException, which
                // the catch below absorbs.
                switch (messageType) {
                    case "user_order_accept":
                        status = 0;
                        break;
                    case "user_add_price":
                        status = 1;
                        break;
                    case "user_order_cancel":
                        status = 2;
                        break;
                    case "user_order_refund":
                        status = 3;
                        break;
                    case "user_jl_auth_success":
                        status = 4;
                        break;
                    case "user_jl_success":
                        status = 5;
                        break;
                }
                if (status == 0 || status == 1 || status == 2 || status == 3)
                    EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
            } catch (Exception e ){
                e.printStackTrace();
            }
        }

    }
}
