/*
 * Loads a captain's group-buy orders for the fragment from parameters built by the caller and
 * hands back the payload unchecked.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.GroupBuyOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.GroupBuyCaptainOrderFragment;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.List;
import java.util.Map;

public class GroupBuyCaptainOrderPresenter {

    private final GroupBuyCaptainOrderFragment mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyCaptainOrderPresenter(GroupBuyCaptainOrderFragment mView) {
        this.mView = mView;
        this.groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyOrder(Map<String, String> paramMap) {
        groupBuyModel.selectGroupBuyCaptainOrder(paramMap, new ResponseCallback<BaseData<List<GroupBuyOrder>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<GroupBuyOrder>> data) {
                // The list is passed on without a success check.
                mView.onGetGroupBuyOrderSuccess(data.getData());
            }

        });
    }
}
