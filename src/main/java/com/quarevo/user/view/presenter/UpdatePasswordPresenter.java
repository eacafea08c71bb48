/*
 * Drives the password-change screen: sending a verification code, checking the form and submitting
 * the new password. When a code is sent successfully, getCode disables the send button and starts
 * a 60-second countdown. The countdown rewrites the button label each second and re-enables the
 * button at the end. updatePassword checks the fields in order, stops at the first problem, then
 * submits and closes the activity on success. Both requests show a dialog while they run, and
 * timerCancel stops the countdown and drops it for good.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.databinding.UpdatePasswordActivityBinding;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.UpdatePasswordActivity;
import com.quarevo.user.view.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordPresenter {

    private final UpdatePasswordActivity mView;
    private final LoginModel loginModel;
    /**
     * Not final because timerCancel sets it to null, which is why the success path checks for null
     * before starting it.
     */
    private Timer mTimer;

    public UpdatePasswordPresenter(UpdatePasswordActivity mView) {
        this.mView = mView;
        this.loginModel = new LoginModel();
        // 60 seconds in total with a tick every second; each tick shows the remaining whole
        // seconds on the send button.
        this.mTimer = new Timer(60 * 1000L, 1000L);
    }

    public void getCode() {
        // No request is sent without a phone number; the number's format is not checked here.
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.telephone.getText().toString());
        map.put("type", "2");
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
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    // The button stays disabled and grey until the timer's onFinish re-enables it,
                    // which blocks repeated sends during the countdown.
                    mView.binding.getCode.setEnabled(false);
                    mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                    if (mTimer != null) {
                        mTimer.start();
                    }
                } else {
                    mView.showToast(simple);
                }
            }
        });
    }

    public void updatePassword() {
        // The phone field is only required when the user is logged out; a logged-in user may leave
        // it empty, and its empty text is then still sent as the phone value.
        if (!UserUtils.getInstance().isLogin() && TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(mView.binding.telephone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.verifyCode.getText())) {
            mView.showToast(mView.binding.verifyCode.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.password.getText())) {
            mView.showToast(mView.binding.password.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.repeatPassword.getText())) {
            mView.showToast(mView.binding.repeatPassword.getHint().toString());
            return;
        }
        // TextUtils.equals compares the two texts by content, so any difference in case or spacing
        // counts as a mismatch.
        if (!TextUtils.equals(mView.binding.password.getText(), mView.binding.repeatPassword.getText())) {
            mView.showToast("两次密码输入不一致");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The user id is added only when logged in, so a signed-in user's request carries uid plus
        // phone and code, while a signed-out user's carries only phone and code.
        if (UserUtils.getInstance().isLogin()) {
            map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        }
        map.put("phone", mView.binding.telephone.getText().toString());
        map.put("code", mView.binding.verifyCode.getText().toString());
        map.put("newPwd", mView.binding.password.getText().toString());
        map.put("againPwd", mView.binding.repeatPassword.getText().toString());
        loginModel.updatePassword(map, new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    mView.showToast("密码设置成功");
                    // Closing the activity ends the flow on success; on failure the screen stays
                    // open and shows the server's message.
                    mView.finish();
                } else {
                    mView.showToast(simple);
                }
            }
        });
    }

    /**
     * CountDownTimer subclass; as an inner class it writes straight into the activity's binding
     * for the send button.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45300 ms left shows as 45.
            mView.binding.getCode.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mView.binding.getCode.setEnabled(true);
            mView.binding.getCode.setText(R.string.send_verify_code);
            mView.binding.getCode.setTextColor(ContextCompat.getColor(mView, R.color.color_111111));
        }
    }

    /**
     * Call this only when the screen is going away. mTimer stays null afterwards, and a later
     * successful code send starts no countdown.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
