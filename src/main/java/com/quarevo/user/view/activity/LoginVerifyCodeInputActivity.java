/*
 * Second step of verification-code login for the phone number passed in through goIntent.
 * getIntentData reads that extra and closes the screen if it is missing or empty. The getCode and
 * login buttons pass the stored telephone to the presenter, and loadData first asks the presenter
 * whether this is the number's first login. The login button turns to the primary colour once the
 * code field has text, and onDestroy cancels the presenter's timer.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.LoginVerifyCodeInputActivityBinding;
import com.quarevo.user.view.presenter.LoginVerifyCodeInputPresenter;

public class LoginVerifyCodeInputActivity extends BaseActivity<LoginVerifyCodeInputActivityBinding, LoginVerifyCodeInputPresenter> {

    private static final String EXTRA_TELEPHONE = "extra_telephone";
    private String telephone;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.getCode:
                    mPresenter.sendVerifyCode(telephone);
                    break;
                case R.id.login:
                    mPresenter.verifyCodeLogin(telephone);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Entry point for starting this screen; the telephone goes under EXTRA_TELEPHONE, which
     * getIntentData requires to be non-empty.
     */
    public static void goIntent(Context context, String telephone) {
        Intent intent = new Intent(context, LoginVerifyCodeInputActivity.class);
        intent.putExtra(EXTRA_TELEPHONE, telephone);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        telephone = getIntent().getStringExtra(EXTRA_TELEPHONE);
        // Both a missing extra (null) and "" take this branch: a toast, finish, and false.
        if (TextUtils.isEmpty(telephone)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarView(binding.statusBar).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // The stored number is inserted into the sms_code_send_to_with_blank format string for the
        // subtitle.
        binding.subTitle.setText(String.format(getResources().getString(R.string.sms_code_send_to_with_blank), telephone));
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
        binding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginButtonUI();
            }
        });
        // Sets the initial background, since the watcher only fires after the first edit.
        setLoginButtonUI();
    }

    @Override
    public LoginVerifyCodeInputPresenter getPresenter() {
        return new LoginVerifyCodeInputPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.checkUserIsFirstLogin(telephone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's timer when the screen is destroyed.
        mPresenter.timerCancel();
    }

    private void setLoginButtonUI() {
        // Any non-empty code gets the primary background; the button is never disabled, only
        // restyled.
        if (!TextUtils.isEmpty(binding.verifyCode.getText())) {
            binding.login.setBackgroundResource(R.drawable.solid_primary_corner_30_selector);
        } else {
            binding.login.setBackgroundResource(R.drawable.solid_bbbbbb_corner_30_shape);
        }
    }
}
