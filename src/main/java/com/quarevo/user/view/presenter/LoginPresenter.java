/*
 * Signs the user in by phone and password or by WeChat authorization, and both paths share one
 * login callback. A successful login with a phone number stores the token, id, phone, avatar and
 * name in UserUtils. It then loads the profile to set the global give counts, first reading the
 * maximum from the max_give_count dictionary when it is still unknown. loginSuccess finally posts
 * refresh events and opens the main screen, while a login without a phone number goes to phone
 * binding instead. The dialog opened in the callback's start stays up across these chained
 * requests and is dismissed by whichever step ends the flow.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.WechatUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.LoginInfo;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.BindTelephoneActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter {

    private final LoginActivity mView;
    private final LoginModel loginModel;
    private final UserModel userModel;
    private final SystemDictModel systemDictModel;
    /**
     * Shared by both login paths. It has no finish override, so the dialog does not close when the
     * login request ends, only in the branch that ends the flow.
     */
    private final ResponseCallback<BaseData<LoginInfo>> callback = new ResponseCallback<BaseData<LoginInfo>>() {
        @Override
        public void start() {
            super.start();
            mView.showDialog();
        }

        @Override
        public void onResponse(BaseData<LoginInfo> data) {
            if (data.isSuccess() && data.getData() != null) {
                // Only an account with a phone number gets a saved session; otherwise
                // BindTelephoneActivity gets the login data and this screen closes without storing
                // anything.
                if (!TextUtils.isEmpty(data.getData().getPhone())) {
                    UserUtils.getInstance().setToken(data.getData().getToken());
                    UserUtils.getInstance().setUserId(data.getData().getId());
                    UserUtils.getInstance().setPhone(data.getData().getPhone());
                    UserUtils.getInstance().setAvatar(data.getData().getAvatar());
                    UserUtils.getInstance().setUserName(data.getData().getDisplayName());
                    // The profile request runs while the dialog from start is still showing.
                    selectUserinfo();
                } else {
                    mView.dismiss();
                    mView.showToast("请绑定手机号");
                    BindTelephoneActivity.goIntent(mView, data.getData());
                    mView.finish();
                }
            } else {
                mView.dismiss();
                mView.showToast(data);
            }
        }
    };

    public LoginPresenter(LoginActivity view) {
        mView = view;
        loginModel = new LoginModel();
        userModel = new UserModel();
        systemDictModel = new SystemDictModel();
    }

    public void passwordLogin() {
        // Each field is checked before it is trimmed and sent; the first one that fails isNoChars
        // stops the login with a toast and no request.
        if (StringUtils.isNoChars(mView.binding.telephone.getText().toString())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }
        if (StringUtils.isNoChars(mView.binding.password.getText().toString())) {
            mView.showToast(R.string.please_enter_your_password);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mView.binding.telephone.getText().toString().trim());
        params.put("password", mView.binding.password.getText().toString().trim());
        // userSources tells this path ("4") apart from WeChat login ("1") on the same login call.
        params.put("userSources", "4");
        loginModel.login(params, callback);
    }

    public void awakenWechat() {
        // Without the WeChat client installed, only a toast is shown and no authorization request
        // is sent.
        if (!WechatUtils.isWeiXinAppInstall(mView, mView.getString(R.string.wx_app_id))) {
            mView.showToast("请安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "1";
            WechatUtils.getWechatApi(mView, mView.getString(R.string.wx_app_id)).sendReq(req);
        }
    }

    /**
     * Sends the given code with this device's JPush registration ID under userSources "1", reusing
     * the shared login callback.
     */
    public void wechatLogin(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("userSources", "1");
        params.put("jpushId", JPushInterface.getRegistrationID(mView));
        loginModel.login(params, callback);
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        // Constant fields are global, so values from an earlier login stay in
                        // place when the body is null.
                        Constant.giveCount = data.getData().getGiveCount();
                        Constant.maxGiveCount = data.getData().getMaxGiveCount();
                    }
                    // If maxGiveCount is already known, from this response or an earlier one,
                    // login completes at once; otherwise one dictionary lookup runs first.
                    if (Constant.maxGiveCount != null) {
                        mView.dismiss();
                        loginSuccess();
                    } else {
                        selectMaxGiveCount();
                    }
                } else {
                    mView.dismiss();
                    mView.showToast(data);
                }
            }
        });
    }

    private void selectMaxGiveCount() {
        systemDictModel.selectSystemDict("max_give_count", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void finish() {
                // Dismissal happens in finish here, since this lookup is the last request in the
                // chained login flow.
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    // The first entry's remark is parsed as an int, so a remark of "3" gives 3 and
                    // a non-numeric remark throws NumberFormatException. An empty list leaves
                    // maxGiveCount null, yet login still completes.
                    Constant.maxGiveCount = Integer.parseInt(data.getData().get(0).getRemark());
                }
                loginSuccess();
            }
        });
    }

    public void loginSuccess() {
        // Posts string events for login, user info refresh and service order refresh, then opens
        // MainActivity and closes this screen.
        EventBus.getDefault().post("event_login");
        EventBus.getDefault().post("event_refresh_userinfo");
        EventBus.getDefault().post("event_refresh_service_order");
        mView.startActivity(MainActivity.class);
        mView.finish();
    }
}
