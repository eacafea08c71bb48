/*
 * Loads pages of gift service forward records into the fragment's adapter, 20 per page, for the
 * direction chosen by isSend. Each response updates the paging state: page 1 replaces the list,
 * later pages append, and a short page tells the load-more module that nothing is left.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceForwardRecord;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GiftServiceForwardRecordFragment;
import com.quarevo.user.view.model.OrderModel;

import java.util.List;

public class GiftServiceForwardRecordPresenter {

    private final GiftServiceForwardRecordFragment mView;
    private final OrderModel orderModel;

    private final int pageSize = 20;

    public GiftServiceForwardRecordPresenter(GiftServiceForwardRecordFragment mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    public void selectServiceForwardRecord(int isSend, int pageNum) {
        orderModel.selectServiceForwardRecord(isSend, pageNum, pageSize, new ResponseCallback<BaseData<List<ServiceForwardRecord>>>() {
            @Override
            public void onResponse(BaseData<List<ServiceForwardRecord>> data) {
                if (pageNum == 1) {
                    mView.recordReceiveAdapter.getData().clear();
                }
                int count = 0;
                // A null reply or payload counts as zero items, which ends paging below. E.g. 13
                // records are appended, then 13 < 20 calls loadMoreEnd; exactly 20 leaves loading
                // open for the next page.
                if (data != null && data.getData() != null) {
                    count = data.getData().size();
                    mView.recordReceiveAdapter.addData(data.getData());
                }
                mView.recordReceiveAdapter.getLoadMoreModule().loadMoreComplete();
                if (count < pageSize) {
                    mView.recordReceiveAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mView.showEmptyView(mView.recordReceiveAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.recordReceiveAdapter.notifyDataSetChanged();
            }
        });
    }
}
