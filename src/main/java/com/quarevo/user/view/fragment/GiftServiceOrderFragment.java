/*
 * Hosts four service order lists in a ViewPager beneath a tab strip. Each page is a
 * ServiceOrderListFragment built with its own first value and a second value of 1. The titles are
 * tied to pages purely by index, so mTitles and fragList must keep the same order and length.
 * initView fills the pager, then initMagicIndicator builds the tabs and binds them to it.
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

public class GiftServiceOrderFragment extends BaseFragment<ServiceOrderPageBinding, BasePresenter> {
    
    /**
     * Tab labels in page order: all, awaiting appointment, awaiting completion, completed.
     */
    private final String[] mTitles = {"全部", "待预约", "待完成", "已完成"};

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragList = new ArrayList<>();
        fragList.add(ServiceOrderListFragment.setArgument(100, 1));
        fragList.add(ServiceOrderListFragment.setArgument(99, 1));
        fragList.add(ServiceOrderListFragment.setArgument(1, 1));
        fragList.add(ServiceOrderListFragment.setArgument(5, 1));
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(fragList, getChildFragmentManager());
        binding.viewPager.setAdapter(mFragmentAdapter);
        // With the limit set to the page count, all four lists stay alive, so switching tabs does
        // not rebuild a page.
        binding.viewPager.setOffscreenPageLimit(fragList.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The number of tabs follows the titles array, so adding a page also needs a
                // title.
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
                // The captured index is the page a tap selects; the same index also chose the
                // title text above.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                // The 80dp width is the same as the indicator line width, so the pill fits one
                // title.
                titleView.setWidth((int) DisplayUtils.dp2px(80));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line uses the width set below rather than the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                // The tall, rounded line draws as a filled pill in the primary color behind the
                // selected title, whose text turns white on top of it.
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator and pager in step in both directions, so a swipe moves the highlight
        // as well.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
