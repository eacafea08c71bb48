/*
 * Fetches the group-buy management list for the captain order activity, using parameters supplied
 * by the caller, and passes the payload straight to the activity.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.GroupBuyCaptainOrderActivity;
import com.quarevo.user.view.model.GroupBuyModel;

import java.util.List;
import java.util.Map;

public class GroupBuyCaptainOrderActivityPresenter {

    private final GroupBuyCaptainOrderActivity mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyCaptainOrderActivityPresenter(GroupBuyCaptainOrderActivity mView) {
        this.mView = mView;
        this.groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyManage(Map<String, String> paramMap) {
        // No success check and no dialog handling here; the activity receives data.getData()
        // whatever the outcome.
        groupBuyModel.selectGroupBuyManage(paramMap, new ResponseCallback<BaseData<List<GroupBuyManageInfo>>>() {
            @Override
            public void onResponse(BaseData<List<GroupBuyManageInfo>> data) {
                mView.onGetGroupBuyListSuccess(data.getData());
            }
        });
    }
}
