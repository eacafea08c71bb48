/*
 * Hosts the account settings screen. initView wires one shared click listener to every entry row
 * and shows the current cache size. The listener opens another screen or a web page, clears
 * caches, or asks the user to confirm a logout. loadData registers this activity on the default
 * EventBus, so the sticky onEvent subscriber can close the screen when a matching string event
 * arrives. Logout itself posts string events for other subscribers, and the login check in
 * getIntentData guards the whole screen.
 */
package com.quarevo.user.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.CacheUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.quarevo.user.R;
import com.quarevo.user.databinding.SettingsActivityBinding;
import com.quarevo.user.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity<SettingsActivityBinding, BasePresenter> {

    @Override
    public boolean getIntentData() {
        // Without a login it shows a toast, opens LoginActivity, finishes and returns false.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.userinfo.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.accountSafe.setOnClickListener(onClick);
        // The size is measured once here. Afterwards only the clear-cache branch changes the
        // label, and it writes fixed text instead of measuring again.
        binding.cacheSize.setText(CacheUtils.getTotalCacheSize(this));
        binding.commonProblem.setOnClickListener(onClick);
        binding.privateAgreement.setOnClickListener(onClick);
        binding.aboutUs.setOnClickListener(onClick);
        binding.logout.setOnClickListener(onClick);
        binding.clearCache.setOnClickListener(onClick);
        binding.infoList.setOnClickListener(onClick);
        binding.permissionDesc.setOnClickListener(onClick);
        binding.sdkList.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("设置")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration makes onEvent live. Because that subscriber is sticky, EventBus delivers
        // the latest sticky String event at the moment of registering, including one posted before
        // this screen opened.
        EventBus.getDefault().register(this);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.addressView:// 收货地址
                    startActivity(AddressActivity.class);
                    break;
                case R.id.accountSafe:// 账号安全
                    startActivity(AccountSafeActivity.class);
                    break;
                case R.id.userinfo:
                    startActivity(UserinfoActivity.class);
                    break;
                case R.id.commonProblem:// 常见问题
                    startActivity(CommonProblemActivity.class);
                    break;
                case R.id.privateAgreement:// 隐私协议
                    // The four web entries all open WebViewActivity with a title and a content
                    // page address; the addresses differ only in their type query value.
                    WebViewActivity.goIntent(SettingsActivity.this, "隐私政策", "https://api.service.example/content.html?type=2");
                    break;
                case R.id.aboutUs:// 关于我们
                    startActivity(AboutUsActivity.class);
                    break;
                case R.id.logout://退出登录
                    // The dialog callback receives a boolean, and only true performs the logout;
                    // cancelling leaves everything unchanged.
                    OperateConfirmDialog.build(mActivity, "确定要退出登录吗？", null,
                            "取消", "确定",
                            confirm -> {
                                if (confirm) {
                                    // Local login state is cleared before the refresh events are
                                    // posted. The events are plain strings, so any subscriber
                                    // taking a String receives them and must compare the text
                                    // itself.
                                    UserUtils.getInstance().logout();
                                    EventBus.getDefault().post("event_refresh_userinfo");
                                    EventBus.getDefault().post("event_refresh_service_order");
                                    finish();
                                }
                            });
                    break;
                case R.id.clearCache:// 清除缓存
                    // Clears the picture-selector cache and the app caches, then writes a fixed
                    // zero size rather than measuring again.
                    PictureCacheManager.deleteAllCacheDirFile(SettingsActivity.this);
                    CacheUtils.clearAllCache(SettingsActivity.this);
                    binding.cacheSize.setText("0.00KB");
                    // Glide's memory cache is cleared on the calling thread. Its disk cache is
                    // cleared on a new thread because Glide refuses to clear the disk cache on the
                    // main thread.
                    Glide.get(mActivity).clearMemory();
                    new Thread(() -> Glide.get(mActivity).clearDiskCache()).start();
                    break;
                case R.id.infoList:// 个人信息收集清单
                    WebViewActivity.goIntent(SettingsActivity.this, "个人信息收集清单", "https://api.service.example/content.html?type=12");
                    break;
                case R.id.permissionDesc:// 应用权限说明
                    WebViewActivity.goIntent(SettingsActivity.this, "应用权限说明", "https://api.service.example/content.html?type=13");
                    break;
                case R.id.sdkList:// 第三方SDK列表
                    WebViewActivity.goIntent(SettingsActivity.this, "第三方SDK列表", "https://api.service.example/content.html?type=14");
                    break;
            }
        }
    };

    /**
     * Runs on the main thread for every String event, sticky or not. Only the exact text
     * EVENT_FINISH_SETTING closes the screen, and TextUtils.equals also copes with a null action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String action) {
        if (TextUtils.equals("EVENT_FINISH_SETTING", action)) {
            finish();
        }
    }
}
