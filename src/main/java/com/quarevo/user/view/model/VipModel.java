/*
 * Looks up membership coupons and prices and creates a membership purchase order. All three are
 * GETs without headers, any Map argument becomes query parameters, and responses go to the
 * Callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class VipModel {

    public void selectVipCoupon(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/vipMember/queryVipList")
                .execute(callback);
    }

    public void selectVipPrice(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/vipMember/getVipMember")
                .params(params)
                .execute(callback);
    }

    public void createOpenVipOrder(Map<String, String> params, Callback callback){
        // Creating the order is also a GET, so its details travel in the query string.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/vipMember/buyMembership")
                .params(params)
                .execute(callback);
    }
}
