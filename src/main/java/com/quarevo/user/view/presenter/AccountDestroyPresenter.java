/*
 * Deletes the signed-in user's account after the activity confirms. A loading dialog covers the
 * request from start to finish. On success the user is logged out locally, and string events tell
 * the account-safety screen and settings screen to close and the user info and service orders to
 * refresh. After that this screen finishes.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.AccountDestroyActivity;
import com.quarevo.user.view.model.UserModel;

import org.greenrobot.eventbus.EventBus;

public class AccountDestroyPresenter {
    private final AccountDestroyActivity mView;
    private final UserModel userModel;

    public AccountDestroyPresenter(AccountDestroyActivity mView) {
        this.mView = mView;
        userModel = new UserModel();
    }

    public void destroyAccount() {
        userModel.destroyAccount(new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple data) {
                // Logout runs before the events are posted, so listeners that refresh user info
                // see the logged-out state.
                if (data.isSuccess()) {
                    mView.showToast("注销成功");
                    UserUtils.getInstance().logout();
                    EventBus.getDefault().post("event_finish_account_safe");
                    EventBus.getDefault().post("EVENT_FINISH_SETTING");
                    EventBus.getDefault().post("event_refresh_userinfo");
                    EventBus.getDefault().post("event_refresh_service_order");
                    mView.finish();
                } else {
                    // On failure the server's message is shown and the screen stays open.
                    mView.showToast(data.getMessage());
                }
            }
        });
    }
}
