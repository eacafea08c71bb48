/*
 * Requests a withdrawal of help earnings: the params map is turned into JSON by GsonConvert and
 * posted as the body, and the callback gets the raw response.
 */
package com.quarevo.user.view.model;

import com.foin.baselibrary.utils.GsonConvert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class HelpModel {
    /**
     * 申请帮帮赚提现
     */
    public void applyHelpWithdraw(Map<String, String> params, Callback callback) {
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/helpCash/init").upJson(GsonConvert.toJson(params)).execute(callback);
    }
}
