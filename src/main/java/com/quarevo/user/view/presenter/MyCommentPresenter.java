/*
 * Pages through the current user's comments, 12 at a time, into the activity's adapter. Page 1
 * replaces the list, later pages append to it, and a page shorter than the page size ends
 * load-more.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.bean.ServiceComment;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.MyCommentActivity;
import com.quarevo.user.view.model.CommentModel;

import java.util.HashMap;
import java.util.Map;

public class MyCommentPresenter {
    private final MyCommentActivity mView;
    private final CommentModel commentModel;
    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * may exist.
     */
    private final int pageSize = 12;

    public MyCommentPresenter(MyCommentActivity view) {
        mView = view;
        commentModel = new CommentModel();
    }

    public void selectCommentList(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("perType", "1");
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        commentModel.selectCommentList(map, new ResponseCallback<BaseData<ListData<ServiceComment>>>() {
            @Override
            public void onResponse(BaseData<ListData<ServiceComment>> listData) {
                // Clearing only on page 1 makes a refresh replace the old rows, while later pages
                // append to them.
                if (page == 1) {
                    mView.commentAdapter.getData().clear();
                }
                int listSize = 0;
                if (listData.getData() != null && listData.getData().getRecords() != null) {
                    listSize = listData.getData().getRecords().size();
                    mView.commentAdapter.addData(listData.getData().getRecords());
                }
                mView.commentAdapter.getLoadMoreModule().loadMoreComplete();
                // A full page of 12 leaves load-more active; 5 rows, or null records counted as 0,
                // mark the end of the list.
                if (listSize < pageSize) {
                    mView.commentAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // The empty view is set after every load, and notifyDataSetChanged redraws the
                // rows after the page-1 clear.
                mView.showEmptyView(mView.commentAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.commentAdapter.notifyDataSetChanged();
            }
        });
    }
}
