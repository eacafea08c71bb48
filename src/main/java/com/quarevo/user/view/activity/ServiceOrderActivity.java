/*
 * Shows the logged-in user's service orders in six swipeable tabs. getIntentData sends a
 * logged-out user to LoginActivity and finishes. initView puts one ServiceOrderListFragment per
 * tab into the ViewPager, and initMagicIndicator builds the tab strip from mTitles and binds it to
 * that pager. The fragment at position i is shown under mTitles[i], so both lists must keep the
 * same order and length.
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
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ServiceOrderActivity extends BaseActivity<ServiceOrderPageBinding, BasePresenter> {

    /**
     * Tab labels; this array's length is the tab count and must equal the number of fragments
     * added in initView.
     */
    private final String[] mTitles = new String[]{
            "全部",
            "待付款",
            "待预约",
            "待完成",
            "已取消",
            "待评价"
    };

    @Override
    public boolean getIntentData() {
        // A logged-out user gets a toast and the login screen, and false is returned after finish.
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
        new NavigationBar.Builder(this).setTitle("服务订单").builder();
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragments = new ArrayList<>();
        // Each tab gets a fragment built with one of these first values and 0 as the second, in
        // the same order as mTitles.
        fragments.add(ServiceOrderListFragment.setArgument(100, 0));
        fragments.add(ServiceOrderListFragment.setArgument(0, 0));
        fragments.add(ServiceOrderListFragment.setArgument(99, 0));
        fragments.add(ServiceOrderListFragment.setArgument(1, 0));
        fragments.add(ServiceOrderListFragment.setArgument(-1, 0));
        fragments.add(ServiceOrderListFragment.setArgument(5, 0));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count (6) keeps every page alive once created, so switching
        // tabs does not rebuild fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from mTitles, not from the fragment list.
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15f);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // Each title is bold 15sp text, 80dp wide, color_111111 when unselected and white
                // when selected.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(mTitles[i]);
                colorTransitionPagerTitleView.setTextSize(15f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // The captured index i sends a tap to the matching pager page.
                colorTransitionPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                colorTransitionPagerTitleView.setWidth((int) DisplayUtils.dp2px(80f));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY uses the given line width, so the rounded 80dp by 30dp colorPrimary
                // pill matches the 80dp title width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5f));
                indicator.setLineWidth(DisplayUtils.dp2px(80f));
                indicator.setLineHeight(DisplayUtils.dp2px(30f));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection to the indicator, so the pill and title
        // colors follow swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
