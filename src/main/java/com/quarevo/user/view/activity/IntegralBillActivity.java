/*
 * Shows the user's points bill as a paged list, switching between income and expense records.
 * getIntentData sends anyone not logged in to the login screen and stops. initView builds the list
 * with a header holding the income and expense buttons. loadData asks the presenter for user info
 * and the first page. The fields page and type are shared by the refresh, the load-more listener
 * and the header clicks, so each request uses the current tab. A scroll listener fades in the
 * status bar and back toolbar as the list moves.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.IntegralBillActivityBinding;
import com.quarevo.user.databinding.IntegralHeaderViewBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.IntegralBillAdapter;
import com.quarevo.user.view.presenter.IntegralBillPresenter;

/**
 * 描述：积分账单
 */
public class IntegralBillActivity extends BaseActivity<IntegralBillActivityBinding, IntegralBillPresenter> {

    /**
     * Created in initView; the header is attached before the adapter is set on the list.
     */
    public IntegralBillAdapter billAdapter;
    public IntegralHeaderViewBinding headerViewBinding;

    @Override
    public IntegralBillPresenter getPresenter() {
        return new IntegralBillPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            //没有登录过
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // Scroll distance over which the bar fades in: screen width minus status bar height minus
        // 55dp. For example, 1080 px wide, a 72 px status bar and 165 px for 55dp at density 3
        // give 843 px.
        final float scrollHolder = DisplayUtils.getDisplayMetrics(this).widthPixels - ImmersionBar.getStatusBarHeight(this)
                - DisplayUtils.dp2px(55);
        binding.billRv.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new IntegralBillAdapter();
        headerViewBinding = IntegralHeaderViewBinding.inflate(getLayoutInflater(), binding.billRv, false);
        headerViewBinding.income.setOnClickListener(onClick);
        headerViewBinding.expend.setOnClickListener(onClick);
        billAdapter.setHeaderView(headerViewBinding.getRoot());
        // Load-more advances the page before asking, then fetches with the tab that is selected at
        // that moment.
        billAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectIntegralBill(page, type);
        });
        binding.billRv.setAdapter(billAdapter);
        binding.billRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.6f))
                .create());
        binding.billRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running total of vertical scroll; dy is negative when scrolling up, so the total
                // drops again. With the 843 px example, 421 px scrolled gives alpha about 0.5, and
                // anything past 843 px is held at 1.
                scrollTotal += dy;
                float alpha = scrollTotal / scrollHolder;
                if (alpha > 1) alpha = 1;
                binding.statusBar.setAlpha(alpha);
                binding.toolbarBack.setAlpha(alpha);
            }
        });
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .init();
        new NavigationBar.Builder(this, binding.toolbarParent)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("我的积分")
                .setTitleTextColor(Color.WHITE)
                .builder();
    }

    @Override
    public void loadData() {
        mPresenter.selectUserinfo();
        // onRefresh starts paging again from page 1 for the current type.
        onRefresh();
    }

    /**
     * Starts on income, so the first load after opening shows income records.
     */
    private int type = 1; // 1积分收入 2积分支出
    private int page;

    private void onRefresh() {
        // Resets paging so a tab switch does not continue from the previous tab's page count.
        page = 1;
        mPresenter.selectIntegralBill(page, type);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch(view.getId()) {
                case R.id.income:
                    // Tapping the tab that is already selected returns early and does not reload
                    // the same list.
                    if (type == 1) return;
                    type = 1;
                    onRefresh();
                    break;
                case R.id.expend:
                    if (type == 2) return;
                    type = 2;
                    onRefresh();
                    break;
            }
        }
    };

    private float scrollTotal; // 列表滚动总高度
}
