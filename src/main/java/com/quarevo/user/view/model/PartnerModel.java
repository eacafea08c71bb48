/*
 * Backs the partner and invitation features: partner status and application, income and invite
 * records, withdrawal and the withdrawal account. The transport varies by method. The application
 * and account settings POST a Gson JSON body, and the account lookup POSTs form fields. The rest,
 * including the withdrawal request itself, are GETs with query parameters.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class PartnerModel {
    /**
     * 查询合伙人信息
     */
    public void selectPartnerInfo(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/queryForInvitation").params(params).execute(callback);
    }

    /**
     * 申请成为合伙人
     */
    public void applyPartner(Map<String, String> params, Callback callback) {
        // The application fields are written by Gson into one JSON object and posted as the body.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/user/applyForInvitation").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 收益记录
     */
    public void selectIncomeRecord(Map<String, String> params, Callback callback) {
        // Income and invite records share the same request shape; only the path differs.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/rebateAccountList").params(params).execute(callback);
    }

    /**
     * 邀请好友记录
     */
    public void selectInviteRecord(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/inviteUserList").params(params).execute(callback);
    }

    /**
     * 申请提现
     */
    public void applyWithdraw(Map<String, String> params, Callback callback) {
        // The withdrawal request is a GET, so all its fields appear in the query string rather
        // than in a body.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/initiateWithdrawal").params(params).execute(callback);
    }

    /**
     * 获取提现账号
     */
    public void selectWithdrawAccount(Map<String, String> params, Callback callback) {
        // Reading the account is a POST with form fields, not JSON, because params is used instead
        // of upJson.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/user/getWithDrawalAccount").params(params).execute(callback);
    }

    /**
     * 保存提现账号
     */
    public void saveWithdrawAccount(Map<String, String> params, Callback callback) {
        // Saving the account sends the map as JSON, a different encoding from the form fields
        // selectWithdrawAccount uses.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/user/withdrawalAccountSettings").upJson(new Gson().toJson(params)).execute(callback);
    }

    /**
     * 查询邀请数据
     */
    public void selectInviteData(Callback callback) {
        // No parameters are sent with this request.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/user/inviteData").execute(callback);
    }
}
