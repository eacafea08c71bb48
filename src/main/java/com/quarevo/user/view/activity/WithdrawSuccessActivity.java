/*
 * Confirmation page shown after a withdrawal is applied. It has a title bar, a go-back button that
 * just closes it, and nothing to load.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.WithdrawSuccessActivityBinding;

/**
 * 提现成功
 */

public class WithdrawSuccessActivity extends BaseActivity<WithdrawSuccessActivityBinding, BasePresenter> {

    @Override
    public void initView() {
        // WithdrawActivity finishes itself before opening this page, so closing it returns to
        // whatever was under the withdrawal form.
        binding.goBack.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("提现成功")
                .showBottomShadow(0)
                .builder();
    }

    /**
     * Left empty because the page shows only static content.
     */
    @Override
    public void loadData() {

    }
}
