/*
 * Serves the question detail screen with two requests through SystemDictModel.
 * selectQuestionDetail pages through questions filed under a dictionary key into explainAdapter:
 * page 1 clears the list, and a page shorter than 20 ends load-more. questionHelp sends a status
 * for one question together with the logged-in user's id, behind a dialog.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.Question;
import com.quarevo.user.bean.SystemDictValue;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CommonProblemDetailActivity;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.HashMap;
import java.util.Map;

public class CommonProblemDetailPresenter {
    private final int pageSize = 20;
    private final CommonProblemDetailActivity mView;

    private final SystemDictModel dictModel;

    public CommonProblemDetailPresenter(CommonProblemDetailActivity view) {
        this.mView = view;
        this.dictModel = new SystemDictModel();
    }

    /**
     * The key of value is sent as "process", so value must be non-null because it is read before
     * the request is made. page and the fixed size of 20 go as pageNum and pageSize.
     */
    public void selectQuestionDetail(int page, SystemDictValue value) {
        Map<String,String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("process", String.valueOf(value.getKey()));

        dictModel.selectQuestionDetail(params, new ResponseCallback<BaseData<ListData<Question>>>() {

            @Override
            public void onResponse(BaseData<ListData<Question>> o) {
                // No dialog here. Page 1 clears the adapter before adding, so a refresh replaces
                // the list instead of appending to it.
                if (page == 1) {
                    mView.explainAdapter.getData().clear();
                }
                int size = 0;
                // Both the payload and its records may be null, and either case counts as size 0,
                // which closes load-more. Example: 20 records keeps paging open, while 12 ends it.
                if (o.getData() != null && o.getData().getRecords() != null) {
                    size = o.getData().getRecords().size();
                    mView.explainAdapter.addData(o.getData().getRecords());
                }
                mView.explainAdapter.getLoadMoreModule().loadMoreComplete();
                if (size < pageSize) {
                    mView.explainAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.explainAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.explainAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 帮助切换状态
     */
    public void questionHelp(int questionId, int status) {
        Map<String,String> params = new HashMap<>();
        params.put("questionId", String.valueOf(questionId));
        params.put("status", String.valueOf(status));
        // The user id is read from the UserUtils singleton when the request is built, not passed
        // in by the caller.
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));

        dictModel.questionHelp(params, new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple o) {
                // On success a fixed thank-you toast is shown. Otherwise the failed response
                // object itself is passed to showToast.
                if (o.isSuccess()) {
                    mView.showToast("感谢您的反馈");
                } else {
                    mView.showToast(o);
                }
            }
        });
    }
}
