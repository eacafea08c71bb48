/*
 * Shows the group-buy management screen as four tabs of GroupBuyManageListFragment under a title
 * bar with a bottom shadow. It uses the same tab-strip setup as the captain order screen. It has
 * no filters and no shared state of its own, and it uses the plain BasePresenter, so any data
 * loading happens in the fragments.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.GroupBuyManageActivityBinding;
import com.quarevo.user.view.fragment.GroupBuyManageListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class GroupBuyManageActivity extends BaseActivity<GroupBuyManageActivityBinding, BasePresenter> {
    /**
     * Tab titles by index, paired by position with the fragments built in initFragment; getCount
     * returns this array's length.
     */
    private final String[] mTitles = {"全部", "拼团中", "拼团成功", "拼团失败"};

    @Override
    public void initView() {
        // The pager and tab strip are built here in one pass, with no other view wiring.
        initFragment();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("团管理").showBottomShadow(View.VISIBLE).builder();
    }

    private void initFragment() {
        // The list is local, because nothing else in this screen needs to reach the fragments
        // after setup.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(GroupBuyManageListFragment.newInstance(99));
        mFragments.add(GroupBuyManageListFragment.newInstance(0));
        mFragments.add(GroupBuyManageListFragment.newInstance(1));
        mFragments.add(GroupBuyManageListFragment.newInstance(2));
        FragmentAdapter adapter = new FragmentAdapter(mFragments, getSupportFragmentManager());
        this.binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count keeps all four pages alive instead of destroying
        // off-screen ones.
        this.binding.viewPager.setOffscreenPageLimit(mFragments.size());
        initMagicIndicator();
    }

    /**
     * Adjust mode spreads the four titles across the width, and each title scales between 0.95 and
     * full size as the selection changes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(15);
                titleView.setMinScale(0.95f);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // Each title keeps its own index, so a tap switches the pager to that page.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(20);
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                indicator.setLineWidth(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        this.binding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator line and the selected title follow pager swipes as well as
        // title taps.
        ViewPagerHelper.bind(this.binding.magicIndicator, this.binding.viewPager);
    }

}
