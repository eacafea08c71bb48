/*
 * Handles sign-in by phone verification code, by password, or through WeChat, gated by an
 * agreement checkbox. The toggles isVerifyLogin and isAgree drive the UI: setLoginTypeUI swaps the
 * fields for the chosen mode and refreshes the login button, and a text watcher recolours the
 * button on every edit. Verification-code login hands the phone number to
 * LoginVerifyCodeInputActivity, and password login is delegated to the presenter. WeChat login
 * calls the presenter to start WeChat, then gets the result back as a sticky EventBus event whose
 * code is passed to the presenter.
 */
package com.quarevo.user.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.databinding.LoginActivityBinding;
import com.quarevo.user.event.EventWechatRespResult;
import com.quarevo.user.view.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginPresenter> {

    /**
     * Starts false, so every login path is blocked until the checkbox is tapped once.
     */
    private boolean isAgree;
    /**
     * Starts true, so the screen opens in verification-code mode.
     */
    private boolean isVerifyLogin = true;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.loginType:
                    // Each tap flips the mode and re-renders the title, fields and button text.
                    isVerifyLogin = !isVerifyLogin;
                    setLoginTypeUI();
                    break;
                case R.id.login:
                    login();
                    break;
                case R.id.forgetPassword:
                    startActivity(UpdatePasswordActivity.class);
                    break;
                case R.id.checkbox:
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
                case R.id.userAgreement:
                    WebViewActivity.goIntent(LoginActivity.this, "用户使用协议", "https://api.example/content.html?type=1");
                    break;
                case R.id.privateAgreement:
                    WebViewActivity.goIntent(LoginActivity.this, "隐私政策", "https://api.example/content.html?type=2");
                    break;
                case R.id.wechatLogin:
                    // The WeChat path checks agreement before calling the presenter, so WeChat is
                    // never started without it.
                    if (!isAgree) {
                        showToast("是否同意用户协议和隐私政策");
                        return;
                    }
                    mPresenter.awakenWechat();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared by the telephone and password fields, so editing either one re-evaluates the button
     * background.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {

        }

        @Override
        public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {

        }

        @Override
        public void afterTextChanged(Editable paramEditable) {
            setLoginButtonUI();
        }
    };


    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarView(binding.statusBar).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(onClick);
        binding.loginType.setOnClickListener(onClick);
        binding.forgetPassword.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
        binding.checkbox.setOnClickListener(onClick);
        binding.userAgreement.setOnClickListener(onClick);
        binding.privateAgreement.setOnClickListener(onClick);
        binding.wechatLogin.setOnClickListener(onClick);
        binding.telephone.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);

        // setLoginTypeUI also calls setLoginButtonUI, so these two calls bring the mode, button
        // and checkbox images into line with the initial flags.
        setLoginTypeUI();
        setCheckboxUI();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registering here delivers any sticky EventWechatRespResult that was posted earlier, as
        // well as later ones.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky and on the main thread: a non-null result forwards its code to the presenter, and a
     * null result shows the launch-failure toast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatRespResult result) {
        if (result != null) {
            mPresenter.wechatLogin(result.getCode());
        } else {
            showToast("调起微信失败");
        }
    }

    private void login() {
        // Called before the agreement check, so it runs on every login tap, even one that is then
        // rejected.
        App.getApp().initThirtyPlugins();
        if (!isAgree) {
            showToast("请阅读并同意用户协议和隐私政策");
            return;
        }
        // Verification mode only requires a non-empty phone number here. Password mode does no
        // field check in this class and leaves it to the presenter.
        if (isVerifyLogin) {
            if (TextUtils.isEmpty(binding.telephone.getText())) {
                showToast(R.string.please_enter_your_telephone_number);
                return;
            }
            LoginVerifyCodeInputActivity.goIntent(this, binding.telephone.getText().toString());
        } else {
            mPresenter.passwordLogin();
        }
    }

    private void setLoginTypeUI() {
        if (isVerifyLogin) {
            binding.loginType.setText("切换密码登录");
            binding.title.setText("手机验证码登录");
            binding.subTitle.setVisibility(View.VISIBLE);
            binding.password.setVisibility(View.GONE);
            binding.forgetPassword.setVisibility(View.GONE);
            binding.login.setText("发送验证码");
        } else {
            binding.loginType.setText("切换验证码登录");
            binding.title.setText("密码登录");
            // INVISIBLE keeps the subtitle's space, while GONE on the password and forgot-password
            // views removes them from the layout.
            binding.subTitle.setVisibility(View.INVISIBLE);
            binding.password.setVisibility(View.VISIBLE);
            binding.forgetPassword.setVisibility(View.VISIBLE);
            binding.login.setText("登录");
        }
        setLoginButtonUI();
    }

    /**
     * Only the background changes, never the enabled state; login() still does its own checks.
     * Code mode needs the phone text; password mode needs both phone and password to pass
     * isNoChars before the primary background is used.
     */
    private void setLoginButtonUI() {
        if (isVerifyLogin) {
            if (!StringUtils.isNoChars(binding.telephone.getText().toString())) {
                binding.login.setBackgroundResource(R.drawable.solid_primary_corner_30_selector);
            } else {
                binding.login.setBackgroundResource(R.drawable.solid_bbbbbb_corner_30_shape);
            }
        } else {
            if (!StringUtils.isNoChars(binding.telephone.getText().toString()) && !StringUtils.isNoChars(binding.password.getText().toString())) {
                binding.login.setBackgroundResource(R.drawable.solid_primary_corner_30_selector);
            } else {
                binding.login.setBackgroundResource(R.drawable.solid_bbbbbb_corner_30_shape);
            }
        }
    }

    /**
     * Maps isAgree to the checked or normal checkbox image; call it after each change of isAgree.
     */
    public void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
        }
    }
}
