/*
 * Shows the orders placed under one group buy, with a summary header and a searchable, paged order
 * list. goIntent passes the group-buy id, and getIntentData rejects a missing id. loadData first
 * asks the presenter for the summary. Its success callback fills the header and only then calls
 * onRefresh, which starts paging at 1. Each page arrives in onGetGroupBuyOrderSuccess, which
 * compares the shared pageNo with pageSize to decide whether to replace or append rows and whether
 * load-more stays open.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyOrder;
import com.quarevo.user.bean.GroupBuyProgressInfo;
import com.quarevo.user.databinding.GroupBuyOrderActivityBinding;
import com.quarevo.user.view.adapter.GroupBuyCaptainOrderAdapter;
import com.quarevo.user.view.presenter.GroupBuyOrderPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyOrderActivity extends BaseActivity<GroupBuyOrderActivityBinding, GroupBuyOrderPresenter> {

  /**
   * Key under which goIntent stores the group-buy id and getIntentData reads it back.
   */
  public static final String EXTRA_GROUP_BUY_ID = "extra_group_buy_id";
  /**
   * Shared by the three info icons. Each shows a dialog explaining one header figure: valid orders
   * exclude orders the user cancelled, the total amount includes cancelled orders, and commission
   * comes from valid orders and is paid in one go once the group buy succeeds.
   */
  private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
    @Override
    public void onSingleClick(View v) {
      switch (v.getId()) {
        case R.id.orderNumberDesc:
          OperateConfirmDialog.build(mActivity, "有效订单",
              "有效订单=全部订单-用户已取消的订单", null, "我知道了", null);
          break;
        case R.id.orderMoneyDesc:
          OperateConfirmDialog.build(mActivity, "订单总金额",
              "订单总金额=所有订单金额的总和\n（包含已取消订单）", null, "我知道了", null);
          break;
        case R.id.incomeDesc:
          OperateConfirmDialog.build(mActivity, "当前佣金",
              "当前佣金=有效订单产生的佣金\n（拼团成功才一次性到账）", null, "我知道了", null);
          break;
      }
    }
  };
  private int groupBuyId;
  /**
   * Page most recently requested. onRefresh resets it to 1, load-more increments it, and
   * onGetGroupBuyOrderSuccess reads it to choose between replacing and appending rows.
   */
  private int pageNo = 1;
  /**
   * Also serves as the end-of-list threshold: any page shorter than this is treated as the last
   * one.
   */
  private final int pageSize = 20;
  private GroupBuyCaptainOrderAdapter orderAdapter;

  public static void goIntent(Context context, int groupBuyId) {
    Intent intent = new Intent(context, GroupBuyOrderActivity.class);
    intent.putExtra(EXTRA_GROUP_BUY_ID, groupBuyId);
    context.startActivity(intent);
  }

  @Override
  public boolean getIntentData() {
    // When the extra is absent the default 0 comes back, so 0 counts as no id: the screen shows a
    // toast, finishes and returns false to the base class.
    groupBuyId = getIntent().getIntExtra(EXTRA_GROUP_BUY_ID, 0);
    if (groupBuyId == 0) {
      showToast("未传递参数");
      finish();
      return false;
    }
    return super.getIntentData();
  }

  @Override
  public void initView() {
    // The keyboard's search action reloads from page 1 using the current keyword.
    binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        onRefresh();
        return true;
      }

      return false;
    });

    binding.keyword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the field (as judged by isNoChars) reloads page 1. selectGroupBuyOrder applies
        // the same check and leaves the keyword out, so the unfiltered list returns without
        // pressing search.
        if (StringUtils.isNoChars(s.toString())) {
          onRefresh();
        }
      }
    });

    binding.orderRv.setLayoutManager(new LinearLayoutManager(this));
    orderAdapter = new GroupBuyCaptainOrderAdapter();
    // pageNo is advanced before the request, so the fetch asks for the next page and the callback
    // appends it instead of clearing.
    orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
      pageNo++;
      selectGroupBuyOrder();
    });
    binding.orderRv.setAdapter(orderAdapter);
    binding.orderRv.addItemDecoration(
        new RecyclerViewDecoration.Builder(this).color(Color.TRANSPARENT)
            .thickness((int) DisplayUtils.dp2px(12)).firstLineVisible(true)
            .lastLineVisible(true).create());

    binding.orderNumberDesc.setOnClickListener(onClick);
    binding.orderMoneyDesc.setOnClickListener(onClick);
    binding.incomeDesc.setOnClickListener(onClick);
  }

  @Override
  public void initTitle() {
    super.initTitle();
    new NavigationBar.Builder(this)
        .setTitle("参团订单")
        .builder();
  }

  @Override
  public GroupBuyOrderPresenter getPresenter() {
    return new GroupBuyOrderPresenter(this);
  }

  @Override
  public void loadData() {
    // Only the summary is requested here; the order list follows from its success callback.
    mPresenter.selectGroupBuyOrderProgress(groupBuyId);
  }

  /**
   * 成功获取参团数据
   *
   * @param groupBuyProgressInfo 参团数据
   */
  public void onGetGroupBuyOrderProgressSuccess(GroupBuyProgressInfo groupBuyProgressInfo) {
    if (groupBuyProgressInfo != null) {
      binding.orderNumber.setText(String.valueOf(groupBuyProgressInfo.getJoinCount()));
      binding.orderMoney.setText(StringUtils.moneyFormat(groupBuyProgressInfo.getMoney(), true));
      binding.income.setText(StringUtils.moneyFormat(groupBuyProgressInfo.getRateMoney(), true));
    }

    // Runs even when the summary is null, so the order list still loads.
    onRefresh();
  }

  public void onGetGroupBuyOrderSuccess(List<GroupBuyOrder> orderList) {
    // Page 1 means a refresh or a new search, so old rows are dropped and the results replace
    // them.
    if (pageNo == 1) {
      orderAdapter.getData().clear();
    }

    int size = 0;
    if (orderList != null) {
      size = orderList.size();
      orderAdapter.addData(orderList);
    }
    // With pageSize 20, a full page of 20 calls loadMoreComplete and allows another fetch. A page
    // of 7, or a null list (size 0), calls loadMoreEnd and stops further loading.
    if (size < pageSize) {
      orderAdapter.getLoadMoreModule().loadMoreEnd(false);
    } else {
      orderAdapter.getLoadMoreModule().loadMoreComplete();
    }
    // The empty view is removed first and re-added only when no rows remain, so it never sits
    // alongside data.
    if (orderAdapter.hasEmptyView()) {
      orderAdapter.removeEmptyView();
    }
    if (orderAdapter.getItemCount() == 0) {
      EmptyViewBinding binding = EmptyViewBinding
          .inflate(getLayoutInflater(), this.binding.orderRv, false);
      orderAdapter.setEmptyView(binding.getRoot());
    }
    orderAdapter.notifyDataSetChanged();
  }

  private void onRefresh() {
    pageNo = 1;
    selectGroupBuyOrder();
  }

  private void selectGroupBuyOrder() {
    Map<String, String> params = new HashMap<>();
    // The keyword is trimmed and sent only when present; teamId carries the id taken from the
    // intent.
    if (!StringUtils.isNoChars(binding.keyword.getText().toString())) {
      params.put("keyword", binding.keyword.getText().toString().trim());
    }
    params.put("pageNo", String.valueOf(pageNo));
    params.put("pageSize", String.valueOf(pageSize));
    params.put("teamId", String.valueOf(groupBuyId));

    mPresenter.selectGroupBuyOrder(params);
  }


}
