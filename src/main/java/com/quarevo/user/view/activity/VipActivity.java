/*
 * Shows the VIP benefits screen, with a login check at entry and a title bar drawn over a
 * transparent immersive status bar. A horizontal list of supported services opens each item's
 * detail screen. Loading registers for EventBus string events and asks the presenter for user
 * info, and asks for the VIP price only when someone is logged in. The VIP button asks the
 * presenter to create an opening order. The refresh string that VipPayActivity posts after a
 * successful payment makes this screen reload its user info.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.VipActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.VipSupportServiceAdapter;
import com.quarevo.user.view.presenter.VipPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity<VipActivityBinding, VipPresenter> {

    /**
     * Item clicks read their row back from this adapter by position.
     */
    public VipSupportServiceAdapter serviceAdapter;

    @Override
    public VipPresenter getPresenter() {
        return new VipPresenter(this);
    }

    /**
     * A visitor who is not logged in gets a login prompt toast and is sent to LoginActivity, and
     * this screen finishes itself and returns false; logged-in users fall through to the base
     * handling.
     */
    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        } else {
            return super.getIntentData();
        }
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .init();
        new NavigationBar.Builder(this, binding.toolbarParent)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("VIP权益")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    public void initView() {
        binding.vipSupportServiceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serviceAdapter = new VipSupportServiceAdapter();
        // The detail screen receives the item's numeric id as a string plus its type, both looked
        // up from the adapter at the clicked position p.
        serviceAdapter.setOnItemClickListener((a, v, p) -> ServiceDetailActivity.goIntent(this, String.valueOf(serviceAdapter.getItem(p).getId()), serviceAdapter.getItem(p).getType()));
        binding.vipSupportServiceRv.setAdapter(serviceAdapter);
        // The dividers are transparent, so they act only as 12 dp gaps between the horizontal
        // cards.
        binding.vipSupportServiceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
        binding.vipButton.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Login is checked again at click time because the session can change after the
                // entry check in getIntentData.
                if (!UserUtils.getInstance().isLogin()) {
                    showToast("请登录");
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    mPresenter.createOpenVipOrder();
                }
            }
        });
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
        // The price is requested only for a logged-in user, while user info is requested either
        // way.
        if (UserUtils.getInstance().isLogin()) {
            mPresenter.selectVipPrice();
        }
    }

    /**
     * Runs on the main thread. Only the exact string that VipPayActivity.onOrderPaySuccess posts
     * triggers a user-info reload, and any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if (TextUtils.equals("event_refresh_userinfo", event)) {
            mPresenter.selectUserinfo();
        }
    }

}
