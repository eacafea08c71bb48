/*
 * Backs the withdraw account screen: it loads the saved account, sends a verification code to the
 * entered phone and saves the edited account, reporting each result to WithdrawAccountActivity.
 * After a code is accepted, an inner CountDownTimer reports the remaining whole seconds to the
 * view once a second and then signals the end of the wait. The timer is built once in the
 * constructor and may be started again, until timerCancel drops it.
 */
package com.quarevo.user.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.R;
import com.quarevo.user.bean.WithdrawAccount;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.WithdrawAccountActivity;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.PartnerModel;

import java.util.HashMap;
import java.util.Map;

public class WithdrawAccountPresenter {
    private final WithdrawAccountActivity mView;
    private final LoginModel loginModel;
    private final PartnerModel partnerModel;

    public WithdrawAccountPresenter(WithdrawAccountActivity view) {
        mView = view;
        partnerModel = new PartnerModel();
        loginModel = new LoginModel();
        // 60000 ms in total with a 1000 ms interval gives a one-minute countdown that ticks once
        // per second.
        mTimer = new Timer(60000L, 1000L);
    }

    public void selectWithdrawAccount(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",String.valueOf(UserUtils.getInstance().getUserId()));
        partnerModel.selectWithdrawAccount(params, new ResponseCallback<BaseData<WithdrawAccount>>() {
            @Override
            public void onResponse(BaseData<WithdrawAccount> data) {
                // On success the account, which may be null, goes to the view; otherwise the
                // response is shown as a toast.
                if(data.isSuccess()){
                    mView.onGetWithdrawAccountSuccess(data.getData());
                }else {
                    mView.showToast(data);
                }
            }
        });
    }


    public void getCode(){
        // Stops before any request when the phone field is empty and shows a prompt instead.
        if (TextUtils.isEmpty(mView.binding.telephone.getText())) {
            mView.showToast(R.string.please_enter_your_telephone_number);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("phone", mView.binding.telephone.getText().toString());
        params.put("type", "3");
        loginModel.sendVerifyCode(params, new ResponseCallback<BaseDataSimple>() {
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
                    mView.onVerifyCodeSendSuccess();
                    // The countdown starts only after the server accepts the send, so a failed
                    // send starts no countdown.
                    startTimer();
                } else
                    mView.showToast(data);
            }
        });
    }

    /**
     * timerCancel() sets this to null; startTimer() then does nothing.
     */
    private Timer mTimer;

    private void startTimer() {
        if (mTimer != null) {
            mTimer.start();
        }
    }

    public void timerCancel() {
        if (mTimer != null) {
            // Cancelling stops pending ticks and onFinish, and nulling the field turns every later
            // startTimer call into a no-op.
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * An inner, non-static class, so its callbacks reach mView through the enclosing presenter.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division yields whole seconds, so 59500 ms reaches the view as 59.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    }

    /**
     * The caller builds the full parameter map, and the result is reported the same way as the
     * other requests.
     */
    public void saveWithdrawAccount(Map<String, String> params) {
        partnerModel.saveWithdrawAccount(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if(data.isSuccess()){
                    mView.onSaveWithdrawAccountSuccess();
                }else {
                    mView.showToast(data);
                }
            }
        });
    }
}
