/*
 * Loads a service or a goods record by id and saves a group-buy entry, passing each result back to
 * GroupBuyOpenActivity. Each request goes through its own model object created in the constructor,
 * and a ResponseCallback's onResponse hands the data to a matching activity method. The two detail
 * loads open the activity's dialog before the request and close it in the callback's finish(). The
 * save does neither, and it is the only one that checks isSuccess, showing the response as a toast
 * when it fails.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.GroupBuyOpenActivity;
import com.quarevo.user.view.model.GroupBuyModel;
import com.quarevo.user.view.model.MallModel;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.Map;

public class GroupBuyOpenPresenter {
    private final GroupBuyOpenActivity mView;
    private final ServiceModel serviceModel;
    private final MallModel mallModel;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyOpenPresenter(GroupBuyOpenActivity view) {
        mView = view;
        serviceModel = new ServiceModel();
        mallModel = new MallModel();
        groupBuyModel = new GroupBuyModel();
    }

    public void selectServiceDetail(String id) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The user id is sent only for a logged-in user; otherwise the request carries just the
        // id.
        if (UserUtils.getInstance().isLogin()) {
            map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        }
        serviceModel.selectServiceDetail(map, new ResponseCallback<BaseData<MServiceDetail>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<MServiceDetail> data) {
                mView.onGetServiceDetailSuccess(data.getData());
            }
        });
    }

    public void selectGoodDetail(String id) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mallModel.selectGoodDetail(map, new ResponseCallback<BaseData<IntegralGood>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<IntegralGood> data) {
                mView.onGetGoodDetailSuccess(data.getData());
            }
        });
    }

    public void saveGroupBuy(Map<String, Object> params) {
        groupBuyModel.saveGroupBuy(params, new ResponseCallback<BaseData<GroupBuyManageInfo>>() {

            @Override
            public void onResponse(BaseData<GroupBuyManageInfo> data) {
                if (data.isSuccess()) {
                    // The flag is true when params has no id key or maps it to null, so the
                    // activity can tell a save without an id from one that carries one.
                    mView.onGroupBuySaveSuccess(data.getData(), params.get("id") == null);
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
