/*
 * Handles account requests: password login, sending a verification code, registration, rebinding
 * the phone number and changing the password. Login and registration POST the params map as a
 * Gson-built JSON body; the others send it as query parameters on a GET.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class LoginModel {

    /**
     * 账号密码登录
     */
    public void login(Map<String, String> params, Callback callback) {
        // Credentials travel in the JSON body, so they do not appear in the request's query
        // string.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/common/login")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(Map<String, String> params, Callback callback) {
        // Nothing is added to params here; the caller supplies every field the code request needs.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/common/sendMsgCode").params(params).execute(callback);
    }

    /**
     * 注册
     */

    public void register(Map<String, String> params, Callback callback) {
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/common/regist").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 修改绑定手机号
     */
    public void bindTelephone(Map<String, String> params, Callback callback) {
        // Rebinding is a GET, so the new number and any code go in the query string.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/updatePhone").params(params).execute(callback);
    }

    /**
     * 修改密码
     */
    public void updatePassword(Map<String, String> params, Callback callback) {
        // Unlike login, password fields here are sent as query parameters on a GET.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/updatePdw").params(params).execute(callback);
    }


}
