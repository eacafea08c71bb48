/*
 * Lets the user view and save the Alipay account used for withdrawals, guarded by a verification
 * code. The phone number is filled in from UserUtils, and loadData asks the presenter for any
 * saved account. Results come back through the public on* callbacks. The get-code button is
 * disabled once a code is sent, relabelled on each timer tick, and re-enabled when the timer
 * finishes. onDestroy cancels that timer.
 */
package com.quarevo.user.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.WithdrawAccount;
import com.quarevo.user.databinding.WithdrawAccountActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.WithdrawAccountPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现账户
 */

public class WithdrawAccountActivity extends BaseActivity<WithdrawAccountActivityBinding, WithdrawAccountPresenter> {

    @Override
    public void initView() {
        // The phone number is only displayed; saveWithdrawAccount does not put it in the request
        // map.
        binding.telephone.setText(UserUtils.getInstance().getPhone());

        // Both buttons get their own listener instance, and onSingleClick tells them apart by view
        // id.
        binding.save.setOnClickListener(new ViewOnClickListener());
        binding.getCode.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("设置提现账户")
                .builder();
    }

    @Override
    public WithdrawAccountPresenter getPresenter() {
        return new WithdrawAccountPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectWithdrawAccount();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onTimerTick and onTimerFinish from writing to
        // the binding of a screen that is being torn down.
        mPresenter.timerCancel();
        super.onDestroy();
    }

    /**
     * 接口回调
     */
    public void onGetWithdrawAccountSuccess(WithdrawAccount data) {
        // A null result leaves the name and account fields empty for the user to fill in.
        if (data != null) {
            binding.realName.setText(data.getAccountName());
            binding.account.setText(data.getAccount());
        }
    }

    public void onVerifyCodeSendSuccess() {
        // The button stays disabled until onTimerFinish enables it again, so the user cannot
        // request another code while the countdown runs.
        binding.getCode.setEnabled(false);
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    public void onSaveWithdrawAccountSuccess() {
        showToast("保存成功");
        finish();
    }

    public void onTimerTick(long secondsUntilFinished) {
        // For example, 42 seconds left shows "剩余42秒".
        binding.getCode.setText("剩余" + secondsUntilFinished + "秒");
    }

    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCode.setText("获取验证码");
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    /**
     * 按钮点击事件
     */
    private class ViewOnClickListener extends ViewSingleClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.getCode:
                    mPresenter.getCode();

                    break;
                case R.id.save:
                    saveWithdrawAccount();

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 保存提现账户
     */
    private void saveWithdrawAccount() {
        // The checks run in field order and return at the first empty field, so only one toast is
        // shown per tap.
        if (TextUtils.isEmpty(binding.realName.getText())) {
            showToast("请输入姓名");

            return;
        }

        if (TextUtils.isEmpty(binding.account.getText())) {
            showToast("请输入支付宝账号");

            return;
        }

        if (TextUtils.isEmpty(binding.verifyCode.getText())) {
            showToast("请输入验证码");

            return;
        }

        // The request sends the keys userId, name, account and code, taking each value as typed.
        Map<String, String> map = new HashMap<>();

        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("name", binding.realName.getText().toString());
        map.put("account", binding.account.getText().toString());
        map.put("code", binding.verifyCode.getText().toString());

        mPresenter.saveWithdrawAccount(map);
    }
}
