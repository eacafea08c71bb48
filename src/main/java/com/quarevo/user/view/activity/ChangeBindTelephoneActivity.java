/*
 * Lets the user change the bound phone number. The screen shows the current number from UserUtils
 * and passes both button actions to ChangeBindTelephonePresenter, which requests the code and does
 * the rebinding. One shared click listener dispatches by view id, and the presenter's timer is
 * cancelled when the activity is destroyed.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ChangeBindTelephoneActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ChangeBindTelephonePresenter;

public class ChangeBindTelephoneActivity extends BaseActivity<ChangeBindTelephoneActivityBinding, ChangeBindTelephonePresenter> {

    @Override
    public ChangeBindTelephonePresenter getPresenter() {
        return new ChangeBindTelephonePresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle().toString()).builder();
    }

    @Override
    public void initView() {
        binding.oldTelephone.setText("当前绑定手机号：" + UserUtils.getInstance().getPhone());
        binding.getCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Both buttons share this listener, so any new button must get its own case here.
            // Otherwise it falls through to default and does nothing.
            switch (view.getId()) {
                case R.id.getCode:
                    mPresenter.getCode();
                    break;
                case R.id.confirm:
                    mPresenter.bindTelephone();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's timer is cancelled here so it does not keep running after the screen is
        // gone.
        mPresenter.timerCancel();
    }
}
