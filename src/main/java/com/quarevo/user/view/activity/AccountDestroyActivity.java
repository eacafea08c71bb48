/*
 * Account deletion screen that shows the stored phone number and asks the presenter to delete the
 * account once the user confirms in a dialog.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.AccountDestroyActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.AccountDestroyPresenter;

public class AccountDestroyActivity extends BaseActivity<AccountDestroyActivityBinding, AccountDestroyPresenter> {

    @Override
    public AccountDestroyPresenter getPresenter() {
        return new AccountDestroyPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("注销账号")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        // The phone is read from UserUtils; if none is stored, string concatenation prints "null".
        binding.account.setText("注销账号：" + UserUtils.getInstance().getPhone());
        binding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only a true result from the dialog triggers deletion; any other result leaves
                // the account and the screen as they are.
                OperateConfirmDialog.build(mActivity, "确定要注销吗？此操作不可逆", null, "考虑一下", "继续注销", confirm -> {
                    if (confirm) {
                        mPresenter.destroyAccount();
                    }
                });
            }
        });
    }
}
