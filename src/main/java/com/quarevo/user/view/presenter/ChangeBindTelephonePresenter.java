/*
 * Changes the phone number bound to a signed-in account. It first asks for an SMS code for the new
 * number, with type "3". It then submits that number, the code and the stored user ID. A 60-second
 * countdown disables the code button between requests, and timerCancel stops it and keeps it from
 * starting again. On success the new number is saved locally and other screens are told through
 * EventBus.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ChangeBindTelephoneActivity;
import com.quarevo.user.view.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeBindTelephonePresenter {

    private final ChangeBindTelephoneActivity mView;
    private final LoginModel loginModel;
    private Timer mTimer;

    public ChangeBindTelephonePresenter(ChangeBindTelephoneActivity view) {
        this.mView = view;
        loginModel = new LoginModel();
        mTimer = new Timer(60000, 1000);
    }

    /**
     * Does nothing but show a prompt when the phone field is empty. The dialog opens in start()
     * and closes in finish(), so it covers the request in both outcomes.
     */
    public void getCode() {
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.telephone.getText().toString());
        map.put("type", "3");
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
                    // Greys out and disables the button. It is only re-enabled by Timer.onFinish,
                    // so a cancelled timer leaves it disabled.
                    mView.binding.getCode.setEnabled(false);
                    mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                    // The null check covers calls made after timerCancel, when the code request
                    // still succeeds but no countdown runs.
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
     * Validates the two fields in order, number first, and shows a separate prompt for each
     * missing one before any request is made.
     */
    public void bindTelephone() {
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(mView.binding.verifyCode.getText())) {
            mView.showToast("请输入新手机号验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", mView.binding.verifyCode.getText().toString());
        params.put("phone", mView.binding.telephone.getText().toString());
        // The user ID comes from the stored session, so the change applies to the currently
        // signed-in account.
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        loginModel.bindTelephone(params, new ResponseCallback<BaseDataSimple>() {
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
                    // The local phone is updated from the field as it reads when the response
                    // arrives, which the user could have edited while the request was in flight.
                    UserUtils.getInstance().setPhone(mView.binding.telephone.getText().toString());
                    // Listeners for this string event can refresh any screen showing the bound
                    // number.
                    EventBus.getDefault().post("event_telephone_binding_change");
                    mView.finish();
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * Must be called when the screen goes away. Afterwards getCode no longer starts a countdown.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Ticks once a second for 60 s, writing remaining whole seconds into the button. For example,
     * 30 900 ms shows 30.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInfinity, long countDownInterval) {
            super(millisInfinity, countDownInterval);
        }

        @Override
        public void onTick(long millisInFuture) {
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
