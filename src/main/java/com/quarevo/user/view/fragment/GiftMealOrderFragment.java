/*
 * Hosts four meal order lists in a ViewPager beneath a tab strip. Each page is a
 * MealOrderListFragment built with its own first value and a second value of 1. The tab titles are
 * matched to pages by index, so mTitles and fragList must stay in the same order and length.
 * initView fills the pager first, then initMagicIndicator builds the tabs and binds them to it.
 */
package com.quarevo.user.view.fragment;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServiceOrderPageBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GiftMealOrderFragment extends BaseFragment<ServiceOrderPageBinding, BasePresenter> {
    
    /**
     * Tab labels in page order: all, in progress, completed, expired.
     */
    private final String[] mTitles = {"全部", "进行中", "已完成", "已过期"};

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragList = new ArrayList<>();
        fragList.add(MealOrderListFragment.setArgument(100, 1));
        fragList.add(MealOrderListFragment.setArgument(1, 1));
        fragList.add(MealOrderListFragment.setArgument(2, 1));
        fragList.add(MealOrderListFragment.setArgument(4, 1));
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(fragList, getChildFragmentManager());
        binding.viewPager.setAdapter(mFragmentAdapter);
        // A limit equal to the page count keeps all four list fragments alive while switching
        // tabs, so none is rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragList.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, not from fragList, which is why the two
                // must have the same size.
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(15);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // Tapping a title switches the pager; the other direction, swipes moving the
                // highlight, comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                // The fixed 80dp width matches the indicator's 80dp line width, so the highlight
                // covers exactly one title.
                titleView.setWidth((int) DisplayUtils.dp2px(80));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the indicator use the fixed line width set below instead of
                // following the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                // A 30dp-high line with 5dp rounded corners draws as a pill behind the title,
                // which is why the selected text color is white.
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager in both directions, so the highlight follows page swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
