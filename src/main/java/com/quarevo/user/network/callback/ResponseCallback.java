/*
 * A JSON response callback that seeds each request with the stored session token and user id. When
 * the token is reported invalid, it ends the session locally: it closes the loading dialog, clears
 * stored credentials, broadcasts refresh events and shows a token-invalid dialog over the current
 * activity.
 */
package com.quarevo.user.network.callback;

import com.foin.baselibrary.network.JsonCallback;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.dialog.TokenInvalidDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class ResponseCallback<T> extends JsonCallback<T> {
    /**
     * Token and id are read from UserUtils when the callback is constructed, so one built while
     * logged out carries a null token and id 0.
     */
    public ResponseCallback() {
        super(UserUtils.getInstance().getToken(), UserUtils.getInstance().getUserId());
    }

    public ResponseCallback(String token, int userId) {
        super(token, userId);
    }

    @Override
    public void onTokenInvalid() {
        LoadingDialog.dismiss();
        // Logout runs before the events are posted, so subscribers that refresh user info or
        // orders read the cleared, logged-out state.
        UserUtils.getInstance().logout();

        EventBus.getDefault().post("event_refresh_userinfo");
        EventBus.getDefault().post("event_refresh_service_order");

        //token失效对话框
        TokenInvalidDialog.build(AppManager.currentActivity());
    }
}
