/*
 * Fetches one page of the buyer's group-buy orders into GroupBuyBuyerOrderListFragment's adapter,
 * optionally filtered by status. It clears the adapter on page 1 and appends on later pages, then
 * drives the load-more footer and empty view. The server returns a plain list rather than a
 * records wrapper.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GroupBuyBuyerOrderListFragment;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGroupBuyListPresenter {
    private final GroupBuyBuyerOrderListFragment mView;
    private final GroupBuyModel groupBuyModel;
    private final int pageSize = 20;

    public OrderGroupBuyListPresenter(GroupBuyBuyerOrderListFragment fragment) {
        this.mView = fragment;
        groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyOrder(int status, int pageNo) {
        Map<String, String> map = new HashMap<>();
        // 99 is the all-orders value, so the status key is left out and no filter is applied. For
        // example, status 2 sends status=2, while 99 sends no status.
        if (status != 99) {
            map.put("status", String.valueOf(status));
        }
        // This endpoint takes pageNo, not pageNum.
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        groupBuyModel.selectGroupBuyOrder(map, new ResponseCallback<BaseData<List<GroupBuyOrder>>>() {

            // Only finish is overridden, so the dialog is dismissed here but never shown by this
            // class.
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<GroupBuyOrder>> data) {
                if (pageNo == 1) {
                    mView.groupBuyAdapter.getData().clear();
                }
                int size = 0;
                if (data.getData() != null) {
                    size = data.getData().size();
                    mView.groupBuyAdapter.addData(data.getData());
                }
                mView.groupBuyAdapter.getLoadMoreModule().loadMoreComplete();
                // Fewer than 20 orders, including a null list, marks the last page.
                if (size < pageSize) {
                    mView.groupBuyAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

                mView.showEmptyView(mView.groupBuyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.groupBuyAdapter.notifyDataSetChanged();
            }
        });

    }
}
