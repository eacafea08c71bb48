/*
 * Submits an inviter binding for the current user, with a loading dialog shown until the request
 * finishes.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.BindInvitorActivity;
import com.quarevo.user.view.model.UserModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindInvitorPresenter {
    private final BindInvitorActivity mView;
    private final UserModel userModel;

    public BindInvitorPresenter(BindInvitorActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
    }

    /**
     * The caller builds the request map, and it is passed on unchanged.
     */
    public void bindInvitor(Map<String, Object> params) {
        mView.showDialog();
        userModel.bindInvitor(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                // On success, user info is refreshed through EventBus and the screen closes. On
                // failure the whole response object is handed to showToast.
                if (data.isSuccess()) {
                    mView.showToast("绑定成功");
                    EventBus.getDefault().post("event_refresh_userinfo");
                    mView.finish();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
