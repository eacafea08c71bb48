/*
 * Shows the invite screen for a logged-in user, with buttons to share an invite page, open coin
 * and invitee records, and copy the invite code. getIntentData sends users who are not logged in
 * to the login screen before any setup. initTitle builds the toolbar and adds a referrer menu item
 * only when userinfo is already set. One click listener routes the share, coinRecord, inviteData
 * and copy views by id, and loadData asks the presenter for user info, reward config and invite
 * data.
 */
package com.quarevo.user.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ShareUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.InviteShareDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.databinding.InviteActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.InvitePresenter;

public class InviteActivity extends BaseActivity<InviteActivityBinding, InvitePresenter> {

    /**
     * Public so code outside this class can set it; every read here checks for null first, except
     * inside the menu listener, which is only attached when it is non-null.
     */
    public Userinfo userinfo;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.share:
                    // The dialog reports a share type; type 1 passes 0 and type 2 passes 1 as the
                    // third argument of shareWebpage2Wechat. Any other type does nothing.
                    InviteShareDialog.build(mActivity, shareType -> {
                        switch (shareType) {
                            case 1: {
                                // The thumbnail bitmap is decoded from the launcher icon again on
                                // every share.
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_user);
                                ShareUtils.shareWebpage2Wechat(mActivity, getString(R.string.wx_app_id), 0, "https://download.example/download/", "您的好友正在邀请您成为轻洁到家会员", "轻爽洁净，服务到家！让爱你的人更爱家！", thumb);
                            }
                            break;
                            case 2: {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_user);
                                ShareUtils.shareWebpage2Wechat(mActivity, getString(R.string.wx_app_id), 1, "https://download.example/download/", "您的好友正在邀请您成为轻洁到家会员", "轻爽洁净，服务到家！让爱你的人更爱家！", thumb);
                            }
                            break;
                        }
                    });
                    break;
                case R.id.coinRecord:
                    startActivity(CoinActivity.class);
                    break;
                case R.id.inviteData:
                    startActivity(NameListActivity.class);
                    break;
                case R.id.copy:
                    // With no user info or no invite code, the tap is ignored and no toast is
                    // shown.
                    if (userinfo == null || userinfo.getInviteCode() == null) return;
                    StringUtils.copy(mActivity, userinfo.getInviteCode());
                    showToast("复制成功");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public InvitePresenter getPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // When not logged in, this opens the login screen, finishes this one and returns false
        // rather than deferring to the base implementation.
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
        ImmersionBar.with(this).statusBarView(binding.statusBar).init();
        NavigationBar.Builder builder = new NavigationBar.Builder(this, binding.toolbarParent);
        builder.setToolbarBack(R.color.transparent);
        builder.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        builder.setTitle("邀请有利");
        builder.setTitleTextColor(Color.WHITE);
        // If userinfo is still null here, the toolbar gets no menu text and no menu listener at
        // all.
        if (userinfo != null) {
            // The label depends on pid and saleId both being 0 (no referrer bound). It is computed
            // once, while the listener below checks both fields again on each click.
            builder.setMenuText(userinfo.getPid() == 0 && userinfo.getSaleId() == 0 ? "绑定推荐人" : "我的推荐人");
            builder.setMenuTextColor(Color.WHITE);
            builder.setMenuClickListener(new ViewSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (userinfo.getPid() == 0 && userinfo.getSaleId() == 0) {
                        startActivity(BindInvitorActivity.class);
                    } else {
                        mPresenter.selectInvitorInfo();
                    }
                }
            });
        }
        builder.builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.share.setOnClickListener(onClick);
        binding.coinRecord.setOnClickListener(onClick);
        binding.inviteData.setOnClickListener(onClick);
        binding.copy.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // These three presenter requests are issued one after another, after the base loadData.
        mPresenter.selectUserinfo();
        mPresenter.selectInviteRewardConfig();
        mPresenter.selectInviteData();
    }
}
