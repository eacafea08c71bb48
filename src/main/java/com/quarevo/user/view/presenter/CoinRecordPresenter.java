/*
 * Loads one page of records of the given type into the activity's recordAdapter and drives the
 * adapter's load-more state. Page 1 replaces the list and shows a dialog, while later pages append
 * without one.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserBeans;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.CoinRecordActivity;
import com.quarevo.user.view.model.ServiceExchangeModel;

import java.util.List;

public class CoinRecordPresenter {
    /**
     * Sent to the server as the page size and reused as the threshold for detecting the last page.
     */
    private final int pageSize = 20;
    private final CoinRecordActivity mView;

    private final ServiceExchangeModel exchangeModel;

    public CoinRecordPresenter(CoinRecordActivity view) {
        this.mView = view;
        exchangeModel = new ServiceExchangeModel();
    }

    /**
     * 查询清豆记录
     *
     * @param page 页
     */
    public void selectQingdouRecord(int type, int page) {
        exchangeModel.selectQingdouRecord(type, page, pageSize, new ResponseCallback<BaseData<List<UserBeans>>>() {
            @Override
            public void start() {
                super.start();
                // Only the first page shows a dialog, so later pages load without blocking the
                // screen.
                if (page == 1) {
                    mView.showDialog();
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserBeans>> o) {
                if (page == 1) {
                    mView.recordAdapter.getData().clear();
                }
                // Example: a page of 20 items leaves load-more open. A page of 7, or null data
                // counted as 0, is shorter than 20, so loadMoreEnd marks the end right after
                // loadMoreComplete.
                int size = 0;
                if (o.getData() != null) {
                    size = o.getData().size();
                    mView.recordAdapter.addData(o.getData());
                }
                mView.recordAdapter.getLoadMoreModule().loadMoreComplete();
                if (size < pageSize) {
                    mView.recordAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // The empty view and the full refresh run on every response, after the data is in
                // place.
                mView.showEmptyView(mView.recordAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.recordAdapter.notifyDataSetChanged();
            }
        });
    }
}
