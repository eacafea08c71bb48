/*
 * Shows one filtered, paged list of meal package orders in a pull-to-refresh list and routes each
 * row's buttons to the detail dialog, shop page, payment, gift forwarding, booking or
 * cancellation. The factory stores an order status and a free flag as arguments, and getIntentData
 * copies them into fields before the list is used. loadData registers for bus events and triggers
 * the first fetch. Every fetch goes through selectMealOrder, which reads the shared page counter,
 * and the presenter reports back through onGetMealOrderSuccess or onCancelMealOrderSuccess.
 * Refresh, the bus event and a successful cancel all reset page to 1, while scrolling to the end
 * increments it.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.MealOrder;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.GiftServiceForwardActivity;
import com.quarevo.user.view.activity.MealServicePlaceOrderActivity;
import com.quarevo.user.view.activity.MerchantInfoActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.adapter.MealOrderAdapter;
import com.quarevo.user.view.dialog.YearMealDetailDialog;
import com.quarevo.user.view.presenter.OrderMealListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐订单列表
 */
public class MealOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, OrderMealListPresenter> {

    /**
     * Current page sent as pageNum; at 1 the next result replaces the list, at larger values it is
     * appended.
     */
    private int page = 1;
    /**
     * Requested rows per page; a result shorter than this marks the end of the list.
     */
    private final int pageSize = 10;

    private MealOrderAdapter orderAdapter;
    private static final String EXTRA_ORDER_STATUS = "extra_order_status";
    private static final String EXTRA_IS_FREE = "extra_is_free";
    /**
     * 100 means no status filter: selectMealOrder then leaves the status key out of the request.
     * It stays 100 when the fragment has no arguments.
     */
    private int status = 100;
    /**
     * Sent as isFree on every request; 0 when the fragment has no arguments.
     */
    private int isFree;

    /**
     * Puts the filter into the arguments bundle so that getIntentData can restore it; an
     * orderStatus of 100 requests orders of every status.
     */
    public static MealOrderListFragment setArgument(int orderStatus, int isFree) {
        MealOrderListFragment fragment = new MealOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ORDER_STATUS, orderStatus);
        bundle.putInt(EXTRA_IS_FREE, isFree);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        // Without arguments both fields keep their defaults, status 100 and isFree 0.
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_ORDER_STATUS);
            isFree = getArguments().getInt(EXTRA_IS_FREE);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new MealOrderAdapter();
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MealOrder item = orderAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.lookPack:
                    YearMealDetailDialog.build(mActivity, item.getPackType(), item.getRelationServiceList());
                    break;
                case R.id.storeName:
                    // A shop id of 0 leaves no shop page to open, so the click is ignored.
                    if (item.getShopId() == 0) {
                        return;
                    }
                    MerchantInfoActivity.goIntent(mActivity, item.getShopId());
                    break;
                case R.id.payOrder:
                    // Builds a payment draft from the order's amount, order id and creation date
                    // for the confirm-pay screen.
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setMoney(item.getMoney());
                    prepareOrder.setId(item.getOrderId());
                    prepareOrder.setCreateDate(item.getCreateDate());
                    ServiceConfirmPayActivity.goIntent(requireActivity(), prepareOrder, 1);
                    break;
                case R.id.sendService:
                    GiftServiceForwardActivity.goIntent(mActivity, orderAdapter.getData().get(position).getOrderId());
                    break;
                case R.id.needService:
                    MealServicePlaceOrderActivity.goIntent(mActivity, item);
                    break;
                case R.id.mealRefund:
                    // Refund is offered only for an untouched order: any used count, or a total
                    // count of zero or less, makes the click do nothing.
                    if (item.getUseCount() != 0 || item.getTotalCount() <= 0) {
                        return;
                    }
                    // For orders with a nonzero service pack id the refund date must already have
                    // passed. A refund date one day ahead gives a positive difference, so a toast
                    // shows that date with dashes turned into dots and no dialog opens.
                    if (item.getServicePackId() != 0) {
                        long timeMillis = DateUtils.getTimeMillis(item.getRefundDate());
                        long refund = timeMillis - System.currentTimeMillis();
                        if (refund > 0) {
                            showToast(item.getRefundDate().replace("-", ".") + "后未使用可退款");
                            return;
                        }
                    }
                    // Cancelling needs confirmation; only the confirm answer calls the presenter,
                    // whose success callback reloads page 1.
                    OperateConfirmDialog.build(mActivity, "确定要取消当前套餐订单吗？", null, "取消", "确定", agree -> {
                        if (agree) {
                            mPresenter.cancelMealOrder(orderAdapter.getItem(position).getId());
                        }
                    });
                    break;
            }
        });
        // The page is advanced before the fetch so the request asks for the next slice and the
        // result is appended.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectMealOrder();
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity).mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public OrderMealListPresenter getPresenter() {
        return new OrderMealListPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        onRefresh();
    }

    /**
     * Resetting to page 1 makes the next result clear the list instead of appending to it.
     */
    public void onRefresh() {
        page = 1;
        selectMealOrder();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the base class ends its loading state.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String event) {
        // Other event strings are ignored.
        if ("event_refresh_service_order".equals(event)) {
            onRefresh();
        }
    }

    public void onGetMealOrderSuccess(List<MealOrder> dataList) {
        // On page 1 the old rows are dropped first, so a refresh replaces rather than duplicates
        // them.
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        // A null list counts as zero rows, which ends paging below.
        int count = 0;
        if (dataList != null) {
            count = dataList.size();
            orderAdapter.addData(dataList);
        }
        orderAdapter.getLoadMoreModule().loadMoreComplete();
        // With pageSize 10, a page of 7 rows or none switches load-more off; exactly 10 rows keeps
        // it on for another request.
        if (count < pageSize) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        showEmptyView(orderAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        // A full redraw is needed because the rows were cleared directly on getData, without the
        // adapter's change notifications.
        orderAdapter.notifyDataSetChanged();
    }

    public void onCancelMealOrderSuccess() {
        onRefresh();
    }

    /**
     * Builds the query from the current user id, the optional status filter, isFree and the page
     * counter; the caller must set page first.
     */
    private void selectMealOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        if (status != 100) {
            map.put("status", String.valueOf(status));
        }
        map.put("isFree", String.valueOf(isFree));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectMealOrder(map);
    }
}
