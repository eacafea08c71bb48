/*
 * Issues account calls for the current user: reading and updating the profile, deleting the
 * account, checking first login, binding an inviter and looking up the parent user. Updates and
 * binding post their Map as a JSON body, deletion posts with nothing attached, and the rest are
 * GETs. None of these calls set uid or token headers.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.utils.UserUtils;

import java.util.Map;

public class UserModel {

    public void selectUserinfo(Callback callback){
        // The user id is taken from UserUtils at call time and sent as the uid query parameter
        // rather than as a header.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/user/getUserAccount")
                .params("uid", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void saveUserinfo(Map<String, String> params, Callback callback){
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/user/updateUser")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    public void destroyAccount(Callback callback){
        // The POST carries no body or parameters from this method.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/user/delete")
                .execute(callback);
    }

    public void checkUserIsFirstLogin(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/common/checkUser")
                .params(params)
                .execute(callback);
    }

    public void bindInvitor(Map<String, Object> params, Callback callback){
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/user/updateInvite")
                .upJson(new Gson().toJson(params))
                .execute(callback);
    }

    public void selectParentInfo(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/user/pUser")
                .execute(callback);
    }
}
