/*
 * Shows a paged list of service orders filtered by a status and an isFree value, and turns taps on
 * each order's buttons into cancel, finish, comment, reorder, reserve, pay, store and forward
 * actions. Requests and their results go through OrderServiceListPresenter, which calls back into
 * onGetCancelReasonSuccess and onCancelOrderSuccess. Cancelling needs a list of cancel reasons,
 * which is fetched once on the first cancel tap and then kept in the fragment. After a cancel
 * succeeds, EventBus string events are posted, and this fragment listens for
 * "event_refresh_service_order" to reload page 1. loadData registers the fragment on EventBus and
 * starts the first load.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.AddPriceOrder;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.bean.ServiceOrderGood;
import com.quarevo.user.view.activity.GiftServiceForwardActivity;
import com.quarevo.user.view.activity.MerchantInfoActivity;
import com.quarevo.user.view.activity.OrderReserveActivity;
import com.quarevo.user.view.activity.OrderServiceCommentActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.ServiceOrderDetailActivity;
import com.quarevo.user.view.activity.ServicePlaceOrderActivity;
import com.quarevo.user.view.adapter.ServiceOrderAdapter;
import com.quarevo.user.view.presenter.OrderServiceListPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, OrderServiceListPresenter> {
    private static final String EXTRA_STATUS = "extra_status";
    private static final String EXTRA_IS_FREE = "extra_is_free";

    /**
     * Both filters are read from the arguments in getIntentData and sent with every list request.
     */
    private int status;
    private int isFree;
    /**
     * Set when the reason dialog is shown. Its button listeners only run after that, so the field
     * is assigned by the time they call dismiss.
     */
    private ApplicationDialog mCancelOrderReasonDialog;
    public ServiceOrderAdapter orderAdapter;

    /**
     * A null value means the reasons have not been fetched yet, and an empty list means they were
     * fetched but none came back. The cancel flow treats these two cases differently.
     */
    private List<String> cancelReasonList;
    private int page = 1;

    /**
     * Stores the status and isFree filters under fixed keys so getIntentData can read them back
     * when the fragment is recreated.
     */
    public static ServiceOrderListFragment setArgument(int type,int isFree) {
        ServiceOrderListFragment fragment = new ServiceOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, type);
        bundle.putInt(EXTRA_IS_FREE, isFree);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean getIntentData() {
        // When there are no arguments, both filters stay at 0.
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_STATUS);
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
        orderAdapter = new ServiceOrderAdapter();
        // The page counter is advanced before the request, so the presenter receives the page that
        // should be appended next.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            mPresenter.selectOrderList(page, status, isFree);
        });
        // Both a tap on an order item and a tap on the whole row open the detail screen, passing
        // the order id as a string.
        orderAdapter.setOnServiceOrderGoodItemClickListener(position -> ServiceOrderDetailActivity.goIntent(mActivity, String.valueOf(orderAdapter.getItem(position).getId())));
        orderAdapter.setOnItemClickListener((adapter, view, position) ->
                ServiceOrderDetailActivity.goIntent(mActivity, String.valueOf(orderAdapter.getItem(position).getId())));
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cancel_order:
                    // Orders with isFree 3 ask for confirmation and cancel directly with no
                    // reason. Orders with isFree 2 or 4 only get an informational dialog and no
                    // request is made.
                    if (orderAdapter.getItem(position).getIsFree() == 3) {
                        OperateConfirmDialog.build(mActivity, "是否确认取消订单？", "取消后订单奖励也将被取消，并且不可恢复。", "取消", "确定", confirm -> {
                            if (confirm) {
                                mPresenter.cancelOrder(orderAdapter.getItem(position).getUserOrderId(), null, position);
                            }
                        });
                        return;
                    } else if (orderAdapter.getItem(position).getIsFree() == 2) {
                        OperateConfirmDialog.build(mActivity, "温馨提示", "下单赠送服务，不能取消。", null, "知道了", null);
                        return;
                    } else if (orderAdapter.getItem(position).getIsFree() == 4) {
                        OperateConfirmDialog.build(mActivity, "温馨提示", "轻豆兑换服务，不能取消。", null, "知道了", null);
                        return;
                    }
                    // On the first cancel tap the reasons are fetched, and the flow continues in
                    // onGetCancelReasonSuccess with the same position.
                    if (cancelReasonList == null) {
                        mPresenter.selectCancelReason(position);
                        return;
                    } else if (cancelReasonList.size() == 0) {
                        showToast("未获取到退款原因");
                        return;
                    }
                    // A userOrderStatus of 0 gets a plain confirm dialog, and any other status
                    // gets the dialog with a reason picker and a refund amount.
                    if (orderAdapter.getItem(position).getUserOrderStatus() == 0) {
                        buildCancelOrderDialog(position);
                    } else {
                        buildCancelOrderReasonDialog(position);
                    }
                    break;

                case R.id.confirm_complete:
                    // Finishing is blocked only when an add-price order exists and its payStatus
                    // is not 1. An order with no add-price order can be finished.
                    if (orderAdapter.getItem(position).getAddPriceOrder() != null && orderAdapter.getItem(position).getAddPriceOrder().getPayStatus() != 1) {
                        showToast("差价未支付");
                        return;
                    }
                    OperateConfirmDialog.build(mActivity, "确认完成？订单完成再进行此操作哦", null, "取消", "确定", confirm -> {
                        if (confirm) {
                            mPresenter.finishOrder(orderAdapter.getItem(position).getUserOrderId());
                        }
                    });
                    break;

                case R.id.comment:
                    // Only the first order item is used for commenting. The tap is ignored when
                    // the order has no items or that item already has a comment.
                    if (orderAdapter.getItem(position) == null ||
                            !ListUtils.isListNotEmpty(orderAdapter.getItem(position).getUserOrderItems()) ||
                            orderAdapter.getItem(position).getUserOrderItems().get(0).isExistComment()) {
                        return;
                    }
                    OrderServiceCommentActivity.goIntent(mActivity, orderAdapter.getItem(position).getShopId(),
                            orderAdapter.getItem(position).getShopName(),
                            orderAdapter.getItem(position).getUserOrderItems().get(0));

                    break;

                case R.id.buy_again:
                    ServicePlaceOrder order = new ServicePlaceOrder();
                    ServiceAndSku serviceAndSku = new ServiceAndSku();
                    // Reordering copies the first order item into a new ServiceAndSku. The
                    // quantity and the minimum quantity are both set to the old count.
                    ServiceOrderGood orderGood = orderAdapter.getItem(position).getUserOrderItems().get(0);
                    serviceAndSku.setServiceId(orderGood.getServiceId());
                    serviceAndSku.setServiceImage(orderGood.getServiceImage());
                    serviceAndSku.setServiceName(orderGood.getServiceName());
                    serviceAndSku.setNumber(orderGood.getServiceCount());
                    serviceAndSku.setLowNumber(orderGood.getServiceCount());
                    serviceAndSku.setPrice(orderGood.getPrice());
                    serviceAndSku.setUnitType(orderGood.getUnitTypeName());
                    serviceAndSku.setSkuId(orderGood.getNormId());
                    serviceAndSku.setSkuName(orderGood.getNormName());
                    order.setSku(serviceAndSku);
                    // The last argument is true only for orders whose isFree is 3.
                    ServicePlaceOrderActivity.goIntent(mActivity, orderAdapter.getItem(position).getShopId(), order, orderAdapter.getItem(position).getOrderMode(), null, false, orderAdapter.getItem(position).getIsFree() == 3);
                    break;
                case R.id.isReserve:
                    OrderReserveActivity.goIntent(mActivity, orderAdapter.getItem(position));
                    break;
                case R.id.add_price:
                    if (orderAdapter.getItem(position).getAddPriceOrder() == null) {
                        return;
                    }
                    // The add-price order's id, date and amount are copied into a PrepareOrder,
                    // which is paid with mode 0.
                    AddPriceOrder addPriceOrder = orderAdapter.getItem(position).getAddPriceOrder();
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setCreateDate(addPriceOrder.getCreateDate());
                    prepareOrder.setId(addPriceOrder.getId());
                    prepareOrder.setMoney(addPriceOrder.getMoney());
                    ServiceConfirmPayActivity.goIntent(mActivity, prepareOrder, 0);
                    break;
                case R.id.pay_order:
                    PrepareOrder orderData = new PrepareOrder();
                    orderData.setCreateDate(orderAdapter.getItem(position).getCreateDate());
                    orderData.setId(orderAdapter.getItem(position).getId());
                    orderData.setMoney(orderAdapter.getItem(position).getMoney());
                    // The pay mode is 0 when mealId is 0, and 1 otherwise.
                    ServiceConfirmPayActivity.goIntent(mActivity, orderData, orderAdapter.getItem(position).getMealId() == 0 ? 0 : 1);
                    break;
                case R.id.storeName:
                    // 没有门店id的订单不展示门店详情
                    if (orderAdapter.getItem(position).getShopId() == 0) return;
                    MerchantInfoActivity.goIntent(mActivity, orderAdapter.getItem(position).getShopId());
                    break;
                case R.id.serviceCodeAbout:
                    OperateConfirmDialog.build(mActivity, "温馨提示", "该服务码用于上门类服务人员确认，为了您的安全，请在服务前与人员确认服务码是否一致。", null, "知道了", null);
                    break;
                case R.id.sendService:
                    // Reads from getData() by position, as the other cases do through getItem.
                    GiftServiceForwardActivity.goIntent(mActivity,orderAdapter.getData().get(position).getId());
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public OrderServiceListPresenter getPresenter() {
        return new OrderServiceListPresenter(this);
    }

    @Override
    public void loadData() {
        // Registration happens here, so the sticky refresh event is only delivered once loading
        // has started.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Because the subscription is sticky, the last posted string is also delivered when the
     * fragment registers. It is handled on the main thread, and only the order-refresh string
     * triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if ("event_refresh_service_order".equals(event)) {
            onRefresh();
        }
    }

    /**
     * Called with the fetched reasons for the order at position. A null list adds nothing, and an
     * empty result shows a toast without opening a dialog. Because the field is no longer null
     * afterwards, later cancel taps skip the fetch and open the dialog directly.
     */
    public void onGetCancelReasonSuccess(List<String> list, int position) {
        if (cancelReasonList == null) {
            cancelReasonList = new ArrayList<>();
        }
        if (list != null) {
            cancelReasonList.addAll(list);
        }
        if (cancelReasonList.size() == 0) {
            showToast("未获取到退款原因");
            return;
        }
        if (orderAdapter.getItem(position).getUserOrderStatus() == 0) {
            buildCancelOrderDialog(position);
        } else {
            buildCancelOrderReasonDialog(position);
        }
    }

    /**
     * Orders with isFree 1 also post "event_refresh_max_give_count". The refresh event posted next
     * is received by this fragment's own subscriber, so the list reloads from page 1.
     */
    public void onCancelOrderSuccess(int position) {
        showToast("取消成功");
        if (orderAdapter.getData().get(position).getIsFree() == 1) {
            EventBus.getDefault().post("event_refresh_max_give_count");
        }
        EventBus.getDefault().post("event_refresh_service_order");
        EventBus.getDefault().post("event_refresh_userinfo");
    }

    /**
     * Only the page counter is reset here, and the list request for page 1 is left to the
     * presenter.
     */
    public void onRefresh() {
        page = 1;
        mPresenter.selectOrderList(page, status, isFree);
    }

    /**
     * Used for orders with userOrderStatus 0. It cancels with no reason after the user confirms.
     */
    private void buildCancelOrderDialog(int position) {
        OperateConfirmDialog.build(mActivity, "确定要取消订单吗？", null, "取消", "确定", confirm -> {
            if (confirm) {
                mPresenter.cancelOrder(orderAdapter.getItem(position).getUserOrderId(), null, position);
            }
        });
    }

    /**
     * Builds a full-screen dialog that shows the refund amount and a spinner of cancel reasons.
     * Submitting sends the selected reason to cancelOrder. Both callers check that
     * cancelReasonList is non-empty first, so the spinner always has a selected item.
     */
    private void buildCancelOrderReasonDialog(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_service_detail_cancel_dialog_view, null);
        Spinner spinner = view.findViewById(R.id.spinner);
        TextView refundAmount = view.findViewById(R.id.refundAmount);

        // Orders with status 0 or 1 show the full amount. Any other status gets a time-based
        // amount from the start date below.
        if (orderAdapter.getItem(position).getUserOrderStatus() == 0 || orderAdapter.getItem(position).getUserOrderStatus() == 1) {
            refundAmount.setText("¥" + orderAdapter.getItem(position).getMoney());
        } else {
            try {
                // The start date is parsed with DateUtils.dateSdf. If parsing fails, a toast is
                // shown and no dialog opens.
                Date date = DateUtils.dateSdf.parse(orderAdapter.getItem(position).getStartDate());
                long startDate = Objects.requireNonNull(date).getTime();
                long currentDate = System.currentTimeMillis();
                long timeDifference = startDate - currentDate;
                // The threshold is 2 × 60 × 60 × 1000 = 7,200,000 ms. With 3 hours left, the full
                // amount is shown. With 1 hour left, or after the start, 30 is taken off: a money
                // of 100 shows ¥70, and a money of 20 shows ¥0 because of Math.max.
                if (timeDifference > 2 * 60 * 60 * 1000) {
                    //没有超过服务指定的时间2h
                    refundAmount.setText("¥" + orderAdapter.getItem(position).getMoney());
                } else {
                    refundAmount.setText("¥" + Math.max(0, (orderAdapter.getItem(position).getMoney() - 30)));
                }
            } catch (ParseException e) {
                showToast("时间格式出错");
                return;
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, cancelReasonList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // A tap on the outer view closes the dialog.
        view.findViewById(R.id.parent_content_view).setOnClickListener(v -> mCancelOrderReasonDialog.dismiss());
        // The empty listener makes this view consume its own taps, so they do not reach a dismiss
        // handler on an enclosing view.
        view.findViewById(R.id.parent_content).setOnClickListener(v -> {
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> mCancelOrderReasonDialog.dismiss());
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            // The dialog is closed before the request, so it is gone whether or not the cancel
            // succeeds.
            mCancelOrderReasonDialog.dismiss();
            mPresenter.cancelOrder(orderAdapter.getItem(position).getUserOrderId(), spinner.getSelectedItem().toString(), position);
        });
        mCancelOrderReasonDialog = new ApplicationDialog.Builder(mActivity)
                .setContentView(view)
                .setWidthAndHeight(-1, -1)
                .setCancelAble(true)
                .show();
    }

}
