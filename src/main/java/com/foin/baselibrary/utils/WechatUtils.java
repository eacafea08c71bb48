package com.foin.baselibrary.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Access to the WeChat open SDK (login, pay and share requests go through the returned api).
 */
public class WechatUtils {

    /**
     * @return the WeChat api for the app id, registered with WeChat
     */
    public static IWXAPI getWechatApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * @return whether WeChat is installed on the device
     */
    public static boolean isWeiXinAppInstall(Context context, String appId) {
        return getWechatApi(context, appId).isWXAppInstalled();
    }
}
