/*
 * Covers the group-buy flow: the captain's info and application, product listing, creating,
 * listing, deleting and disbanding group-buy orders, and reading their progress and statistics.
 * Reads are asynchronous GETs with query parameters. Writes are POSTs that take Map<String,
 * Object>, so callers can include non-string values, and send the JSON that GsonConvert produces
 * as the body.
 */
package com.quarevo.user.view.model;

import com.foin.baselibrary.utils.GsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class GroupBuyModel {
    /**
     * 获取团长信息
     */
    public void selectCaptainInfo(Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/team/getInfo").execute(callback);
    }

    /**
     * 团长申请
     */
    public void captainApply(Map<String, Object> params, Callback callback) {
        // Application fields go in the JSON body, not the query string.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/team/apply").upJson(GsonConvert.toJson(params)).execute(callback);
    }

    /**
     * 查询团购商品列表
     */
    public void selectGroupBuyProduct(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/team/product").params(params).execute(callback);
    }

    /**
     * 保存团购单
     */
    public void saveGroupBuy(Map<String, Object> params, Callback callback) {
        // Saving takes the same Object-valued map as the other writes, so values can be numbers or
        // nested structures rather than only strings.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/teamManager/saveTeam").upJson(GsonConvert.toJson(params)).execute(callback);
    }

    /**
     * 获取团购管理列表
     */
    public void selectGroupBuyManage(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/teamManager/list").params(params).execute(callback);
    }

    /**
     * 删除团购单
     */
    public void deleteGroupBuy(Map<String, Object> params, Callback callback) {
        // Delete and disband use separate paths but build their bodies the same way from params.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/teamManager/del").upJson(GsonConvert.toJson(params)).execute(callback);
    }

    /**
     * 解散团购单
     */
    public void disbandGroupBuy(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/teamManager/disband").upJson(GsonConvert.toJson(params)).execute(callback);
    }

    /**
     * 查询团购单订单进度数据
     */
    public void selectGroupBuyOrderProgress(int groupBuyId, Callback callback) {
        // The int id is added as a single query parameter through OkGo's int overload, so the
        // caller needs no map.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/teamManager/data")
                .params("id", groupBuyId)
                .execute(callback);
    }

    /**
     * 团长查询发布的订单列表
     */
    public void selectGroupBuyCaptainOrder(Map<String, String> params, Callback callback) {
        // Lists the orders the captain published; selectGroupBuyOrder reads a different order list
        // path.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/teamOrder/list").params(params).execute(callback);
    }

    /**
     * 获取团购统计数据
     */
    public void selectGroupBuyStatistics(Callback callback) {
        // Takes no id, unlike selectGroupBuyOrderProgress, so this request is not tied to a single
        // group-buy order.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/teamOrder/data").execute(callback);
    }

    /**
     * 获取团购订单列表
     */
    public void selectGroupBuyOrder(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/teamOrder/orderList").params(params).execute(callback);
    }
}
