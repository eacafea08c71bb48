/*
 * Loads data for the service comment screen and submits reports about comments.
 * selectCommentStatistics fetches totals for an item chosen by type and id, selectCommentList
 * fetches a page using a map the activity builds, and submitFeedback sends a report. Results go
 * back through the activity's onGetCommentStatisticsSuccess and onGetCommentSuccess callbacks or
 * as toasts. Only the report request shows the loading dialog.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.CommentStatistics;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceCommentActivity;
import com.quarevo.user.view.model.CommentModel;
import com.quarevo.user.view.model.FeedbackModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务评论
 */
public class ServiceCommentPresenter {

    private final ServiceCommentActivity mView;
    private final CommentModel commentModel;
    private final FeedbackModel feedbackModel;

    public ServiceCommentPresenter(ServiceCommentActivity mView) {
        this.mView = mView;
        commentModel = new CommentModel();
        feedbackModel = new FeedbackModel();
    }

    /**
     * The statistics result is passed on without a success check, so the activity may receive
     * null.
     */
    public void selectCommentStatistics(int type, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", String.valueOf(type));
        commentModel.selectCommentStatistics(map, new ResponseCallback<BaseData<CommentStatistics>>() {

            @Override
            public void onResponse(BaseData<CommentStatistics> data) {
                mView.onGetCommentStatisticsSuccess(data.getData());
            }
        });
    }

    public void selectCommentList(Map<String, String> map) {
        commentModel.selectCommentList(map, new ResponseCallback<BaseData<ListData<ServiceComment>>>() {

            @Override
            public void onResponse(BaseData<ListData<ServiceComment>> data) {
                // When the response has no data, null is passed so the activity can treat the page
                // as empty or failed.
                if (data.getData() != null) {
                    mView.onGetCommentSuccess(data.getData().getRecords());
                } else {
                    mView.onGetCommentSuccess(null);
                }
            }
        });
    }

    /**
     * Report request; the dialog shown in start is dismissed in finish, and a success shows the
     * "report succeeded" toast.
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
