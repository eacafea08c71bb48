/*
 * Handles membership recharge: listing recharge packages, placing a recharge order, and reading
 * the balance and point bills. Only placing the order is a POST, with the params map written by
 * Gson as the JSON body; the others are GETs.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class RechargeModel {
    /**
     * 查询会员充值套餐
     */
    public void selectRechargeMeal(Callback callback) {
        // Takes no params; the package list is requested without any query fields.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/vipMember/queryRechargeList").execute(callback);
    }

    /**
     * 会员充值下单
     */
    public void placeRechargeOrder(Map<String, String> params, Callback callback) {
        // The order is placed through the order path, not the membership path used to list the
        // packages.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/payPlaceOrder").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 查询充值账单
     */
    public void selectRechargeBill(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/accountList").params(params).execute(callback);
    }

    /**
     * 查询积分账单
     */
    public void selectIntegralBill(Map<String, String> params, Callback callback) {
        // Same shape as selectRechargeBill; only the path differs, so params carry the same kind
        // of query fields.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/pointAccountList").params(params).execute(callback);
    }

}
