/*
 * Hosts the four main tabs as fragments in one frame and switches between them by hiding and
 * showing. initView builds the fragment list in bottom-navigation order and shows tab 0.
 * Navigation clicks and the sticky EventCheckClassify event both go through showFragment, which
 * tracks the visible tab in mCurrentIndex. loadData registers for events and asks the presenter
 * for an update check and new-member coupons.
 */
package com.quarevo.user.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.foin.baselibrary.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.MainActivityBinding;
import com.quarevo.user.event.EventCheckClassify;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.ClassifyFragment;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.ShopMallFragment;
import com.quarevo.user.view.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainActivityBinding, MainPresenter> {

    /**
     * Index order must match the bottom navigation: 0 HomeFragment, 1 ClassifyFragment, 2
     * ShopMallFragment, 3 MyFragment.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no fragment has been shown yet, so the first showFragment call has nothing to hide.
     */
    private int mCurrentIndex = -1;

    @Override
    public void initView() {
        mFragments.add(new HomeFragment());
        mFragments.add(new ClassifyFragment());
        mFragments.add(new ShopMallFragment());
        mFragments.add(new MyFragment());

        /**
         * 底部菜单栏
         */
        binding.bottomNavi.setOnBottomNavigationClickListener(index -> {
            showFragment(index);
            // Returning true accepts the tap; showFragment has already switched the content.
            return true;
        });
        binding.bottomNavi.setChecked(0);
        showFragment(0);
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        mPresenter.checkUpdate();
        mPresenter.selectNewMemberCoupon();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("event_refresh_max_give_count".equals(event) && UserUtils.getInstance().isLogin()) {
            mPresenter.selectUserinfo();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventCheckClassify event) {
        // Moves both the navigation check state and the content to tab 1 together, so they stay in
        // step.
        binding.bottomNavi.setChecked(1);
        showFragment(1);
    }

    private void showFragment(int position) {
        // Tapping the current tab again does nothing. A position outside 0 to 3 makes
        // mFragments.get throw.
        if (mCurrentIndex == position) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment showFragment = mFragments.get(position);
        Fragment hideFragment = mCurrentIndex != -1 ? mFragments.get(mCurrentIndex) : null;
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        // Each fragment is added once and afterwards only hidden or shown. Example: going from 0
        // to 2 hides Home, adds ShopMall on first use, then shows it.
        if (!showFragment.isAdded()) {
            transaction.add(R.id.frameLayout, showFragment);
        }
        transaction.show(showFragment);
        // This commit can run after the activity state has been saved, at the cost of that
        // transaction possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = position;
    }
}
