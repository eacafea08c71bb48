/*
 * Shows the current user's shop orders one page at a time, filtered by a status that setArgument
 * stores and getIntentData reads back. initView wires up pull-to-refresh, load-more and the
 * per-row buttons, and loadData registers for EventBus events and asks for the first page. Each
 * request is built in selectOrderList from the shared page counter. onGetIntegralOrderSuccess
 * merges the returned page into the adapter and replaces the list when page is 1. Refresh and
 * events reset page to 1 before fetching, while load-more increments it, so the counter must be
 * set before each request is built.
 */
package com.quarevo.user.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.activity.IntegralPayOrderActivity;
import com.quarevo.user.view.activity.OrderLogisticsActivity;
import com.quarevo.user.view.activity.ShopOrderCommentActivity;
import com.quarevo.user.view.activity.ShopOrderDetailActivity;
import com.quarevo.user.view.adapter.ShopOrderAdapter;
import com.quarevo.user.view.presenter.ShopOrderListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城订单
 */
public class ShopOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ShopOrderListPresenter> {

    /**
     * Bundle key shared by setArgument and getIntentData; both must use it for the status to come
     * back.
     */
    private static final String EXTRA_STATUS = "extra_status";
    /**
     * Matched in onActivityResult to recognise the address picker's reply.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x001;

    private ShopOrderAdapter orderAdapter;
    /**
     * One-based page sent as pageNum; refresh and events reset it to 1, and load-more increments
     * it.
     */
    private int page = 1;
    /**
     * Also the last-page threshold: a reply with fewer than 10 orders ends load-more.
     */
    private final int pageSize = 10;
    private int status;
    /**
     * Adapter row of the order whose address button was tapped, held across the trip to
     * AddressActivity.
     */
    private int addressOrderPosition;

    /**
     * Puts the status in the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static ShopOrderListFragment setArgument(int status) {
        ShopOrderListFragment orderListFragment = new ShopOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public boolean getIntentData() {
        // Without arguments, status stays 0 and is still sent as a filter, because only 100 skips
        // the filter.
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_STATUS);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new ShopOrderAdapter();
        // Asks for the next page; the reply is appended because page is no longer 1.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrderList();
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) ->
                ShopOrderDetailActivity.goIntent(mActivity, orderAdapter.getItem(position).getId()));
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.confirmComplete:// 确认收货
                    // The order is confirmed only when the user picks the confirm button in the
                    // dialog.
                    OperateConfirmDialog.build(mActivity, "确认收到货品后再进行此操作？", null,
                            "取消", "确认", confirmed -> {
                                if (confirmed) mPresenter.confirmComplete(orderAdapter.getItem(position).getId());
                            });
                    break;
                case R.id.lookLogistics:// 查看物流
                    OrderLogisticsActivity.goIntent(mActivity, orderAdapter.getItem(position));
                    break;
                case R.id.isReserve:// 选择收货地址
                    Intent intent = new Intent(mActivity, AddressActivity.class);
                    intent.putExtra("extra_choose_mode", true);
                    // The row is kept here, because setOrderAddress uses it to find the order;
                    // AddressActivity's extra_position is the address's own row.
                    addressOrderPosition = position;
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                    break;
                case R.id.payOrder:
                    // Builds the payment request from the row: its id becomes the order detail id,
                    // its orderId becomes the id, and the amount is goods total plus postage, e.g.
                    // 98 + 12 = 110.
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setOrderDetailId(orderAdapter.getItem(position).getId());
                    prepareOrder.setId(orderAdapter.getItem(position).getOrderId());
                    prepareOrder.setCreateDate(orderAdapter.getItem(position).getCreateDate());
                    prepareOrder.setMoney(orderAdapter.getItem(position).getTotalPrice() +
                            orderAdapter.getItem(position).getPostage());
                    IntegralPayOrderActivity.goIntent(mActivity, prepareOrder);
                    break;
                case R.id.comment:// 评论
                    ShopOrderCommentActivity.goIntent(mActivity, orderAdapter.getItem(position));
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);
        // Transparent 10 dp gaps between cards, with a gap also above the first row and below the
        // last.
        RecyclerViewDecoration viewDecoration = new RecyclerViewDecoration.Builder(mActivity)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.addItemDecoration(viewDecoration);
    }

    @Override
    public ShopOrderListPresenter getPresenter() {
        return new ShopOrderListPresenter(this);
    }

    @Override
    public void loadData() {
        // Because the subscription is sticky, the last String posted before this call is delivered
        // at registration, which can start a second fetch next to the one below.
        EventBus.getDefault().register(this);
        selectOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed pick from this fragment's own request; a cancelled picker or a
        // missing Intent leaves the order unchanged.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null){
                setOrderAddress((UserAddress) data.getSerializableExtra("extra_address"),
                        addressOrderPosition);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the base class dismisses its loading state.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        switch (event) {
            case "event_refresh_userinfo":// 用户已登录刷新订单列表，未登录，清空订单列表
                if (UserUtils.getInstance().isLogin()){
                    onRefresh();
                }else {
                    // When logged out, page is set to 1 so the null reply below empties the list
                    // instead of appending to it, and load-more is ended.
                    page = 1;
                    onGetIntegralOrderSuccess(null);
                }
                break;
            case "event_refresh_integral_order":// 刷新订单列表
                onRefresh();
                break;
            default:
                break;
        }
    }

    public void onGetIntegralOrderSuccess(List<IntegralOrder> orderList) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        int size = 0;
        if (orderList != null) {
            size = orderList.size();
            orderAdapter.addData(orderList);
        }
        orderAdapter.getLoadMoreModule().loadMoreComplete();
        // A reply shorter than pageSize marks the last page: 7 orders stops load-more, while 10
        // leaves it open for the next page. A null list counts as 0.
        if (size < pageSize) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        showEmptyView(orderAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        page = 1;
        selectOrderList();
    }

    private void selectOrderList() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        param.put("pageNum", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        // Status 100 leaves out the status parameter, so the request carries no status filter.
        if (status != 100){
            param.put("status", String.valueOf(status));
        }
        mPresenter.selectOrderList(param);
    }

    /**
     * Sends the chosen address id, the order id read from the adapter row and the user id to the
     * presenter, in an Object-valued map unlike the String map used for listing.
     */
    private void setOrderAddress(UserAddress address, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("addressId", address.getId());
        param.put("storeOrderId", orderAdapter.getData().get(position).getId());
        param.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.setOrderAddress(param);
    }
}
