/*
 * Shows the user's earnings screen, limited to logged-in users. getIntentData redirects to login
 * otherwise. initView sets up two record pages, income and withdrawals, under a pill-style tab
 * strip, plus a withdraw button. loadData registers for EventBus and asks the presenter for
 * withdrawal config and user info. A sticky refresh event later re-requests user info, so the
 * displayed figures can update after actions taken on other screens.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.IncomeActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.IncomeRecordFragment;
import com.quarevo.user.view.fragment.WithdrawRecordFragment;
import com.quarevo.user.view.presenter.IncomePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeActivity extends BaseActivity<IncomeActivityBinding, IncomePresenter> {

  /**
   * Labels matched by index to fragmentList: income records first, withdrawal records second.
   */
  private final String[] titles = {"收入", "支出"};

  @Override
  public IncomePresenter getPresenter() {
    return new IncomePresenter(this);
  }

  @Override
  public boolean getIntentData() {
    // A user who is not logged in gets a toast and the login screen, and this screen finishes and
    // returns false to the base class.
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
        .setTitle("我的收益")
        .setMenuText("提现账户")
        .setMenuTextColor(ContextCompat.getColor(this, R.color.color_666666))
        .setMenuClickListener(new ViewSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            startActivity(WithdrawAccountActivity.class);
          }
        })
        .builder();
  }

  @Override
  public void initView() {
    List<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(new IncomeRecordFragment());
    fragmentList.add(new WithdrawRecordFragment());

    FragmentAdapter adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
    binding.viewPager.setAdapter(adapter);
    // Keeping both pages attached means switching tabs does not destroy the other record list.
    binding.viewPager.setOffscreenPageLimit(fragmentList.size());

    initMagicIndicator();

    binding.withdraw.setOnClickListener(new ViewSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Passes 1 and whatever text the withdrawConfig view shows at the moment of the click.
        WithdrawActivity.goIntent(IncomeActivity.this, 1,
            binding.withdrawConfig.getText().toString());
      }
    });
  }

  @Override
  public void loadData() {
    // 注册事件
    EventBus.getDefault().register(this);

    mPresenter.selectWithdrawConfig();
    mPresenter.selectUserinfo();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(String event) {
    if ("event_refresh_userinfo".equals(event)) {
      mPresenter.selectUserinfo();
    }
  }

  private void initMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles.length;
      }

      @Override
      public int getTitleSpace() {
        // 15dp gap between the two titles.
        return (int) DisplayUtils.dp2px(15);
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        pagerTitleView.setTypefaceMode(Typeface.BOLD);
        pagerTitleView.setText(titles[index]);
        pagerTitleView.setTextSize(15);
        pagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
        pagerTitleView.setSelectedColor(Color.WHITE);
        pagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
        // The title width of 72dp matches the indicator's 72dp width, and the indicator is 34dp
        // tall. The indicator therefore fills a rounded block behind the selected title, which is
        // why selected text is white and unselected text is dark.
        pagerTitleView.setWidth((int) DisplayUtils.dp2px(72));
        return pagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        indicator.setRoundRadius(DisplayUtils.dp2px(5));
        indicator.setLineHeight(DisplayUtils.dp2px(34));
        indicator.setLineWidth(DisplayUtils.dp2px(72));

        return indicator;
      }

      @Override
      public int getTitleBackViewRes() {
        return R.drawable.solid_f3f3f3_corner_5_shape;
      }
    });

    binding.magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
  }

}
