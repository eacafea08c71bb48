/*
 * Drives the phone-binding screen that finishes a third-party sign-up: it requests an SMS code,
 * registers the account with the typed phone, code and the social profile carried in a LoginInfo,
 * then loads user details before moving to MainActivity. A successful register is followed by
 * selectUserinfo and sometimes selectMaxGiveCount. The loading dialog stays open across that chain
 * and is dismissed by whichever step ends it. A single 60-second countdown disables the send-code
 * button between requests.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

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
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.BindTelephoneActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindTelephonePresenter {

    private final BindTelephoneActivity mView;
    private final LoginModel loginModel;
    private final UserModel userModel;
    private final SystemDictModel systemDictModel;
    /**
     * Created in the constructor and set to null by timerCancel, after which a later successful
     * code request no longer starts any countdown.
     */
    private Timer mTimer;

    public BindTelephonePresenter(BindTelephoneActivity view) {
        this.mView = view;
        loginModel = new LoginModel();
        userModel = new UserModel();
        systemDictModel = new SystemDictModel();
        mTimer = new Timer(60000, 1000);
    }

    public void sendVerifyCode() {
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.telephone.getText().toString());
        // The code type differs from the "3" used for changing a bound phone.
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
                if (response.isSuccess()) {
                    // The button stays disabled and grey until Timer.onFinish turns it back on.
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
     * Unlike sendVerifyCode, the dialog is opened here by hand rather than in start(), so it stays
     * up through selectUserinfo and is closed only on a failure branch or by the last step of the
     * chain.
     */
    public void register(LoginInfo loginInfo) {
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }
        if (TextUtils.isEmpty(mView.binding.verifyCode.getText())) {
            mView.showToast(R.string.please_enter_sms_verify_code);
            return;
        }
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.telephone.getText().toString());
        map.put("code", mView.binding.verifyCode.getText().toString());
        // The registration ID for push delivery is sent so the server can address this device.
        map.put("jpushId", JPushInterface.getRegistrationID(mView));
        map.put("source", String.valueOf(loginInfo.getSource()));
        map.put("unid", loginInfo.getUnid());
        map.put("wxOpenId", loginInfo.getWxOpenId());
        map.put("aliUnid", loginInfo.getAliUnid());
        map.put("displayName", loginInfo.getDisplayName());
        map.put("avatar", loginInfo.getAvatar());
        map.put("sex", String.valueOf(loginInfo.getSex()));
        // The invite code is optional: it is added, trimmed, only when StringUtils.isNoChars
        // reports false, so an unfilled field omits the key entirely.
        if (!StringUtils.isNoChars(mView.binding.inviteCode.getText().toString())) {
            map.put("inviteCode", mView.binding.inviteCode.getText().toString().trim());
        }
        loginModel.register(map, new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> response) {
                if (response.isSuccess() && response.getData() != null) {
                    // Session fields are stored before selectUserinfo runs, which makes the next
                    // request run as the newly registered user.
                    UserUtils.getInstance().setToken(response.getData().getToken());
                    UserUtils.getInstance().setUserId(response.getData().getId());
                    UserUtils.getInstance().setPhone(response.getData().getPhone());
                    UserUtils.getInstance().setAvatar(response.getData().getAvatar());
                    UserUtils.getInstance().setUserName(response.getData().getDisplayName());
                    selectUserinfo();
                } else {
                    mView.dismiss();
                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * Copies the give counts into the static Constant fields. If maxGiveCount is still null after
     * that copy, the value is looked up from the system dictionary before finishing.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        // When data is null, the earlier static values are kept, so a maxGiveCount
                        // left over from a previous load still skips the dictionary lookup.
                        Constant.giveCount = response.getData().getGiveCount();
                        Constant.maxGiveCount = response.getData().getMaxGiveCount();
                    }
                    if (Constant.maxGiveCount != null) {
                        mView.dismiss();
                        bindTelephoneSuccess();
                    } else {
                        selectMaxGiveCount();
                    }
                } else {
                    mView.dismiss();
                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * Reads the "max_give_count" dictionary entry. The remark of the first entry is parsed as an
     * integer, so a remark of "5" sets maxGiveCount to 5. With an empty list the value stays null,
     * and the flow still completes.
     */
    private void selectMaxGiveCount() {
        systemDictModel.selectSystemDict("max_give_count", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> response) {
                if (ListUtils.isListNotEmpty(response.getData())) {
                    Constant.maxGiveCount = Integer.parseInt(response.getData().get(0).getRemark());
                }
                // Runs whether or not the dictionary returned data, so a missing limit never
                // blocks finishing the sign-in.
                bindTelephoneSuccess();
            }
        });
    }

    /**
     * Posts three string events for other subscribers, then replaces this screen with
     * MainActivity.
     */
    private void bindTelephoneSuccess() {
        EventBus.getDefault().post("event_login");
        EventBus.getDefault().post("event_refresh_userinfo");
        EventBus.getDefault().post("event_refresh_service_order");
        mView.startActivity(MainActivity.class);
        mView.finish();
    }

    /**
     * Stops any running countdown. Dropping the reference keeps later code requests from
     * restarting it.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Counts down 60 s in 1 s ticks, showing the remaining whole seconds on the send-code button.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInfinity, long countDownInterval) {
            super(millisInfinity, countDownInterval);
        }

        @Override
        public void onTick(long millisInFuture) {
            // Integer division truncates the remaining time, so 59 400 ms shows as 59.
            mView.binding.getCode.setText("剩余" + millisInFuture / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mView.binding.getCode.setEnabled(true);
            mView.binding.getCode.setText(R.string.send_verify_code);
            mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_111111));
        }
    }
}
