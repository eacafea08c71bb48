package com.foin.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares to WeChat through the open SDK.
 */
public class ShareUtils {

    /**
     * Shares a web page link to WeChat.
     *
     * @param scene       0 a friend (chat), 1 moments
     * @param description the line under the title
     * @param thumb       the thumbnail (at most 32 KB once encoded), may be null
     */
    public static void shareWebpage2Wechat(Context context, String appId, int scene, String url,
                                           String title, String description, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WechatUtils.getWechatApi(context, appId).sendReq(req);
    }
}
