/*
 * Shows the buyer's group-buy orders across four pages of a view pager, one list fragment per
 * status, under a tab strip built with MagicIndicator. When no user is logged in it sends them to
 * the login screen and closes. initView creates the fragments and the pager adapter, then
 * initMagicIndicator builds titles and an indicator from mTitles and binds the strip to the pager
 * so swipes and taps stay in step.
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
import com.quarevo.user.view.fragment.GroupBuyBuyerOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GroupBuyBuyerOrderActivity extends BaseActivity<ServiceOrderPageBinding, BasePresenter> {

    /**
     * Tab titles; index i labels the fragment added i-th in initView, so both lists must keep the
     * same order and length.
     */
    private final String[] mTitles = new String[]{"全部", "拼团中", "拼团成功", "拼团失败"};

    @Override
    public boolean getIntentData() {
        // Without a login it shows a toast, opens LoginActivity, finishes this screen and returns
        // false.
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
                .setTitle("服务订单")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();

        List<Fragment> fragmentList = new ArrayList<>();
        // Status codes 99, 0, 1 and 2 are handed to the fragments in the same order as the titles.
        fragmentList.add(GroupBuyBuyerOrderListFragment.newInstance(99));
        fragmentList.add(GroupBuyBuyerOrderListFragment.newInstance(0));
        fragmentList.add(GroupBuyBuyerOrderListFragment.newInstance(1));
        fragmentList.add(GroupBuyBuyerOrderListFragment.newInstance(2));

        FragmentAdapter adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four fragments alive once they are created, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTitles, not fragmentList, so the two must match in
                // length.
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(mTitles[position]);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // Tapping a title jumps the pager to its page, and the pager then moves the
                // indicator through the binding below.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
                // This 80dp width matches the indicator line width, so the selected title fits
                // inside the indicator block.
                colorTransitionPagerTitleView.setWidth((int) DisplayUtils.dp2px(80));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set 80dp width instead of the title's width;
                // with a 30dp height and a 5dp radius the line becomes a rounded block behind the
                // selected title, which is why the selected text colour is white.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's page and scroll events to the strip, keeping the highlight in step
        // with swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
