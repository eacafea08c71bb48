/*
 * Shows gift orders on two swipeable tabs: service gifts and package gifts. It needs a login,
 * checked in getIntentData as on the other screens. initView puts the two order fragments in a
 * ViewPager and then builds a MagicIndicator tab strip. ViewPagerHelper keeps the strip and the
 * pager in step. Tapping a title jumps the pager to that page.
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
import com.quarevo.user.R;
import com.quarevo.user.databinding.GiftOrderActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.GiftMealOrderFragment;
import com.quarevo.user.view.fragment.GiftServiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GiftOrderActivity extends BaseActivity<GiftOrderActivityBinding, BasePresenter> {

    /**
     * The title order must match the fragment order in initView, because title i switches the
     * pager to page i.
     */
    private final String[] titles = {"服务赠品", "套餐赠品"};

    @Override
    public boolean getIntentData()
    {
        // Without a login, LoginActivity opens and this screen finishes; false reports to the base
        // class that it should not go on.
        if (!UserUtils.getInstance().isLogin())
        {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView()
    {
        super.initView();

        binding.back.setOnClickListener(view -> finish());

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GiftServiceOrderFragment());
        fragmentList.add(new GiftMealOrderFragment());
        FragmentAdapter adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both gift lists stay alive when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, tabs take their own text width instead of splitting the bar
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Titles are bold 18sp and fade from the normal text color to the primary color as
                // their page becomes selected.
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setTypefaceMode(Typeface.BOLD);
                pagerTitleView.setText(titles[i]);
                pagerTitleView.setTextSize(18);
                pagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                pagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the title color shows which tab is selected.
                return null;
            }

            @Override
            public int getTitleSpace() {
                // The 5dp gap between titles is converted to pixels and truncated to an int.
                return (int)DisplayUtils.dp2px(5);
            }

        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator so the title
        // colors follow swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

    }

}
