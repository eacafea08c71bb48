/*
 * Handles forwarding a gift service, guarded by an SMS code sent to the current user's phone.
 * sendVerifyCode asks for a code. Once the server accepts, it locks the send button and starts a
 * 60-second countdown; the ticks rewrite the button label and the finish restores it. timerCancel
 * stops and drops the timer, and after that code responses are ignored, so it belongs to screen
 * teardown. forwardService submits the form and, on success, notifies listeners and closes the
 * activity.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.GiftServiceForwardActivity;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.OrderModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiftServiceForwardPresenter {

    private final GiftServiceForwardActivity mView;
    private final LoginModel loginModel;
    private final OrderModel orderModel;

    /**
     * Null after timerCancel; the sendVerifyCode callback checks this before touching the button.
     */
    private Timer mTimer;

    public GiftServiceForwardPresenter(GiftServiceForwardActivity mView) {
        this.mView = mView;
        this.loginModel = new LoginModel();
        this.orderModel = new OrderModel();
        // 60,000 ms in total with a tick every 1,000 ms, so the label changes about once a second.
        this.mTimer = new Timer(60 * 1000, 1000);
    }

    public void sendVerifyCode() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", UserUtils.getInstance().getPhone());
        // Sends the user's stored phone with type 1.
        map.put("type", String.valueOf(1));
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
            public void onResponse(BaseDataSimple data) {
                // A response that arrives after timerCancel is dropped, so the button is not
                // restyled and the discarded timer is not started.
                if (mTimer == null) {
                    return;
                }
                if (data.isSuccess()) {
                    mView.showToast("验证码已发送");
                    mView.binding.sendVerifyCode.setEnabled(false);
                    mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.color_666666));
                    mView.binding.sendVerifyCode.setBackgroundResource(R.drawable.solid_f2f2f2_corner_30_selector);
                    mTimer.start();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    public void timerCancel() {
        if (this.mTimer != null) {
            this.mTimer.cancel();
            this.mTimer = null;
        }
    }

    /**
     * Countdown that drives the send button: each tick shows the remaining whole seconds, and
     * onFinish re-enables the button with its original text, colour and background.
     */
    private class Timer extends CountDownTimer {
        /**
         * param millisInFuture    The number of millis in the future from the call
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 42,300 ms left shows 42.
            mView.binding.sendVerifyCode.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mView.binding.sendVerifyCode.setEnabled(true);
            mView.binding.sendVerifyCode.setText("发送验证码");
            mView.binding.sendVerifyCode.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimary));
            mView.binding.sendVerifyCode.setBackgroundResource(R.drawable.login_input_view_background);
        }
    }

    public void forwardService(Map<String, Object> map) {
        orderModel.forwardService(map, new ResponseCallback<BaseDataSimple>() {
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
                if (data.isSuccess()) {
                    mView.showToast("赠送成功");
                    // Posts "event_refresh_service_order" before finishing so listening order
                    // lists reload.
                    EventBus.getDefault().post("event_refresh_service_order");
                    mView.finish();
                } else {
                    // Failures show only the message field, not the whole reply.
                    mView.showToast(data.message);
                }
            }
        });
    }
}
