/*
 * Shows the signed-in user's coin page, with links to the exchange and record screens, and asks
 * the presenter for the user's info in loadData. One single-click listener serves both links and
 * chooses the target screen by view id. A signed-out user is sent to login and the screen closes.
 */
package com.quarevo.user.view.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CoinActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.CoinPresenter;

/**
 * ================================================
 * 我的轻豆
 * <p>
 * ================================================
 */
public class CoinActivity extends BaseActivity<CoinActivityBinding, CoinPresenter> {
    /**
     * Shared by both buttons; a view with any other id does nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.serviceExchange) {
                startActivity(ServiceExchangeActivity.class);
            } else if (id == R.id.coinRecord) {
                startActivity(CoinRecordActivity.class);
            }
        }
    };

    @Override
    public CoinPresenter getPresenter() {
        return new CoinPresenter(this);
    }

    /**
     * 获取上一个页面传递过来的数据
     *
     * @return 是否获取成功
     */
    @Override
    public boolean getIntentData() {
        // A signed-out user is sent to LoginActivity and the screen finishes, returning false.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    /**
     * 初始化导航栏
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的轻豆")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();

        binding.serviceExchange.setOnClickListener(onClick);
        binding.coinRecord.setOnClickListener(onClick);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        super.loadData();

        mPresenter.selectUserinfo();
    }
}
