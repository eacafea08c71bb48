/*
 * Wraps the flash-sale backend calls in one stateless class. Lookups go out as GET with query
 * parameters, while the reminder, order and price calls serialize their Map to a JSON body. No
 * headers are set here, and every method returns at once, delivering the response string to the
 * supplied Callback.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class SeckillModel {

    /**
     * 秒杀首页配置查询
     */
    public void selectSeckillHomeConfig(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/seckill/serviceHomeList")
                .execute(callback);
    }

    /**
     * 秒杀时间配置查询
     */
    public void selectSeckillTimeConfig(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/seckill/config")
                .execute(callback);
    }

    /**
     * 根据秒杀时间轴查询服务
     */
    public void selectSeckillService(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/seckill/serviceList")
                .params(params)
                .execute(callback);
    }

    /**
     * 秒杀单服务提醒
     */
    public void setSeckillServiceRemind(Map<String, Object> params, Callback callback){
        // Each POST builds a fresh Gson and serializes the whole Map as one JSON object, so nested
        // values follow Gson's default conversion; the cancel, order and price calls below repeat
        // the same pattern.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/seckill/remind")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 秒杀单服务取消提醒
     */
    public void cancelSeckillServiceRemind(Map<String, Object> params, Callback callback){
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/seckill/unRemind")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 根据秒杀商品id获取秒杀服务详情
     */
    public void selectSeckillServiceDetail(String serviceId, Callback callback){
        // The caller's serviceId is sent under the query key id, not serviceId.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/seckill/serviceDetail")
                .params("id", serviceId)
                .execute(callback);
    }

    /**
     * 秒杀下单
     */
    public void seckillPlaceOrder(Map<String, Object> params, Callback callback){
        // Nothing from seckillCalculatePrice is kept between calls, so the caller must put every
        // value the order needs into this Map itself.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/seckill/get")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 计算秒杀价格
     */
    public void seckillCalculatePrice(Map<String, Object> params, Callback callback){
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/seckill/money")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }
}
