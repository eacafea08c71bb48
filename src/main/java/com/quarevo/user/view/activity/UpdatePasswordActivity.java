/*
 * Changes the password for a logged-in user, or recovers it for a logged-out one, on the same
 * form. The two buttons hand off to the presenter, which either requests a verification code or
 * submits the change. The presenter's timer is cancelled when the screen is destroyed.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.UpdatePasswordActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.UpdatePasswordPresenter;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordActivityBinding, UpdatePasswordPresenter> {

    /**
     * Routes taps on the two buttons to the presenter; any other view id is ignored.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.getCode:
                    mPresenter.getCode();
                    break;
                case R.id.confirm:
                    mPresenter.updatePassword();
                    break;
            }
        }
    };

    @Override
    public UpdatePasswordPresenter getPresenter() {
        return new UpdatePasswordPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The title reflects the mode: change-password when logged in, recover-password otherwise.
        new NavigationBar.Builder(this).setTitle(UserUtils.getInstance().isLogin() ? "修改密码" : "找回密码").builder();
    }

    @Override
    public void initView() {
        // A logged-in user changes the password of their own number; otherwise the number is entered
        if (UserUtils.getInstance().isLogin()) {
            binding.telephone.setText(UserUtils.getInstance().getPhone());
            // Locked so the logged-in user cannot switch to another number.
            binding.telephone.setEnabled(false);
        } else {
            binding.telephone.setEnabled(true);
        }
        binding.getCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's timer so it does not keep running after the activity is gone.
        mPresenter.timerCancel();
    }
}
