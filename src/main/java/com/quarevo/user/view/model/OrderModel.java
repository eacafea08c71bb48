/*
 * Sends the order requests for service orders, point orders, meal packages and service forwarding.
 * Most methods are GETs that copy a params map into the query string. Booking and forwarding POST
 * a JSON body built from Map<String, Object>, and the logistics query POSTs form fields. Each call
 * is asynchronous and passes the raw response to its callback. Only the point-order list sets uid
 * and token headers itself, reading them from UserUtils at call time.
 */
package com.quarevo.user.view.model;

import com.foin.baselibrary.utils.GsonConvert;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.utils.UserUtils;

import java.util.Map;

public class OrderModel {
    /**
     * 查询服务订单
     */
    public void selectServiceOrderList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/pageServiceOrder")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询订单详情
     */
    public void selectServiceOrderDetail(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/serviceOrderDetail")
                .params(params)
                .execute(callback);
    }


    /**
     * 查询积分订单
     */
    public void selectIntegralOrderList(Map<String, String> params, Callback callback) {
        // uid and token are added as explicit headers on this request only; no other method here
        // sets headers.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/pageStoreOrder")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }

    /**
     * 改约
     */
    public void updateServiceTime(Map<String, String> params, Callback callback) {
        // Rescheduling is a GET, so the new time and order fields travel in the query string.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/updateOrder")
                .params(params)
                .execute(callback);
    }

    /**
     * 获取取消原因
     */
    public void selectCancelReason(Callback callback) {
        // Sends no parameters of its own.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/cancelComment")
                .execute(callback);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Map<String, String> params, Callback callback) {
        // Cancellation is also a GET; any reason chosen from selectCancelReason has to be put into
        // params by the caller.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/cancelOrder")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询积分订单详情
     */
    public void selectIntegralOrderDetail(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/getStoreOrderDetail").params(params).execute(callback);
    }

    /**
     * 积分订单确认收货
     */
    public void integralConfirmComplete(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/confirmReceipt").params(params).execute(callback);
    }

    /**
     * 查询物流信息
     */
    public void selectLogistics(Map<String, String> params, Callback callback) {
        // Unlike its neighbours this is a POST, and because params is used instead of upJson the
        // fields go as form parameters in the body, not as JSON.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/queryExpressInformation").params(params).execute(callback);
    }

    /**
     * 主动完成订单
     */
    public void finishOrder(Map<String, String> params, Callback callback) {
        // Nothing is added here; everything the server needs travels in params as query
        // parameters.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/finishOrder").params(params).execute(callback);
    }

    /**
     * 套餐订单
     */
    public void selectMealOrder(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/pageServiceMeal").params(params).execute(callback);
    }

    /**
     * 套餐订单退款
     */
    public void cancelMealOrder(Map<String, String> params, Callback callback) {
        // A refund goes through a GET like the other order actions, with its fields in the query
        // string.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/refundServiceMeal").params(params).execute(callback);
    }

    /**
     * 使用服务套餐
     */
    public void useMealService(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/useServiceMeal").params(params).execute(callback);
    }

    /**
     * 预定订单（服务）
     */
    public void reverseOrder(Map<String, Object> params, Callback callback) {
        // Booking takes Map<String, Object> so numeric or nested values can be serialized; Gson
        // writes the map as one JSON object.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/preServiceOrder").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 预定订单（积分）
     */
    public void setOrderAddress(Map<String, Object> params, Callback callback) {
        // Posts to the store pre-order path, the point-order counterpart of reverseOrder, with
        // every field taken from params.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/order/preStoreOrder").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 服务转发
     */
    public void forwardService(Map<String, Object> params, Callback callback) {
        // Uses GsonConvert instead of a new Gson, but the body is likewise the params map as JSON.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/serverPack/donate").upJson(GsonConvert.toJson(params)).execute(callback);
    }

    /**
     * 服务转发明细
     */
    public void selectServiceForwardRecord(int type, int pageNo, int pageSize, Callback callback) {
        // The three ints become separate query parameters; for example type 1, page 2, size 10
        // produce type=1, pageNo=2 and pageSize=10 on the request.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serverPack/getDonateList")
                .params("type", type)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(callback);
    }
}
