/*
 * Lists balance bill records filtered by one of three types, paging through
 * BalanceBillPresenter.selectRechargeBill. The page and type fields are shared state. loadData and
 * each type change go through onRefresh, which resets page to 1 and requests again. The adapter's
 * load-more callback advances page and requests with the current type. Login is required,
 * otherwise the user is sent to LoginActivity.
 */
package com.quarevo.user.view.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.databinding.BalanceBillActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.BalanceBillAdapter;
import com.quarevo.user.view.presenter.BalanceBillPresenter;

/**
 * 余额明细
 */
public class BalanceBillActivity extends BaseActivity<BalanceBillActivityBinding, BalanceBillPresenter> {
    public BalanceBillAdapter billAdapter;

    private int page = 1;
    /**
     * Filter sent with each request: 1, 2 or 3 from the matching radio button, starting at 2 to
     * match type2 being checked in initView.
     */
    private int type = 2;

    @Override
    public BalanceBillPresenter getPresenter() {
        return new BalanceBillPresenter(this);
    }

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
                .setTitle("余额明细")
                .builder();
    }

    @Override
    public void initView() {
        // This is checked before the listener is attached, so it fires no request; the first load
        // comes from loadData.
        binding.type2.setChecked(true);
        binding.billType.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.type1:
                    type = 1;
                    onRefresh();
                    break;
                case R.id.type2:
                    type = 2;
                    onRefresh();
                    break;
                case R.id.type3:
                    type = 3;
                    onRefresh();
                    break;
            }
        });

        binding.billRv.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new BalanceBillAdapter();
        billAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Page grows with each load-more, e.g. from 1 to 2 then 3, until onRefresh sets it
            // back to 1.
            page += 1;
            mPresenter.selectRechargeBill(page, type);
        });
        binding.billRv.setAdapter(billAdapter);
        // The 0.6 dp divider is converted to pixels and cut to an int, e.g. 1.8 px at a density of
        // 3 becomes 1 px.
        binding.billRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(((int) DisplayUtils.dp2px(0.6f)))
                .create());
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    private void onRefresh() {
        page = 1;
        mPresenter.selectRechargeBill(page, type);
    }
}
