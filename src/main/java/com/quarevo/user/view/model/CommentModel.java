/*
 * Sends the review requests for services and for exchanged-product orders. Each method is a
 * stateless asynchronous GET, even the ones that create or change data such as publishing, liking
 * or replying. Their fields all go in the query string rather than a body, so everything the
 * server needs must fit in the params map.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class CommentModel {
    /**
     * 获取评论标签
     */
    public void selectCommentTag(Callback callback) {
        // Sends no parameters; the callback gets the tag list exactly as the server returns it.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/commentTags").execute(callback);
    }

    /**
     * 发布评论
     */
    public void publishComment(Map<String, String> params, Callback callback) {
        // Publishing is a GET, so every comment field, text included, travels as a query
        // parameter.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/evaluationService").params(params).execute(callback);
    }

    /**
     * 获取评论总数据
     */
    public void selectCommentStatistics(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/queryEvaluationStatistics").params(params).execute(callback);
    }

    /**
     * 获取评论列表
     */
    public void selectCommentList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/getServiceCommentList").params(params).execute(callback);
    }

    /**
     * 评论点赞
     */
    public void likeComment(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/commentLikeCancel").params(params).execute(callback);
    }

    /**
     * 回复评论
     */
    public void replyComment(Map<String, String> params, Callback callback) {
        // A reply is also sent as a GET with its content in the query string, like publishComment.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/serviceComment/reviews").params(params).execute(callback);
    }

    /**
     * 发布商品积分可兑换评论
     */
    public void publishIntegralComment(Map<String, String> params, Callback callback) {
        // Uses the order path, not the service-comment path the other methods share, though the
        // fields still go in the query string.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/order/evaluate").params(params).execute(callback);
    }
}
