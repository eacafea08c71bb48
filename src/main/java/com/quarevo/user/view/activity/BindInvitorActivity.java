/*
 * Lets a logged-in user submit an invite code. The save button reads the code field and shows a
 * toast if it has no characters. Otherwise it sends the code to BindInvitorPresenter under the key
 * inviteCode. Logged-out users are sent to LoginActivity and this screen closes.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.BindInvitorActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.BindInvitorPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定邀请人
 */
public class BindInvitorActivity extends BaseActivity<BindInvitorActivityBinding, BindInvitorPresenter> {

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("绑定邀请人")
                .builder();
    }

    @Override
    public void initView() {
        binding.save.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bindInvitor();
            }
        });
    }

    @Override
    public BindInvitorPresenter getPresenter() {
        return new BindInvitorPresenter(this);
    }

    private void bindInvitor() {
        // The check runs on the untrimmed text while the value sent below is trimmed, so
        // surrounding spaces are removed only from the submitted code.
        if (StringUtils.isNoChars(binding.inviteCode.getText().toString())) {
            showToast("请填写邀请码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", binding.inviteCode.getText().toString().trim());
        mPresenter.bindInvitor(map);
    }
}
