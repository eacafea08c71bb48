/*
 * Shows a product library as two swipeable pages with a tab strip. initView builds two
 * GroupBuyProductFragment pages and puts them in a ViewPager. initMagicIndicator then builds bold
 * tab titles and a fixed-width underline, and binds them to the pager so that swiping and tapping
 * a tab stay in step.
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
import com.quarevo.user.databinding.GroupBuyProductActivityBinding;
import com.quarevo.user.view.fragment.GroupBuyProductFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class GroupBuyProductActivity extends BaseActivity<GroupBuyProductActivityBinding, BasePresenter> {

  /**
   * Tab labels matched by index to fragmentList, so both must keep the same order and length.
   */
  private final String[] mTitles = {"直选服务", "热销商品"};
  @Override
  public void initView() {
    List<Fragment> fragmentList = new ArrayList<>();
    // Both pages are the same fragment type and differ only in the value passed to newInstance, 1
    // or 3.
    fragmentList.add(GroupBuyProductFragment.newInstance(1));
    fragmentList.add(GroupBuyProductFragment.newInstance(3));

    FragmentAdapter adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
    binding.viewPager.setAdapter(adapter);
    // The limit equals the page count, so the pager keeps both pages attached rather than
    // destroying the one off screen.
    binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    initMagicIndicator();
  }

  @Override
  public void initTitle() {
    super.initTitle();

    new NavigationBar.Builder(this)
        .setTitle("商品库")
        .builder();
  }

  private void initMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the two titles across the full width instead of making them scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mTitles.length;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setTypefaceMode(Typeface.BOLD);
        pagerTitleView.setText(mTitles[index]);
        pagerTitleView.setTextSize(16);
        pagerTitleView.setMinScale(0.95f);
        pagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        pagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
        pagerTitleView.setTypefaceMode(Typeface.BOLD);
        pagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
        return pagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY fixes the line at 30dp wide whatever the title width, with rounded 2.5dp
        // thickness, raised 5dp from the bottom.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(DisplayUtils.dp2px(30));
        indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        indicator.setRoundRadius(DisplayUtils.dp2px(2.5f));
        indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
        indicator.setYOffset(DisplayUtils.dp2px(5));

        return indicator;
      }
    });

    binding.magicIndicator.setNavigator(commonNavigator);
    // bind forwards the pager's scroll and selection to the indicator, so the underline follows
    // swipes; taps go the other way through the title listeners.
    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
  }
}
