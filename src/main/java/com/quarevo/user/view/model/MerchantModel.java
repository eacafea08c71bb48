/*
 * Fetches a shop's details with one asynchronous GET whose params map becomes the query string and
 * whose raw response goes to the callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class MerchantModel {
    /**
     * 获取商家详情
     */
    public void selectMerchantDetail(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/shop/getShopDetail").params(params).execute(callback);
    }
}
