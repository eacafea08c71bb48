/*
 * Groups the service-type queries and one coupon query; every method is a stateless asynchronous
 * GET whose result reaches the caller only through the supplied callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class ClassifyModel {
    /**
     * 获取所有分类列表
     */
    public void selectAllClassify(Callback callback) {
        // Takes no params map, so this request carries no query parameters of its own.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serverType/getAllServiceType").execute(callback);
    }

    /**
     * 获取分类列表
     */
    public void selectClassify(Map<String,String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serverType/getServiceByQuery").params(params).execute(callback);
    }

    /**
     * 获取子分类
     */
    public void selectChildClassify(Map<String,String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serverType/getServiceByPid").params(params).execute(callback);
    }

    /**
     * 查询系统优惠券
     */
    public void selectSystemCoupon(Map<String, String> params, Callback callback) {
        // Reads from the coupon path rather than the service-type path the other methods here
        // share; the params map becomes the query string.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/queryList").params(params).execute(callback);
    }
}
