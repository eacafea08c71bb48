/*
 * Fetches group-buy order data for GroupBuyOrderActivity through one GroupBuyModel: the progress
 * of a single order by numeric id, and a list of orders filtered by caller-supplied parameters.
 * Both callbacks close the activity's dialog in finish() and hand data.getData() to the activity
 * without checking for success.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.GroupBuyOrder;
import com.quarevo.user.bean.GroupBuyProgressInfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.GroupBuyOrderActivity;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.List;
import java.util.Map;

public class GroupBuyOrderPresenter {
    private final GroupBuyOrderActivity mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyOrderPresenter(GroupBuyOrderActivity view) {
        mView = view;
        groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyOrderProgress(int groupBuyOrderId) {
        mView.showDialog();
        // The order id goes straight to the model as an int, not in a parameter map.
        groupBuyModel.selectGroupBuyOrderProgress(groupBuyOrderId, new ResponseCallback<BaseData<GroupBuyProgressInfo>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<GroupBuyProgressInfo> data) {
                mView.onGetGroupBuyOrderProgressSuccess(data.getData());
            }
        });
    }

    public void selectGroupBuyOrder(Map<String, String> params) {
        // Unlike the progress query, this method does not call showDialog before the request;
        // finish() still calls dismiss on the activity.
        groupBuyModel.selectGroupBuyCaptainOrder(params, new ResponseCallback<BaseData<List<GroupBuyOrder>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<GroupBuyOrder>> data) {
                mView.onGetGroupBuyOrderSuccess(data.getData());
            }
        });
    }
}
