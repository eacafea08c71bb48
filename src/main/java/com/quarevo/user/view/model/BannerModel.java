/*
 * Fetches the home banner list with one asynchronous GET whose params map becomes the query
 * string, and hands the raw response to the callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class BannerModel {
    /**
     * 首页banner图
     */
    public void selectBanner(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serverType/getBannerList").params(params).execute(callback);
    }
}
