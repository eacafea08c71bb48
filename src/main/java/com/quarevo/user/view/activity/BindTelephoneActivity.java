/*
 * Screen for binding a phone number to a login, reached through goIntent with a LoginInfo. The
 * code button asks BindTelephonePresenter to send a verification code. The login button passes the
 * stored LoginInfo to the presenter's register call. Unlike the other screens here, it does not
 * check the logged-in state first.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.LoginInfo;
import com.quarevo.user.databinding.BindTelephoneActivityBinding;
import com.quarevo.user.view.presenter.BindTelephonePresenter;

/**
 * 绑定手机号
 */
public class BindTelephoneActivity extends BaseActivity<BindTelephoneActivityBinding, BindTelephonePresenter> {
    private static final String EXTRA_LOGIN_INFO = "extra_login_info";

    /**
     * Login details from the launch intent; null if the screen is started without goIntent's
     * extra, and passed on to register as is.
     */
    private LoginInfo loginInfo;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.getCode:
                    mPresenter.sendVerifyCode();
                    break;
                case R.id.login:
                    mPresenter.register(loginInfo);
                    break;
            }
        }
    };

    public static void goIntent(Context context, LoginInfo loginInfo) {
        Intent intent = new Intent(context, BindTelephoneActivity.class);
        intent.putExtra(EXTRA_LOGIN_INFO, loginInfo);
        context.startActivity(intent);
    }

    @Override
    public BindTelephonePresenter getPresenter() {
        return new BindTelephonePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        loginInfo = (LoginInfo) getIntent().getSerializableExtra(EXTRA_LOGIN_INFO);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(R.string.bind_telephone)
                .builder();
    }

    @Override
    public void initView() {
        binding.getCode.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's timer when the screen is destroyed, so it does not keep running
        // for a screen that is gone.
        mPresenter.timerCancel();
    }
}
