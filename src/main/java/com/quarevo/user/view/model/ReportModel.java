/*
 * Sends complaint requests to the backend through OkGo: it fetches complaint reasons, submits a
 * complaint and lists past ones, and each call hands its asynchronous result to the caller's
 * Callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class ReportModel {

    public void selectReportReason(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/getComplaintType")
                .execute(callback);
    }

    /**
     * The complaint is submitted as a GET, so every entry of params goes out as a query parameter
     * rather than in a body.
     */
    public void reportMerchant(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/saveComplaint")
                .params(params)
                .execute(callback);
    }

    public void selectReportRecord(Map<String, String> params, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/feedback/complaintList")
                .params(params)
                .execute(callback);
    }
}
