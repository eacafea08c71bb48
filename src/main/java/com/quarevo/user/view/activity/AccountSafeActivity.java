/*
 * Account settings hub that shows the bound phone number and opens the change-phone,
 * change-password and account-deletion screens. It subscribes to string events on the main thread,
 * so other screens can close it or make it re-read the phone after a rebinding.
 */
package com.quarevo.user.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.AccountSafeActivityBinding;
import com.quarevo.user.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafeActivity extends BaseActivity<AccountSafeActivityBinding, BasePresenter> {
    /**
     * A single-click listener shared by the three rows, dispatched by view id; any other id does
     * nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.updateTelephone:
                    startActivity(ChangeBindTelephoneActivity.class);
                    break;
                case R.id.updatePassword:
                    startActivity(UpdatePasswordActivity.class);
                    break;
                case R.id.destroyAccount:
                    startActivity(AccountDestroyActivity.class);
                    break;
            }
        }
    };

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("账号密码")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.telephone.setText(UserUtils.getInstance().getPhone());
        binding.updateTelephone.setOnClickListener(onClick);
        binding.updatePassword.setOnClickListener(onClick);
        binding.destroyAccount.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration happens in loadData. Because the subscription is sticky, a matching string
        // posted earlier is delivered right after registering.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Other strings are ignored, and on a phone change the label is re-read from UserUtils
        // rather than taken from the event.
        if (TextUtils.equals("event_finish_account_safe", msg)) {
            finish();
        } else if (TextUtils.equals("event_telephone_binding_change", msg)) {
            binding.telephone.setText(UserUtils.getInstance().getPhone());
        }
    }
}
