/*
 * Requests a withdrawal from one of two balances, chosen by an int extra: 1 is the current balance
 * and 2 is the help balance. getIntentData closes the screen if the user is not logged in or the
 * type is missing. loadData fetches user info, and for type 2 it also fetches the fee config. The
 * callbacks fill in the balance and the amount field. On apply, the type picks both the validation
 * and the presenter method. On success, refresh events are posted and the success screen opens.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.databinding.WithdrawActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.WithdrawPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现
 */

public class WithdrawActivity extends BaseActivity<WithdrawActivityBinding, WithdrawPresenter> {

    private static final String EXTRA_TYPE = "extra_type";//提现账户 1：当前余额提现，2：助力余额提现
    private static final String EXTRA_WITHDRAW_TIP = "extra_withdraw_tip";//提现提示

    /**
     * 跳转页面
     *
     * @param type 提现账户 1：当前余额提现，2：助力余额提现
     */
    public static void goIntent(Context context, int type) {
        // Starts the screen with no tip extra.
        goIntent(context, type, null);
    }

    /**
     * 跳转页面
     *
     * @param type        提现账户 1：当前余额提现，2：助力余额提现
     * @param withdrawTip 提现提示
     */
    public static void goIntent(Context context, int type, String withdrawTip) {
        Intent intent = new Intent(context, WithdrawActivity.class);

        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_WITHDRAW_TIP, withdrawTip);

        context.startActivity(intent);
    }

    private int type;//提现账户 1：当前余额提现，2：助力余额提现
    private String withdrawTip;//提现提示

    @Override
    public boolean getIntentData() {
        // Login is checked first, so a logged-out user is sent to login before the type is looked
        // at.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");

            startActivity(LoginActivity.class);

            finish();

            return false;
        }

        // The type defaults to 0 when the extra is missing. A value other than 0, 1 or 2 passes
        // this check, but then every type branch in initView, loadData, the click handler and
        // onGetUserinfoSuccess does nothing.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);

        withdrawTip = getIntent().getStringExtra(EXTRA_WITHDRAW_TIP);

        if (type == 0) {
            showToast("未传递参数");

            finish();

            return false;
        }

        return super.getIntentData();
    }

    @Override
    public void initView() {
        if (type == 1) {
            binding.balanceTitle.setText("当前余额");

        } else if (type == 2) {
            binding.balanceTitle.setText("筹款余额");
        }

        // The tip is wrapped in full-width parentheses. For type 2, onGetWithdrawConfigSuccess
        // later replaces this text with the fee message.
        if (!StringUtils.isNoChars(withdrawTip)) {
            binding.withdrawConfig.setText("（" + withdrawTip + "）");
        }

        binding.applyWithdraw.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The type is read when the button is tapped, and it chooses between the checked
                // path and the help path.
                if (type == 1) {
                    applyWithdraw();

                } else if (type == 2) {
                    applyHelpWithdraw();
                }
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();

        // The menu text opens the account setup screen.
        new NavigationBar.Builder(this)
                .setTitle("提现")
                .setMenuText("提现账户")
                .setMenuTextColor(ContextCompat.getColor(this, R.color.color_666666))
                .showBottomShadow(0)
                .setMenuClickListener(view -> startActivity(WithdrawAccountActivity.class))
                .builder();
    }

    @Override
    public WithdrawPresenter getPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectUserinfo();

        // The fee config is only relevant to the help balance, so it is fetched only for type 2.
        if (type == 2) {
            mPresenter.selectWithdrawConfig();
        }
    }

    /**
     * 接口回调
     */
    public void onGetUserinfoSuccess(Userinfo data) {
        if (data != null) {
            if (type == 1) {
                // Type 1 shows the share balance and leaves the amount editable for a partial
                // withdrawal.
                binding.balance.setText(StringUtils.moneyFormat(data.getShareAccount()));

                binding.inputNumber.setEnabled(true);

            } else if (type == 2) {
                binding.balance.setText(StringUtils.moneyFormat(data.getHelpAccount()));

                //提现必须全部，不全部不让提现
                binding.inputNumber.setEnabled(false);
                // The formatted balance string becomes the amount that applyHelpWithdraw sends.
                binding.inputNumber.setText(StringUtils.moneyFormat(data.getHelpAccount()));
            }
        }
    }

    /**
     * The two string events are posted before this screen finishes, so that listeners can refresh
     * user info and the withdrawal record.
     */
    public void onApplyWithdrawSuccess() {
        //刷新用户信息
        EventBus.getDefault().post("event_refresh_userinfo");

        //刷新提现记录
        EventBus.getDefault().post("event_refresh_withdraw_record");

        //跳转到提现成功
        startActivity(WithdrawSuccessActivity.class);

        // Finishing here means going back from the success screen skips this form.
        finish();
    }

    public void onGetWithdrawConfigSuccess(SystemDict data) {
        if (data != null) {
            // The dict remark is shown as a percentage; for example, a remark of "5" reads
            // "提现将收取5%的手续费".
            binding.withdrawConfig.setText("提现将收取" + data.getRemark() + "%的手续费");
        }
    }

    /**
     * 提现
     */
    private void applyWithdraw() {
        if (TextUtils.isEmpty(binding.inputNumber.getText())) {
            showToast("请输入提现金额");

            return;
        }

        try {
            // For example, "0" or "-3" shows the enter-amount toast, "abc" throws and shows the
            // invalid-amount toast, and "12.5" passes.
            if (Float.parseFloat(binding.inputNumber.getText().toString()) <= 0) {
                showToast("请输入提现金额");

                return;
            }

        } catch (NumberFormatException e) {
            showToast("请输入合法金额");

            return;
        }

        Map<String, String> map = new HashMap<>();

        // The raw text is sent, not the parsed float.
        map.put("amount", binding.inputNumber.getText().toString());

        map.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));

        mPresenter.applyWithdraw(map);
    }

    /**
     * 助力提现
     */
    private void applyHelpWithdraw() {
        // This path skips the number checks because the field is filled in and locked by
        // onGetUserinfoSuccess. Unlike applyWithdraw, it sends no userId.
        if (TextUtils.isEmpty(binding.inputNumber.getText())) {
            // Since the field is locked, this toast is reached only when onGetUserinfoSuccess has
            // not yet filled it.
            showToast("请输入提现金额");

            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("amount", binding.inputNumber.getText().toString());

        mPresenter.applyHelpWithdraw(map);
    }

}
