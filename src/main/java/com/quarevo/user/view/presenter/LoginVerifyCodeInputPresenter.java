/*
 * Drives the SMS-code login screen: it asks the server whether the phone number is logging in for
 * the first time, shows or hides the invite-code field to match, then requests an SMS code and
 * starts a 60-second countdown on the get-code button. Login sends the code, push registration id
 * and optional invite code. On success it stores the session fields in UserUtils and loads the
 * user's give counts into Constant, falling back to the system dictionary for the maximum. Only
 * then does it broadcast login events and open MainActivity. The loading dialog opened at the
 * start of each chain is dismissed by whichever step ends it.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.LoginInfo;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.LoginVerifyCodeInputActivityBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginVerifyCodeInputActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginVerifyCodeInputPresenter {
    private final LoginVerifyCodeInputActivity mView;
    /**
     * Countdown shared by sendVerifyCode and timerCancel; it is created once in the constructor
     * and set to null on cancel, after which a successful send no longer starts a countdown.
     */
    private Timer mTimer;
    private final LoginModel loginModel;
    private final UserModel userModel;
    private final SystemDictModel systemDictModel;

    public LoginVerifyCodeInputPresenter(LoginVerifyCodeInputActivity view) {
        mView = view;
        loginModel = new LoginModel();
        userModel = new UserModel();
        systemDictModel = new SystemDictModel();
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown with one label update
        // per second.
        mTimer = new Timer(60000, 1000);
    }

    /**
     * Entry point of the code request: it shows the dialog, then continues into sendVerifyCode
     * from its response, so the invite-code field is set before the code is sent.
     */
    public void checkUserIsFirstLogin(String phone){
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        userModel.checkUserIsFirstLogin(map, new ResponseCallback<BaseData<Boolean>>() {
            @Override
            public void onResponse(BaseData<Boolean> data) {
                // A null response or null payload counts as not a first login, so the invite field
                // is hidden.
                boolean  isFirstLogin = data != null && data.getData() != null ? data.getData() : false;
                if (isFirstLogin) {
                    //用户第一次登录时显示邀请码输入框;
                    mView.binding.inviteCode.setVisibility(View.VISIBLE);
                }else {
                    mView.binding.inviteCode.setVisibility(View.GONE);
                }
                // sendVerifyCode's own start callback shows the dialog again, and its finish
                // callback dismisses it.
                sendVerifyCode(phone);
            }
        });
    }

    public void sendVerifyCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "1");
        loginModel.sendVerifyCode(map, new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple response) {
                // On success the button is disabled and greyed until Timer.onFinish re-enables it,
                // which blocks repeated requests during the countdown.
                if (response.isSuccess()) {
                    mView.showToast("验证码已发送");
                    mView.binding.getCode.setEnabled(false);
                    mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                    if (mTimer != null) {
                        mTimer.start();
                    }
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * Stops the countdown so its callbacks no longer write to the button; because the field then
     * becomes null, sendVerifyCode's null check skips starting it.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void verifyCodeLogin(String phone) {
        // An empty code field stops here with a toast, before any dialog is shown or request is
        // made.
        if (TextUtils.isEmpty(mView.binding.verifyCode.getText())) {
            mView.showToast(R.string.please_enter_sms_verify_code);
            return;
        }
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", mView.binding.verifyCode.getText().toString());
        map.put("userSources", "3");
        map.put("jpushId", JPushInterface.getRegistrationID(mView));
        // The invite code is added, trimmed, only when StringUtils.isNoChars reports the field is
        // not empty; the field is visible only for first logins.
        if (!StringUtils.isNoChars(mView.binding.inviteCode.getText().toString())) {
            map.put("inviteCode", mView.binding.inviteCode.getText().toString().trim());
        }
        loginModel.login(map, new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                // On success the dialog stays open; selectUserinfo or selectMaxGiveCount dismisses
                // it later in the chain.
                if (data.isSuccess()) {
                    UserUtils.getInstance().setToken(data.getData().getToken());
                    UserUtils.getInstance().setUserId(data.getData().getId());
                    UserUtils.getInstance().setPhone(data.getData().getPhone());
                    UserUtils.getInstance().setAvatar(data.getData().getAvatar());
                    UserUtils.getInstance().setUserName(data.getData().getDisplayName());
                    // The token and ids are stored before this call, so the user-info request runs
                    // with the new session.
                    selectUserinfo();
                } else {
                    mView.dismiss();
                    mView.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Copies giveCount and maxGiveCount into the static Constant fields. When no maximum is known,
     * it hands loginSuccess over to selectMaxGiveCount; otherwise it dismisses the dialog and
     * finishes login directly.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        Constant.giveCount = data.getData().getGiveCount();
                        Constant.maxGiveCount = data.getData().getMaxGiveCount();
                    }
                    // This tests the static value, so a maximum already held in Constant also
                    // skips the dictionary lookup when the response carried no data.
                    if (Constant.maxGiveCount == null) {
                        selectMaxGiveCount();
                    } else {
                        mView.dismiss();
                        loginSuccess();
                    }
                } else {
                    mView.dismiss();
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * Reads the "max_give_count" dictionary entry and parses the first entry's remark as the
     * maximum; loginSuccess runs whether or not the list is empty.
     */
    private void selectMaxGiveCount() {
        systemDictModel.selectSystemDict("max_give_count", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    Constant.maxGiveCount = Integer.parseInt(data.getData().get(0).getRemark());
                }
                loginSuccess();
            }
        });
    }

    /**
     * Posts three string events for subscribers elsewhere to refresh, then opens MainActivity and
     * finishes this screen so that back does not return to login.
     */
    public void loginSuccess() {
        EventBus.getDefault().post("event_login");
        EventBus.getDefault().post("event_refresh_userinfo");
        EventBus.getDefault().post("event_refresh_service_order");
        mView.startActivity(MainActivity.class);
        mView.finish();
    }

    private class Timer extends CountDownTimer {
        /**
         * 总时长和间隔时长
         *
         * @param millisInFuture
         * @param countDownInterval
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining time: with 45300 ms left, 45300 / 1000 = 45
            // seconds is shown.
            mView.binding.getCode.setText("剩余" + l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is enabled again with the re-request label and
            // the dark text colour.
            mView.binding.getCode.setEnabled(true);
            mView.binding.getCode.setText("重新获取");
            mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_111111));
        }
    }
}
