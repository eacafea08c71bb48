/*
 * Shows a logged-in user's meal orders as six swipeable tabs: a ViewPager with one
 * MealOrderListFragment per tab, and a MagicIndicator tab strip bound to it. getIntentData checks
 * login first and, with no user logged in, opens the login screen, finishes and returns false.
 * initView builds the fragments in the same order as mTitles, so tab index i and page index i
 * always refer to the same list. initMagicIndicator then draws the titles and links clicks and
 * swipes in both directions between strip and pager.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServiceOrderPageBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.MealOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 套餐服务订单
 */

public class MealOrderActivity extends BaseActivity<ServiceOrderPageBinding, BasePresenter> {

    /**
     * Tab labels; their order must match the fragment order in initView, because getTitleView uses
     * one index both to read a label and to select the page.
     */
    private final String[] mTitles = {"全部", "待付款", "进行中", "已完成", "已退款", "已过期"};

    @Override
    public boolean getIntentData() {
        // When not logged in, the activity opens the login screen, finishes itself and returns
        // false instead of deferring to the base implementation.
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
                .setTitle("套餐订单")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragmentList = new ArrayList<>();
        // The first argument differs per tab: 100 for the first tab and 0 to 4 for the next five,
        // paired with the labels in mTitles by position; the second argument is 0 for every tab.
        fragmentList.add(MealOrderListFragment.setArgument(100, 0));
        fragmentList.add(MealOrderListFragment.setArgument(0, 0));
        fragmentList.add(MealOrderListFragment.setArgument(1, 0));
        fragmentList.add(MealOrderListFragment.setArgument(2, 0));
        fragmentList.add(MealOrderListFragment.setArgument(3, 0));
        fragmentList.add(MealOrderListFragment.setArgument(4, 0));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());

        binding.viewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the page count (6), so every fragment stays alive once
        // created while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from mTitles, so it matches the six pages only while both lists
                // are edited together.
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                // Unselected titles use the dark color and the selected one turns white, drawn
                // over the filled indicator from getIndicator.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // Clicking a title moves the pager to the same index; ViewPagerHelper.bind handles
                // the opposite direction.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                // Each title is 80dp wide, the same as the indicator's line width, so the
                // indicator block spans exactly one title.
                colorTransitionPagerTitleView.setWidth((int) DisplayUtils.dp2px(80));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the indicator use the fixed line width set below instead of
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                linePagerIndicator.setRoundRadius(DisplayUtils.dp2px(5));
                linePagerIndicator.setLineWidth(DisplayUtils.dp2px(80));
                // A 30dp-high line with 5dp rounded corners acts as a filled block behind the
                // selected title rather than a thin underline.
                linePagerIndicator.setLineHeight(DisplayUtils.dp2px(30));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // pages animates the title colors and indicator position.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
