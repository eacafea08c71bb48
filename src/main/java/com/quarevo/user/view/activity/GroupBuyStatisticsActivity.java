/*
 * Displays income statistics: loadData asks the presenter for team order data, and
 * onGetGroupBuyStatisticsSuccess writes today's, yesterday's and total order counts and amounts
 * into six text fields.
 */
package com.quarevo.user.view.activity;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.bean.TeamOrderDataVo;
import com.quarevo.user.databinding.GroupBuyStatisticsActivityBinding;
import com.quarevo.user.view.presenter.GroupBuyStatisticsPresenter;

public class GroupBuyStatisticsActivity extends BaseActivity<GroupBuyStatisticsActivityBinding, GroupBuyStatisticsPresenter> {

  @Override
  public void initView() {
    super.initView();

  }

  @Override
  public void initTitle() {
    super.initTitle();

    new NavigationBar.Builder(this)
        .setTitle("收入统计")
        .builder();
  }

  @Override
  public GroupBuyStatisticsPresenter getPresenter() {
    return new GroupBuyStatisticsPresenter(this);
  }

  @Override
  public void loadData() {
    mPresenter.selectGroupBuyStatistics();
  }

  /**
   * 获取团队统计数据成功
   * @param info data
   */
  public void onGetGroupBuyStatisticsSuccess(TeamOrderDataVo info) {
    // A null result leaves every field as it was, with no error shown.
    if (info == null) {
      return;
    }
    // Counts are shown as plain integers.
    binding.todayOrder.setText(String.valueOf(info.getTodayOrderCount()));
    binding.yesterdayOrder.setText(String.valueOf(info.getYesterdayOrderCount()));
    binding.totalOrder.setText(String.valueOf(info.getTotalOrderCount()));
    // Amounts go through moneyFormat instead of String.valueOf, unlike the counts above.
    binding.todayIncome.setText(StringUtils.moneyFormat(info.getTodayMoney(), true));
    binding.yesterdayIncome.setText(StringUtils.moneyFormat(info.getYesterdayMoney(), true));
    binding.totalIncome.setText(StringUtils.moneyFormat(info.getTotalMoney(), true));
  }
}
