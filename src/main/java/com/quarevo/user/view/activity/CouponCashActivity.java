/*
 * Lists the logged-in user's coupons and supports pull-to-refresh. The first load and every
 * refresh call selectCoupon(type), and the result comes back through onGetCouponSuccess, which
 * replaces the whole list. Tapping use on a coupon whose status is 0 posts an EventCheckClassify
 * carrying that coupon's service type over EventBus and then closes the page. A user who is not
 * logged in is sent to LoginActivity instead. The menu opens RechargeActivity.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.UserCoupon;
import com.quarevo.user.event.EventCheckClassify;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.CashCouponAdapter;
import com.quarevo.user.view.presenter.CouponCashPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的优惠券页面
 */
public class CouponCashActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, CouponCashPresenter>{
    private CashCouponAdapter couponAdapter;
    /**
     * Query type sent with every selectCoupon call; nothing in this class changes it from 1.
     */
    private int type = 1;

    @Override
    public CouponCashPresenter getPresenter() {
        return new CouponCashPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Login gate: if there is no user, the page opens the login screen, finishes and returns
        // false without deferring to the base class.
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
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的优惠券")
                .setMenuText("充值送券")
                .setMenuClickListener(view -> {
                    startActivity(RechargeActivity.class);
                })
                .builder();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // A refresh repeats the same query rather than paging; the spinner it starts is
            // stopped in dismiss.
            mPresenter.selectCoupon(type);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new CashCouponAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.use){
                // Only a coupon with status 0 reacts to use; for any other status the tap does
                // nothing.
                if (couponAdapter.getItem(position).getStatus() != 0){
                    return;
                }
                // The coupon's service type goes to whatever subscriber handles
                // EventCheckClassify, and then this page closes.
                EventBus.getDefault().post(new EventCheckClassify(couponAdapter.getItem(position).getServiceType()));
                mActivity.finish();
            }
        });
        binding.recyclerView.setAdapter(couponAdapter);

        // Transparent 10dp gaps between cards, with a gap above the first card and below the last
        // one as well.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create()
        );
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectCoupon(type);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Besides the base behaviour, this clears the pull-to-refresh spinner that the refresh
        // listener leaves running.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the list rather than appending to it. The old data is cleared first, and a null
     * list leaves it empty. showEmptyView is then given the coupon empty image and message, and
     * notifyDataSetChanged redraws all rows.
     */
    public void onGetCouponSuccess(List<UserCoupon> list){
        couponAdapter.getData().clear();
        if (list != null){
            couponAdapter.addData(list);
        }
        showEmptyView(couponAdapter,R.mipmap.ic_empty_coupon,"暂无可用优惠券！",null,null,null);
        couponAdapter.notifyDataSetChanged();
    }
}
