/*
 * Lists the services the signed-in user follows and lets the user unfollow one, using the user id
 * from UserUtils in both requests. After a successful change it posts a string event on EventBus
 * instead of reloading anything itself, so subscribers to that string must refresh the list.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.FollowServiceActivity;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowServicePresenter {

    private final FollowServiceActivity mView;
    private final ServiceModel serviceModel;

    public FollowServicePresenter(FollowServiceActivity mView) {
        this.mView = mView;
        this.serviceModel = new ServiceModel();
    }

    public void selectFollowService() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        // The payload goes to the activity without checking the success flag.
        serviceModel.selectFollowService(paramMap, new ResponseCallback<BaseData<List<MServiceDetail>>>() {
            @Override
            public void onResponse(BaseData<List<MServiceDetail>> data) {
                mView.onGetFollowServiceSuccess(data.getData());
            }
        });
    }

    public void collectService(long serviceId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        paramMap.put("serviceId", String.valueOf(serviceId));
        // Sends uid, serviceId and a fixed state of "0"; the success toast reports a cancellation.
        paramMap.put("state", String.valueOf("0"));
        serviceModel.collectService(paramMap, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.showToast("取消成功");
                    // Screens listening for "event_refresh_follow_service" reload; this presenter
                    // keeps no list of its own.
                    EventBus.getDefault().post("event_refresh_follow_service");
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
