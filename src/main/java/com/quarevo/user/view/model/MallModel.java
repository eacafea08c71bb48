/*
 * Serves the point-exchange mall. Listing goods and viewing one product are GETs with query
 * parameters. Placing and paying an exchange order POST the params map as a Gson-built JSON body.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class MallModel {
    /**
     * 查询积分商品
     */
    public void selectIntegralGoods(Map<String, String> params, Callback callback) {
        // Any filter or paging fields come only from params; nothing is added here.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/storeProduct/getStoreProductByQuery").params(params).execute(callback);
    }

    /**
     * 放置商城订单（积分兑换）
     */
    public void placeOrder(Map<String, String> params, Callback callback) {
        // The order fields are serialized as one JSON object rather than sent as query parameters.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/storePlaceOrder").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 支付订单（积分兑换）
     */
    public void payOrder(Map<String, String> params, Callback callback) {
        // Payment sends its fields as JSON too; which order is paid is decided only by what the
        // caller puts in params.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/pay").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 查询商品详情
     */
    public void selectGoodDetail(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/storeProduct/getStoreProductById").params(params).execute(callback);
    }
}
