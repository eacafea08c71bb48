/*
 * Shows a paged list of coupons the logged-in user can claim, under a transparent toolbar that
 * sits below a status-bar view. The first load and every load-more call selectCoupon with the
 * current page. Tapping use sends that coupon's id and its row position to receiveCoupon. The
 * toolbar menu opens CouponCashActivity, and a user who is not logged in is sent to LoginActivity
 * instead.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.CouponCenterActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.CashCouponCenterAdapter;
import com.quarevo.user.view.presenter.CouponCenterPresenter;

public class CouponCenterActivity extends BaseActivity<CouponCenterActivityBinding, CouponCenterPresenter> {
    /**
     * Public, but only created in initView, so it is null until that method has run.
     */
    public CashCouponCenterAdapter couponAdapter;
    /**
     * The first page is 1, and each load-more raises it by one before the request is made.
     */
    private int page = 1;

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()){
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        // ImmersionBar sizes binding.statusBar to the status-bar height, so the transparent
        // toolbar below it does not overlap the system bar.
        ImmersionBar.with(this).statusBarView(binding.statusBar).init();
        new NavigationBar.Builder(this, binding.toolbar)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("领券中心")
                .setTitleTextColor(Color.WHITE)
                .setMenuText("我的优惠券")
                .setMenuTextColor(Color.WHITE)
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        startActivity(CouponCashActivity.class);
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        binding.cashCouponRv.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CashCouponCenterAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.use) {
                // The row position is sent to the presenter together with the coupon id.
                mPresenter.receiveCoupon(couponAdapter.getData().get(position).getId(),position);
            }
        });
        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request, so after page 1 the next scroll asks for page 2.
            page++;
            mPresenter.selectCoupon(page);
        });
        binding.cashCouponRv.setAdapter(couponAdapter);
        // Transparent 12dp gaps with one above the first card; lastLineVisible is not set here,
        // unlike the other coupon lists.
        binding.cashCouponRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .create());
    }

    @Override
    public CouponCenterPresenter getPresenter() {
        return new CouponCenterPresenter(this);
    }

    @Override
    public void loadData() {
        // On the first load page is still 1.
        mPresenter.selectCoupon(page);
    }
}
