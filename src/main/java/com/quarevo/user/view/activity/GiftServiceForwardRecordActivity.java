/*
 * Shows the gift transfer history on two tabs: gifts received and gifts sent. It needs a login,
 * checked in getIntentData. initView creates two GiftServiceForwardRecordFragment pages with type
 * 1 and type 2 and puts them in the pager. initMagicIndicator then builds a tab strip in which the
 * selected tab is drawn as a filled primary-colored pill with white text. ViewPagerHelper keeps
 * the strip in step with the pager.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentStateAdapter2;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.GiftServiceForwardRecordActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.GiftServiceForwardRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GiftServiceForwardRecordActivity extends BaseActivity<GiftServiceForwardRecordActivityBinding, BasePresenter> {

    /**
     * Index 0 (received) matches the fragment built with type 1, and index 1 (sent) matches type
     * 2. Reordering one list means reordering the other.
     */
    private final String[] titles = {"我收到的", "我送出的"};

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
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("转赠记录")
                .builder();
    }

    @Override
    public void initView()
    {
        super.initView();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GiftServiceForwardRecordFragment.newInstance(1));
        fragmentList.add(GiftServiceForwardRecordFragment.newInstance(2));

        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so neither record list is recreated when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setTypefaceMode(Typeface.BOLD);
                pagerTitleView.setText(titles[i]);
                pagerTitleView.setTextSize(17);
                // The colors are reversed from the usual: unselected titles use the primary color,
                // and the selected one turns white so it stands out on the filled indicator below.
                pagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                pagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return pagerTitleView;
            }

            @Override
            public int getTitleBackViewRes() {
                // Supplies the outlined selector drawable used as the title back view, which gives
                // the unselected tabs their primary-colored border.
                return R.drawable.stroke_1_primary_corner_5_selector;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE stretches the line to the full title width. With a 34dp height
                // and 5dp corner radius, it becomes a rounded block filling the selected tab
                // rather than an underline.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                linePagerIndicator.setRoundRadius(DisplayUtils.dp2px(5));
                linePagerIndicator.setLineHeight(DisplayUtils.dp2px(34));
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return linePagerIndicator;
            }

            @Override
            public int getTitleSpace() {
                // 15dp of space separates the titles, converted to pixels and truncated to an int.
                return (int)DisplayUtils.dp2px(15);
            }

        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll events to the navigator, so the pill slides and the
        // title colors change as the user swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

    }
}
