/*
 * Submits user feedback: the params map is serialized by Gson into one JSON object and posted as
 * the request body, with the raw reply passed to the callback.
 */
package com.quarevo.user.view.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class FeedbackModel {
    /**
     * 提交反馈
     */
    public void submitFeedback(Map<String, String> params, Callback callback) {
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/feedback/postOpinions").upJson(new Gson().toJson(params)).execute(callback);
    }
}
