/*
 * Fetches shared reference data and app-level settings: enum items, dictionary values, hot
 * searches, the hotline number, help questions, the verify switch, app versions and notices. Most
 * calls are GETs with no headers. submitVersion posts its Map as JSON, and only selectSystemNotice
 * adds the uid and token headers. Each method is independent and reports through the Callback.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.utils.UserUtils;

import java.util.Map;

public class SystemDictModel {

    /**
     * The single enumCode string becomes the enumCode query parameter; selectSystemDict below does
     * the same with code against a separate dictionary lookup.
     */
    public void selectDictItem(String enumCode, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/common/getEnumsItem")
                .params("enumCode", enumCode)
                .execute(callback);
    }

    /**
     * 获取系统字典值
     */
    public void selectSystemDict(String code, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/common/getDict")
                .params("code", code)
                .execute(callback);
    }

    /**
     * 查询热门搜索的信息
     */
    public void selectHotSearch(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/server/getHotSerch")
                .execute(callback);
    }

    /**
     * 查询服务热线号码
     */
    public void selectServicePhone(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/common/getCustomerPhone")
                .execute(callback);
    }

    /**
     * 查询问题分类
     */
    public void selectQuestionType(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/getQuestionType")
                .execute(callback);
    }

    /**
     * 根据问题分类id查询问题详情
     */
    public void selectQuestionDetail(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/getQuestionList")
                .params(params)
                .execute(callback);
    }

    /**
     * Sends the user's helpfulness feedback as a GET; the params map goes out as query parameters
     * exactly as the caller built it.
     */
    public void questionHelp(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/doesItHelp")
                .params(params)
                .execute(callback);
    }

    public void selectVerifyStatus(Callback callback){
        // This request targets a different backend service path from the user API calls and
        // carries no parameters.
        OkGo.<String>get("https://api.homeservice.example/manager-admin/manager/admin/commons/getPushOnOff")
                .execute(callback);
    }

    public void checkUpdate(Map<String, String> params, Callback callback){
        // This call only queries for a newer app; reporting the installed version is the separate
        // POST in submitVersion.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/common/getNewApp")
                .params(params)
                .execute(callback);
    }

    /**
     * 提交最新的版本
     */
    public void submitVersion(Map<String, String> params, Callback callback){
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/common/saveAppVersion")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 查询系统通知
     */
    public void selectSystemNotice(Map<String, String> params, Callback callback){
        // Header values come from UserUtils when the call is made, so calling this before login
        // sends whatever that singleton holds at the time.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/notice/notice")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token", UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }
}
