/*
 * Loads the current user's info behind a progress dialog and shows its beans value as the coin
 * balance.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.CoinActivity;
import com.quarevo.user.view.model.UserModel;

public class CoinPresenter {
    private final CoinActivity mView;

    private final UserModel userModel;

    public CoinPresenter(CoinActivity mView) {
        this.mView = mView;
        userModel = new UserModel();
    }

    /**
     * 查询用户信息
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Userinfo> o) {
                Userinfo userinfo = o.getData();
                // With no user info the screen has nothing to show, so it toasts and closes the
                // activity. Otherwise the beans count is written as text into coinBalance.
                if (userinfo == null) {
                    mView.showToast("获取用户信息失败");
                    mView.finish();
                } else {
                    mView.binding.coinBalance.setText(String.valueOf(userinfo.getBeans()));
                }
            }
        });
    }
}
