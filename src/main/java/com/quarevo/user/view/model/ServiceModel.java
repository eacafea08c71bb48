/*
 * Gathers the service browsing and ordering calls. Catalogue and detail lookups send their Map as
 * GET query parameters with no headers. The reservation, queue, pricing, ordering and
 * technician-time calls also attach uid and token headers, read from the UserUtils singleton at
 * call time. The pricing, ordering and time-check calls use Gson to turn a typed parameter object
 * into a JSON POST body. The class keeps no state: each method fires one asynchronous request
 * whose response reaches the Callback, so any order of steps, such as checking the time or price
 * before placing an order, is up to the caller.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.network.params.CalculatePriceParam;
import com.quarevo.user.network.params.CheckTimeParams;
import com.quarevo.user.utils.UserUtils;

import java.util.Map;

public class ServiceModel {

    /**
     * 根据条件查询支持的服务项目列表
     */
    public void selectSupportService(Map<String, String> params, Callback callback){
        // Like the other lookups before selectServiceDate, this request sends no uid or token
        // header, so the server sees only the query parameters.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getServiceByQuery")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务根据条件查询服务
     */
    public void selectServiceByConditions(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getPageByQuery")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务根据服务id查询服务详情
     */
    public void selectServiceDetail(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getById")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务选择服务规格
     */
    public void selectServiceSku(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getFormat")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务加入收藏
     */
    public void collectService(Map<String, String> params, Callback callback){
        // Although it changes what the user has collected, this call is sent as a GET, and its
        // params go in the query string.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/payAttentionToShop")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务我收藏的服务列表
     */
    public void selectFollowService(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/userStore/getFollowService")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询服务人员的时间列表
     */
    public void selectMerchantTimes(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/workUser/getWorkUserTimeList")
                .params(params)
                .execute(callback);
    }

    /**
     * 根据两级筛选条件查询服务
     */
    public void selectFilterAndServiceCombine(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/queryServerByTwoTypeGroupByCheck")
                .params(params)
                .execute(callback);
    }

    /**
     * 服务查询可预约日期
     */
    public void selectServiceDate(Map<String, String> params, Callback callback){
        // The uid and token are read from UserUtils on every call, with uid passed through
        // String.valueOf, so the headers carry whatever user is stored at the moment of the
        // request.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getServicesReserveDay")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }

    /**
     * 服务查询可选时间段
     */
    public void selectServiceTimes(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getServicesReserveTimes")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }

    /**
     * 服务查询排队人数
     */
    public void selectQueueSize(Map<String, String> params, Callback callback){
        // The queue-size lookup uses the same header pair as the date and time lookups above it.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getServiceUser")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }

    /**
     * 服务，计算服务订单的价格
     */
    public void calculatePrice(CalculatePriceParam params, Callback callback){
        // A new Gson turns the CalculatePriceParam object into JSON, so the field names of that
        // class become the JSON keys the server receives.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/order/serviceOrderCalculationPrice")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 服务，服务订单下单
     */
    public void placeOrder(CalculatePriceParam params, Callback callback){
        // Takes the same CalculatePriceParam type as calculatePrice, so one object can be priced
        // first and then submitted unchanged to place the order.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/order/servicePlaceOrder")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 服务，检测时间状态
     */
    public void checkTime(CheckTimeParams params, Callback callback){
        // Posts the CheckTimeParams as JSON with the auth headers. The result only arrives in the
        // Callback, so a caller that must confirm a slot before ordering has to wait for it.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/order/searchServiceState")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 服务，无偿废品订单
     */
    public void givePlaceOrder(Map<String, Object> params, Callback callback){
        // Unlike the two order calls above, this one takes a loose Map instead of
        // CalculatePriceParam, so Gson serializes whatever keys the caller put in.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/order/garbageOrder")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }


    /**
     * 查询服务人员的可选时间
     */
    public void selectTechTime(Map<String, String> params, Callback callback){
        // Reads a technician's selectable times with the auth headers, whereas selectMerchantTimes
        // earlier fetches a time list without them.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/workUser/getWorkUserTime")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }
}
