/*
 * Presents mall orders as four pages in a ViewPager, one ShopOrderListFragment per tab, with a
 * MagicIndicator tab strip bound to the pager. initView builds the fragments and the adapter, then
 * initMagicIndicator builds the strip from mTitles. Tab i maps to page i, so the title array and
 * the fragment list must keep the same order and length. A login check in getIntentData guards the
 * screen.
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
import com.quarevo.user.view.fragment.ShopOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ShopOrderActivity extends BaseActivity<ServiceOrderPageBinding, BasePresenter> {

    /**
     * These titles are index-aligned with the fragment list built in initView, and their length
     * sets the tab count.
     */
    private final String[] mTitles = {"全部", "待发货", "待收货", "待评价"};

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
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("商城订单")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> fragments = new ArrayList<>();
        // The arguments pair with mTitles by position: 100 goes with the first title, then 0, 1
        // and 2 with the next three.
        fragments.add(ShopOrderListFragment.setArgument(100));
        fragments.add(ShopOrderListFragment.setArgument(0));
        fragments.add(ShopOrderListFragment.setArgument(1));
        fragments.add(ShopOrderListFragment.setArgument(2));

        FragmentAdapter pagerAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four fragments alive once created, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();
    }

    //显示分页指示器
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count sets how many title views are requested, so getTitleView receives
                // indexes 0 to 3.
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                // The spacing between titles is 15dp, converted to pixels for the current screen.
                return (int) DisplayUtils.dp2px(15);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(15);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // Selected text is white because it sits on the indicator, which is drawn behind
                // the title in the primary color.
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // Tapping a title moves the pager; the opposite direction, from a swipe to the tab
                // strip, comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                titleView.setWidth((int) DisplayUtils.dp2px(80));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the set line width. At 80dp wide, matching the title width,
                // and 30dp tall with rounded corners, the line becomes a pill that covers the
                // selected tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The binding forwards the pager's scroll and selection callbacks to the indicator, so
        // swipes move the pill.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
