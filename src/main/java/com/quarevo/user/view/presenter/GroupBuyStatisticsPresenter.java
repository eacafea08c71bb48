/*
 * Requests group-buy statistics for GroupBuyStatisticsActivity through GroupBuyModel, which takes
 * no parameters for this query. The activity's dialog is opened before the request and closed in
 * the callback's finish(), and onResponse passes the payload on without a success check.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.TeamOrderDataVo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.GroupBuyStatisticsActivity;
import com.quarevo.user.view.model.GroupBuyModel;

public class GroupBuyStatisticsPresenter {
    private final GroupBuyStatisticsActivity mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyStatisticsPresenter(GroupBuyStatisticsActivity view) {
        mView = view;
        groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBuyStatistics() {
        mView.showDialog();
        groupBuyModel.selectGroupBuyStatistics(new ResponseCallback<BaseData<TeamOrderDataVo>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<TeamOrderDataVo> data) {
                // Whatever data.getData() returns, null included, reaches the activity unchanged.
                mView.onGetGroupBuyStatisticsSuccess(data.getData());
            }
        });
    }
}
