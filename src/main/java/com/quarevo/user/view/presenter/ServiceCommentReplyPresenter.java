/*
 * Backs the comment reply screen: it loads a comment's replies, posts a new reply, and submits
 * reports. selectCommentReply pages replies using a caller-built map and passes the records, or
 * null, to onGetCommentReplySuccess. replyComment sends the text with the parent comment id and
 * the current user id, and only a successful response that carries the created comment reaches
 * onCommentReplySuccess. submitFeedback mirrors the comment screen's report flow, with a loading
 * dialog around the request.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ServiceCommentReplyActivity;
import com.quarevo.user.view.model.CommentModel;
import com.quarevo.user.view.model.FeedbackModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务评论回复
 */
public class ServiceCommentReplyPresenter {

    private final ServiceCommentReplyActivity mView;
    private final CommentModel commentModel;
    private final FeedbackModel feedbackModel;

    public ServiceCommentReplyPresenter(ServiceCommentReplyActivity mView) {
        this.mView = mView;
        commentModel = new CommentModel();
        feedbackModel = new FeedbackModel();
    }

    public void selectCommentReply(Map<String, String> map) {
        commentModel.selectCommentList(map, new ResponseCallback<BaseData<ListData<ServiceComment>>>() {

            @Override
            public void onResponse(BaseData<ListData<ServiceComment>> data) {
                if (data.getData() != null) {
                    mView.onGetCommentReplySuccess(data.getData().getRecords());
                } else {
                    mView.onGetCommentReplySuccess(null);
                }
            }
        });
    }

    /**
     * The reply is linked to parentId and attributed to the user id from UserUtils; no login check
     * is made here.
     */
    public void replyComment(String comment, long parentId) {
        Map<String, String> map = new HashMap<>();
        map.put("comment", comment);
        map.put("parentId", String.valueOf(parentId));
        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        commentModel.replyComment(map, new ResponseCallback<BaseData<ServiceComment>>() {

            @Override
            public void onResponse(BaseData<ServiceComment> data) {
                // Success alone is not enough: the created comment must be present, otherwise the
                // response is shown as a toast.
                if (data.isSuccess() && data.getData() != null) {
                    mView.onCommentReplySuccess(data.getData());
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * Report request; start shows the loading dialog and finish dismisses it, with a toast for
     * either outcome.
     */
    public void submitFeedback(Map<String, String> map) {
        feedbackModel.submitFeedback(map, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    mView.showToast("举报成功");
                } else {
                    mView.showToast(simple);
                }
            }
        });
    }
}
