/*
 * Wraps the user address requests; each method fires one asynchronous OkGo call and passes the raw
 * response to the caller's callback, so the class keeps no state of its own.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class AddressModel {
    /**
     * 获取我的地址
     */
    public void selectMyAddress(Map<String, String> params, Callback callback) {
        // The params map is copied into the query string of this GET; nothing is added here.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/userAddress/getUserAddress").params(params).execute(callback);
    }

    /**
     * 保存地址
     */
    public void saveAddress(Map<String, String> params, Callback callback) {
        // Unlike the two queries, saving sends the whole params map as one Gson-built JSON object
        // in the request body.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/userAddress/saveUserAddress").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 获取默认地址
     */
    public void selectDefaultAddress(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/userAddress/getUserDefultAddress").params(params).execute(callback);
    }
}
