/*
 * Shows one service order and the actions allowed for its state. getIntentData checks the login
 * and the order id, initView routes every tappable view to one listener, and loadData registers on
 * EventBus and asks the presenter for the detail. The presenter's success callback stores the
 * order and rebuilds the store, goods, totals, address, technician, source, order info and status
 * views from it. Actions either start other screens or call the presenter. Each successful change
 * posts the refresh string, which the sticky subscriber turns into a fresh detail load. Cancel
 * reasons are fetched once, on the first cancel tap, and cached.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.AddPriceOrder;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.bean.ServiceOrderGood;
import com.quarevo.user.databinding.ServiceOrderDetailActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.ServiceOrderGoodAdapter;
import com.quarevo.user.view.presenter.ServiceOrderDetailPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单详情
 * <p>
 * Shows one service order and offers the same actions as its row in the order list (cancel, pay,
 * pay the price difference, reserve, confirm complete, comment, buy again, send to a friend), plus
 * changing the service time, reporting the merchant and calling customer service.
 */
public class ServiceOrderDetailActivity extends BaseActivity<ServiceOrderDetailActivityBinding, ServiceOrderDetailPresenter> {

    /**
     * goIntent writes this key, and getIntentData and onNewIntent read it.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Used when starting the time picker from serviceTimeUpdate; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_SERVICE_TIME = 1;

    /**
     * Replaced by onNewIntent; loadData and the refresh event both reload using its current value.
     */
    private String orderId;
    /**
     * Null until the first detail response; each later response replaces it, and all views and
     * click actions read from it.
     */
    private ServiceOrder order;

    /**
     * Null until the reasons are first fetched; empty when the fetch returned none.
     */
    private List<String> cancelReasonList;
    /**
     * Reassigned on each build of the reason dialog; the dialog's click handlers read this field
     * only when tapped, after show has set it.
     */
    private ApplicationDialog mCancelOrderReasonDialog;

    /**
     * The order id is the only extra, and the page loads everything else from it.
     */
    public static void goIntent(Context context, String orderId) {
        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // Login is checked before the id, so a logged-out user is sent to login. Both failure
        // paths finish the page and return false, and only the success path defers to the base
        // class.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        // TextUtils.isEmpty treats a null and an empty id alike as missing.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (TextUtils.isEmpty(orderId)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("订单详情")
                .builder();
    }

    @Override
    public void initView() {
        binding.serviceOrderGoodRv.setLayoutManager(new LinearLayoutManager(this));
        binding.serviceOrderGoodRv.setNestedScrollingEnabled(false);

        // Every tappable view shares the single onClick listener, which dispatches on the view id,
        // so a new action needs a line here and a case in that switch.
        binding.storeName.setOnClickListener(onClick);
        binding.orderSnView.setOnClickListener(onClick);
        binding.serviceCodeAbout.setOnClickListener(onClick);
        binding.serviceTimeUpdate.setOnClickListener(onClick);
        binding.contactService.setOnClickListener(onClick);
        binding.orderReport.setOnClickListener(onClick);
        binding.cancelOrder.setOnClickListener(onClick);
        binding.payOrder.setOnClickListener(onClick);
        binding.addPrice.setOnClickListener(onClick);
        binding.isReserve.setOnClickListener(onClick);
        binding.confirmComplete.setOnClickListener(onClick);
        binding.comment.setOnClickListener(onClick);
        binding.buyAgain.setOnClickListener(onClick);
        binding.sendService.setOnClickListener(onClick);
    }

    @Override
    public ServiceOrderDetailPresenter getPresenter() {
        return new ServiceOrderDetailPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering is a sticky subscription, so a refresh string already posted sticky is
        // delivered at once and causes another detail load besides the one below.
        EventBus.getDefault().register(this);
        mPresenter.selectServiceOrderDetail(orderId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused page takes the new id and reloads; an empty id closes the page instead.
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        if (TextUtils.isEmpty(orderId)) {
            showToast("未传递参数");
            finish();
            return;
        }
        mPresenter.selectServiceOrderDetail(orderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the service time as it was.
        if (requestCode == REQUEST_CODE_SERVICE_TIME && resultCode == RESULT_OK && data != null) {
            // The picked time is passed through unchanged into the update request; an empty extra
            // is ignored.
            String serviceTime = data.getStringExtra(ChooseServiceTimeActivity.EXTRA_TIME);
            if (!TextUtils.isEmpty(serviceTime)) {
                updateServiceTime(serviceTime);
            }
        }
    }

    /**
     * Any change to service orders (cancel, finish, pay, reserve, comment, push message) reloads
     * this order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        // Any other String event is ignored; the constant comes first, so the comparison cannot
        // throw.
        if ("event_refresh_service_order".equals(event)) {
            mPresenter.selectServiceOrderDetail(orderId);
        }
    }

    /***************************** View ********************************/

    public void onGetServiceOrderDetailSuccess(ServiceOrder data) {
        // Every method called below reads this field, so it is set first.
        order = data;
        setStoreView();
        // Only orderType 13 shows the seckillOrder tag; any other value hides it.
        binding.seckillOrder.setVisibility(order.getOrderType() == 13 ? View.VISIBLE : View.GONE);

        // A new adapter is made on each load, so a reload replaces the rows instead of appending
        // to them; the adapter takes the order's isFree value.
        ServiceOrderGoodAdapter goodAdapter = new ServiceOrderGoodAdapter(order.getIsFree());
        // A null item list leaves the adapter empty.
        if (order.getUserOrderItems() != null) {
            goodAdapter.addData(order.getUserOrderItems());
        }
        binding.serviceOrderGoodRv.setAdapter(goodAdapter);

        // Free orders show no price total, as in the order list.
        if (order.getIsFree() > 0) {
            binding.totalView.setVisibility(View.GONE);
            binding.totalLine.setVisibility(View.GONE);
        } else {
            binding.totalView.setVisibility(View.VISIBLE);
            binding.totalLine.setVisibility(View.VISIBLE);
            binding.priceTotal.setText("¥" + StringUtils.moneyFormat(order.getMoney()));
        }
        // The reward line appears only for a positive giveMoney; zero or a negative value hides
        // it.
        if (order.getGiveMoney() > 0) {
            binding.orderReward.setVisibility(View.VISIBLE);
            binding.orderReward.setText("订单收益：" + "¥" + StringUtils.moneyFormat(order.getGiveMoney(), true));
        } else {
            binding.orderReward.setVisibility(View.GONE);
        }
        // A non-zero mealId marks a package order; the line shows used/total uses.
        if (order.getMealId() != 0) {
            binding.mealTimes.setVisibility(View.VISIBLE);
            binding.mealTimes.setText("套餐次数：" + order.getMealNum() + "/" + order.getMealTotal());
        } else {
            binding.mealTimes.setVisibility(View.GONE);
        }
        // payStatus 1 is labelled paid and any other value unpaid, the same test setStatusView and
        // confirmComplete use.
        if (order.getAddPriceOrder() != null) {
            binding.addPriceView.setVisibility(View.VISIBLE);
            binding.addPriceView.setText("补差价：¥" + StringUtils.moneyFormat(order.getAddPriceOrder().getMoney())
                    + (order.getAddPriceOrder().getPayStatus() == 1 ? "（已支付）" : "（未支付）"));
        } else {
            binding.addPriceView.setVisibility(View.GONE);
        }

        // A null or empty server code hides the code row.
        if (TextUtils.isEmpty(order.getServerCode())) {
            binding.serviceCodeView.setVisibility(View.GONE);
        } else {
            binding.serviceCodeView.setVisibility(View.VISIBLE);
            binding.serviceCode.setText(order.getServerCode());
        }

        // isReserve 1 means no time and address are booked yet, so the address block is swapped
        // for the reserve button.
        if (order.getIsReserve() == 1) {
            binding.addressView.setVisibility(View.GONE);
        } else {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.nameAndPhone.setText(order.getRealName() + " " + order.getUserPhone());
            binding.address.setText(order.getUserAddress());
        }
        // An empty or null remark shows 无 instead of a blank.
        binding.remark.setText(TextUtils.isEmpty(order.getRemark()) ? "无" : order.getRemark());

        // The technician, once one is assigned.
        if (TextUtils.isEmpty(order.getWorkUserName())) {
            binding.techView.setVisibility(View.GONE);
            binding.workInfoView.setVisibility(View.GONE);
        } else {
            binding.techView.setVisibility(View.VISIBLE);
            binding.techName.setText(order.getWorkUserName());
            // Glide loads the avatar asynchronously and shows the placeholder until the image
            // arrives.
            Glide.with(this)
                    .load(order.getWorkUserAvatar())
                    .placeholder(R.drawable.image_placeholder)
                    .into(binding.techAvatar);
            binding.workInfoView.setVisibility(View.VISIBLE);
            binding.workType.setText(order.getWorkTypeName());
            binding.workDate.setText(order.getWorkDate());
        }

        // setStatusView runs last and resets every action button before choosing which ones to
        // show, so it is safe to call on each reload.
        setGetWayView();
        setOrderInfoView();
        setStatusView();
    }

    public void onUpdateServiceTimeSuccess() {
        // The page is not changed directly; the posted refresh string comes back through event()
        // and reloads the order with its new time.
        showToast("修改成功");
        EventBus.getDefault().post("event_refresh_service_order");
    }

    /**
     * A null or empty response still leaves cancelReasonList non-null and empty, so later cancel
     * taps show the toast without fetching again.
     */
    public void onGetCancelReasonSuccess(List<String> list) {
        if (cancelReasonList == null) {
            cancelReasonList = new ArrayList<>();
        }
        if (list != null) {
            // The reasons are appended to the cached list, which also backs the spinner adapter.
            cancelReasonList.addAll(list);
        }
        if (cancelReasonList.size() == 0) {
            showToast("未获取到退款原因");
            return;
        }
        // After a fetch the dialog opens at once, chosen the same way cancelOrder chooses: a plain
        // confirmation for status 0 and the reason dialog otherwise.
        if (order.getUserOrderStatus() == 0) {
            buildCancelOrderDialog();
        } else {
            buildCancelOrderReasonDialog();
        }
    }

    public void onCancelOrderSuccess() {
        showToast("取消成功");
        // Only isFree 1 also posts the give-count refresh; every successful cancel posts the order
        // and user info refresh strings.
        if (order.getIsFree() == 1) {
            EventBus.getDefault().post("event_refresh_max_give_count");
        }
        EventBus.getDefault().post("event_refresh_service_order");
        EventBus.getDefault().post("event_refresh_userinfo");
    }

    public void onFinishOrderSuccess() {
        // The reload that follows reaches status 5, where the comment button appears if the first
        // item has no comment yet.
        showToast("确认成功，赶快去评价一下吧");
        EventBus.getDefault().post("event_refresh_service_order");
    }

    /************************** 刷新View *****************************/

    /**
     * A free order shows where it came from in place of the shop name, as the order list does.
     */
    private void setStoreView() {
        // Any non-zero isFree takes this branch, so isFree 1 shows the default name from
        // getFreeTypeName.
        if (order.getIsFree() != 0) {
            binding.storeIcon.setVisibility(View.GONE);
            binding.storeName.setTextColor(Color.parseColor("#E82B2B"));
            binding.storeName.setText(getFreeTypeName(order.getIsFree()));
        } else if (order.getShopName() == null) {
            binding.storeIcon.setVisibility(View.GONE);
            binding.storeName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.storeName.setText("服务未开始");
        } else {
            binding.storeIcon.setVisibility(View.VISIBLE);
            binding.storeName.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            binding.storeName.setText(order.getShopName());
        }
    }

    /**
     * How a free order was obtained; a friend's gift also names the friend.
     */
    private void setGetWayView() {
        // isFree above 1 names the source, while 0 and 1 hide the row.
        if (order.getIsFree() > 1) {
            binding.getWayView.setVisibility(View.VISIBLE);
            binding.getWay.setText(getFreeTypeName(order.getIsFree()));
        } else {
            binding.getWayView.setVisibility(View.GONE);
        }
        // Only isFree 6 adds the giver's name.
        if (order.getIsFree() == 6) {
            binding.friendView.setVisibility(View.VISIBLE);
            binding.friendInfo.setText(order.getDonateUserName());
        } else {
            binding.friendView.setVisibility(View.GONE);
        }
    }

    private void setOrderInfoView() {
        binding.orderSn.setText(order.getOrderSn());
        // isFree above 1 relabels the creation date as the time obtained; the date value is the
        // same field either way.
        binding.createDateTitle.setText(order.getIsFree() > 1 ? "获得时间" : "下单时间");
        binding.createDate.setText(order.getCreateDate());
        // Pay type and pay date are shown only for a paid, non-free order.
        if (order.getIsFree() > 0 || TextUtils.isEmpty(order.getPayDate())) {
            binding.payTypeView.setVisibility(View.GONE);
            binding.payDateView.setVisibility(View.GONE);
            return;
        }
        binding.payDateView.setVisibility(View.VISIBLE);
        binding.payDate.setText(order.getPayDate());
        binding.payTypeView.setVisibility(View.VISIBLE);
        // An unknown payType hides only the type row, while the pay date row stays visible.
        switch (order.getPayType()) {
            case 1:
                binding.payType.setText("支付宝支付");
                break;
            case 2:
                binding.payType.setText("微信支付");
                break;
            case 3:
                binding.payType.setText("余额支付");
                break;
            case 4:
                binding.payType.setText("余额+收益组合支付");
                break;
            case 5:
                binding.payType.setText("轻豆兑换支付");
                break;
            default:
                binding.payTypeView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Status text, service time and the action buttons for each order status, following the rows
     * of the order list.
     */
    private void setStatusView() {
        // Everything is reset first, so a reload that moves the order to another status leaves no
        // button or text from the previous one.
        binding.orderStatus.setText("");
        binding.statusDesc.setVisibility(View.GONE);
        binding.cancelType.setVisibility(View.GONE);
        binding.cancelReason.setVisibility(View.GONE);
        binding.cancelOrder.setVisibility(View.GONE);
        binding.payOrder.setVisibility(View.GONE);
        binding.addPrice.setVisibility(View.GONE);
        binding.isReserve.setVisibility(View.GONE);
        binding.confirmComplete.setVisibility(View.GONE);
        binding.comment.setVisibility(View.GONE);
        binding.buyAgain.setVisibility(View.GONE);
        binding.sendService.setVisibility(View.GONE);
        // Filled from startDate here; the isReserve 1 and 2 branches overwrite it with 未预约.
        binding.serviceTime.setText(formatServiceTime());
        boolean canUpdateTime = false;
        // A merchant or technician can be reported once the order has been taken on.
        boolean canReport = false;
        // An unpaid price difference replaces the status text and shows its pay button.
        AddPriceOrder addPriceOrder = order.getAddPriceOrder();
        // payStatus 1 means paid; any other value, 0 included, counts as unpaid.
        boolean addPriceUnpaid = addPriceOrder != null && addPriceOrder.getPayStatus() != 1;

        switch (order.getUserOrderStatus()) {
            case 0://待支付
                binding.orderStatus.setText("待支付");
                // Free orders get no cancel button at this status or at statuses 1 and 2.
                binding.cancelOrder.setVisibility(order.getIsFree() > 0 ? View.GONE : View.VISIBLE);
                binding.payOrder.setVisibility(View.VISIBLE);
                break;
            case 1://待接单
                binding.cancelOrder.setVisibility(order.getIsFree() > 0 ? View.GONE : View.VISIBLE);
                binding.statusDesc.setVisibility(View.VISIBLE);
                // isReserve 1 adds the reserve button and 2 adds nothing. Both let a non-free
                // order be sent to a friend, and only the remaining case allows changing the time.
                if (order.getIsReserve() == 1) {
                    binding.orderStatus.setText("未预约");
                    binding.statusDesc.setText("未预约服务时间");
                    binding.serviceTime.setText("未预约");
                    binding.isReserve.setVisibility(View.VISIBLE);
                    binding.sendService.setVisibility(order.getIsFree() == 0 ? View.VISIBLE : View.GONE);
                } else if (order.getIsReserve() == 2) {
                    binding.orderStatus.setText("未生效");
                    binding.statusDesc.setText("订单未生效");
                    binding.serviceTime.setText("未预约");
                    binding.sendService.setVisibility(order.getIsFree() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    binding.orderStatus.setText("待接单");
                    binding.statusDesc.setText("等待商家接单");
                    canUpdateTime = true;
                }
                break;
            case 2://待服务
                binding.orderStatus.setText("待服务");
                binding.cancelOrder.setVisibility(order.getIsFree() > 0 ? View.GONE : View.VISIBLE);
                binding.statusDesc.setVisibility(View.VISIBLE);
                binding.statusDesc.setText("等待商家服务");
                canUpdateTime = true;
                canReport = true;
                break;
            case 3://服务中
                binding.orderStatus.setText("服务中");
                binding.statusDesc.setVisibility(View.VISIBLE);
                binding.statusDesc.setText("服务进行中，等待商家完成");
                canReport = true;
                break;
            case 4://待完成
                binding.orderStatus.setText("待完成");
                binding.confirmComplete.setVisibility(View.VISIBLE);
                binding.statusDesc.setVisibility(View.VISIBLE);
                binding.statusDesc.setText("技师已完成，等待用户确认");
                canReport = true;
                break;
            case 5://待评价
                binding.orderStatus.setText("待评价");
                // Hidden when there are no items or the first item already has a comment; the
                // comment click applies the same test.
                binding.comment.setVisibility(!ListUtils.isListNotEmpty(order.getUserOrderItems())
                        || order.getUserOrderItems().get(0).isExistComment() ? View.GONE : View.VISIBLE);
                canReport = true;
                break;
            case 6://已完成
                binding.orderStatus.setText("已完成");
                // A non-zero mealId hides buy again; buyAgain would copy only the first item.
                binding.buyAgain.setVisibility(order.getMealId() != 0 ? View.GONE : View.VISIBLE);
                canReport = true;
                break;
            case -1://已退单
                binding.orderStatus.setText("已退单");
                binding.cancelType.setVisibility(View.VISIBLE);
                binding.cancelReason.setVisibility(View.VISIBLE);
                // For example, cancelType -3 shows 用户取消, and any value not listed in
                // getCancelTypeName shows 系统取消.
                binding.cancelType.setText(getCancelTypeName(order.getCancelType()));
                binding.cancelReason.setText(TextUtils.isEmpty(order.getRefuseReason()) ? "无" : order.getRefuseReason());
                break;
            default:
                binding.orderStatus.setText("未知状态");
                break;
        }
        int status = order.getUserOrderStatus();
        // This runs after the switch, so it overrides the text set there. For example, status 3
        // with an unpaid difference of 20 shows the difference message with that amount and the
        // addPrice button. At statuses 0, 1, 5, 6 and -1 an unpaid difference changes nothing.
        if (addPriceUnpaid && (status == 2 || status == 3 || status == 4)) {
            binding.statusDesc.setText("商家发起补差价，差价金额：¥" + addPriceOrder.getMoney());
            binding.addPrice.setVisibility(View.VISIBLE);
        }
        // serviceTimeToRight is kept in step with serviceTimeUpdate, so both show or hide
        // together.
        binding.serviceTimeUpdate.setVisibility(canUpdateTime ? View.VISIBLE : View.GONE);
        binding.serviceTimeToRight.setVisibility(canUpdateTime ? View.VISIBLE : View.GONE);
        // reportLine follows orderReport in the same way.
        binding.orderReport.setVisibility(canReport ? View.VISIBLE : View.GONE);
        binding.reportLine.setVisibility(canReport ? View.VISIBLE : View.GONE);
    }

    /**************************** logic *******************************/

    private void updateServiceTime(String serviceTime) {
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string, and the uid comes from the logged-in user, not from the
        // order.
        params.put("userOrderId", String.valueOf(order.getUserOrderId()));
        params.put("serviceTime", serviceTime);
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.updateServiceTime(params);
    }

    /**
     * The cancel rules of the order list: isFree 3 cancels after a confirmation, 2 and 4 cannot be
     * cancelled, status 0 asks a plain confirmation, any other status asks for a reason.
     */
    private void cancelOrder() {
        // The isFree checks run before any reason fetch, so isFree 2, 3 and 4 never trigger
        // selectCancelReason.
        if (order.getIsFree() == 3) {
            OperateConfirmDialog.build(mActivity, "是否确认取消订单？", "取消后订单奖励也将被取消，并且不可恢复。", "取消", "确定", confirm -> {
                if (confirm) {
                    // The confirm-only paths send a null reason.
                    mPresenter.cancelOrder(order.getUserOrderId(), null);
                }
            });
            return;
        } else if (order.getIsFree() == 2) {
            OperateConfirmDialog.build(mActivity, "温馨提示", "下单赠送服务，不能取消。", null, "知道了", null);
            return;
        } else if (order.getIsFree() == 4) {
            OperateConfirmDialog.build(mActivity, "温馨提示", "轻豆兑换服务，不能取消。", null, "知道了", null);
            return;
        }
        // The first tap only starts the fetch; onGetCancelReasonSuccess then opens the dialog, so
        // no second tap is needed.
        if (cancelReasonList == null) {
            mPresenter.selectCancelReason();
            return;
        } else if (cancelReasonList.size() == 0) {
            showToast("未获取到退款原因");
            return;
        }
        if (order.getUserOrderStatus() == 0) {
            buildCancelOrderDialog();
        } else {
            buildCancelOrderReasonDialog();
        }
    }

    private void buildCancelOrderDialog() {
        OperateConfirmDialog.build(mActivity, "确定要取消订单吗？", null, "取消", "确定", confirm -> {
            if (confirm) {
                mPresenter.cancelOrder(order.getUserOrderId(), null);
            }
        });
    }

    /**
     * Within two hours of the start, or after it, 30 is kept from the refund, with a floor of 0.
     */
    private void buildCancelOrderReasonDialog() {
        // Inflated with a null parent, so the root's layout params are not applied; the dialog
        // builder below sets the size.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_service_detail_cancel_dialog_view, null);
        Spinner spinner = view.findViewById(R.id.spinner);
        TextView refundAmount = view.findViewById(R.id.refundAmount);

        // Statuses 0 and 1 show the full amount without reading the start date.
        if (order.getUserOrderStatus() == 0 || order.getUserOrderStatus() == 1) {
            refundAmount.setText("¥" + order.getMoney());
        } else {
            try {
                Date date = DateUtils.dateSdf.parse(order.getStartDate());
                long timeDifference = Objects.requireNonNull(date).getTime() - System.currentTimeMillis();
                // Two hours is 7,200,000 ms. For example, money 100 with the start 90 minutes away
                // shows ¥70, money 20 shows ¥0, and a start already passed also takes the
                // deduction. The figure is display only, because the cancel request sends just the
                // id and the reason.
                if (timeDifference > 2 * 60 * 60 * 1000) {
                    refundAmount.setText("¥" + order.getMoney());
                } else {
                    refundAmount.setText("¥" + Math.max(0, (order.getMoney() - 30)));
                }
            } catch (ParseException e) {
                // An unparsable start date shows a toast and opens no dialog.
                showToast("时间格式出错");
                return;
            }
        }

        // The cached reasons back the spinner directly, and the submitted reason is the text of
        // the selected item.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, cancelReasonList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // A tap on the outer area dismisses the dialog; the empty listener on the inner content
        // makes it clickable, so taps there are consumed and do not dismiss.
        view.findViewById(R.id.parent_content_view).setOnClickListener(v -> mCancelOrderReasonDialog.dismiss());
        view.findViewById(R.id.parent_content).setOnClickListener(v -> {
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> mCancelOrderReasonDialog.dismiss());
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            mCancelOrderReasonDialog.dismiss();
            // The list is non-empty whenever this dialog is built, so the spinner has a selected
            // item to read.
            mPresenter.cancelOrder(order.getUserOrderId(), spinner.getSelectedItem().toString());
        });
        mCancelOrderReasonDialog = new ApplicationDialog.Builder(mActivity)
                .setContentView(view)
                .setWidthAndHeight(-1, -1)
                .setCancelAble(true)
                .show();
    }

    private void buyAgain() {
        // With no items the tap does nothing.
        if (!ListUtils.isListNotEmpty(order.getUserOrderItems())) {
            return;
        }
        ServicePlaceOrder placeOrder = new ServicePlaceOrder();
        ServiceAndSku serviceAndSku = new ServiceAndSku();
        // Only the first order item is copied, as in the order list.
        ServiceOrderGood orderGood = order.getUserOrderItems().get(0);
        serviceAndSku.setServiceId(orderGood.getServiceId());
        serviceAndSku.setServiceImage(orderGood.getServiceImage());
        serviceAndSku.setServiceName(orderGood.getServiceName());
        // The old count is copied into both number and lowNumber.
        serviceAndSku.setNumber(orderGood.getServiceCount());
        serviceAndSku.setLowNumber(orderGood.getServiceCount());
        serviceAndSku.setPrice(orderGood.getPrice());
        serviceAndSku.setUnitType(orderGood.getUnitTypeName());
        serviceAndSku.setSkuId(orderGood.getNormId());
        serviceAndSku.setSkuName(orderGood.getNormName());
        placeOrder.setSku(serviceAndSku);
        // The last flag is true only for isFree 3; the shop id and order mode come from the order.
        ServicePlaceOrderActivity.goIntent(mActivity, order.getShopId(), placeOrder, order.getOrderMode(), null, false, order.getIsFree() == 3);
    }

    /**************************** utils ******************************/

    private String formatServiceTime() {
        try {
            // Any failure, including a null startDate, which makes parse throw, gives 未知 instead
            // of crashing the view update.
            Date date = DateUtils.dateSdf.parse(order.getStartDate());
            return DateUtils.mmddhhmmSdf.format(Objects.requireNonNull(date)) + " (" + DateUtils.getDateDetail(date) + ")";
        } catch (Exception e) {
            return "未知";
        }
    }

    /**
     * The comma-joined service ids of the order's items, for the time picker.
     */
    private String getServiceIds() {
        // For example, items with service ids 12 and 40 give "12,40", and one item gives no comma.
        // The only caller checks for a non-empty list first.
        StringBuilder serviceIds = new StringBuilder();
        for (ServiceOrderGood good : order.getUserOrderItems()) {
            if (serviceIds.length() > 0) {
                serviceIds.append(",");
            }
            serviceIds.append(good.getServiceId());
        }
        return serviceIds.toString();
    }

    /**
     * isFree 0, 1 and any value not listed return the default name.
     */
    private static String getFreeTypeName(int isFree) {
        switch (isFree) {
            case 2:
                return "服务下单获赠";
            case 3:
                return "免费服务";
            case 4:
                return "礼包下单获赠";
            case 5:
                return "服务兑换";
            case 6:
                return "好友转赠";
            default:
                return "未知类型";
        }
    }

    /**
     * Any value not listed, such as -2 or 1, is reported as a system cancel.
     */
    private static String getCancelTypeName(int cancelType) {
        switch (cancelType) {
            case -3:
                return "用户取消";
            case -1:
                return "平台取消";
            case 0:
                return "商家取消";
            default:
                return "系统取消";
        }
    }

    /**
     * Each case reads the current order field, so after a reload taps act on the fresh data.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            // Only contact service works before the order has loaded.
            if (order == null && view.getId() != R.id.contactService) {
                return;
            }
            switch (view.getId()) {
                case R.id.storeName:
                    // 没有门店id的订单不展示门店详情
                    if (order.getShopId() == 0) return;
                    // Reached only for a non-zero shopId.
                    MerchantInfoActivity.goIntent(mActivity, order.getShopId());
                    break;
                case R.id.orderSnView:
                    // Copies the text on screen, which setOrderInfoView filled from orderSn.
                    StringUtils.copy(ServiceOrderDetailActivity.this, binding.orderSn.getText().toString());
                    showToast("复制成功");
                    break;
                case R.id.serviceCodeAbout:
                    OperateConfirmDialog.build(mActivity, "温馨提示", "该服务码用于上门类服务人员确认，为了您的安全，请在服务前与人员确认服务码是否一致。", null, "知道了", null);
                    break;
                case R.id.serviceTimeUpdate:
                    // The picker needs at least one service id, so an empty item list makes the
                    // tap do nothing.
                    if (!ListUtils.isListNotEmpty(order.getUserOrderItems())) return;
                    ChooseServiceTimeActivity.goIntent(ServiceOrderDetailActivity.this, getServiceIds(), REQUEST_CODE_SERVICE_TIME);
                    break;
                case R.id.contactService:
                    // The only case that does not read order, which is why the guard lets it
                    // through before loading.
                    mPresenter.selectServicePhone();
                    break;
                case R.id.orderReport:
                    OrderServiceReportActivity.goIntent(mActivity, order.getShopId(), order.getUserOrderId());
                    break;
                case R.id.cancelOrder:
                    cancelOrder();
                    break;
                case R.id.payOrder: {
                    // Payment uses the order's id, not userOrderId; the last argument is 1 for a
                    // package order (non-zero mealId) and 0 otherwise.
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setCreateDate(order.getCreateDate());
                    prepareOrder.setId(order.getId());
                    prepareOrder.setMoney(order.getMoney());
                    ServiceConfirmPayActivity.goIntent(mActivity, prepareOrder, order.getMealId() == 0 ? 0 : 1);
                    break;
                }
                case R.id.addPrice: {
                    AddPriceOrder addPriceOrder = order.getAddPriceOrder();
                    // A null difference makes the tap do nothing.
                    if (addPriceOrder == null) return;
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setCreateDate(addPriceOrder.getCreateDate());
                    prepareOrder.setId(addPriceOrder.getId());
                    prepareOrder.setMoney(addPriceOrder.getMoney());
                    // A difference is paid with mode 0 whatever the order's mealId.
                    ServiceConfirmPayActivity.goIntent(mActivity, prepareOrder, 0);
                    break;
                }
                case R.id.isReserve:
                    OrderReserveActivity.goIntent(mActivity, order);
                    break;
                case R.id.confirmComplete:
                    // Completion is blocked while a difference is unpaid, using the same payStatus
                    // != 1 test as setStatusView.
                    if (order.getAddPriceOrder() != null && order.getAddPriceOrder().getPayStatus() != 1) {
                        showToast("差价未支付");
                        return;
                    }
                    OperateConfirmDialog.build(mActivity, "确认完成？订单完成再进行此操作哦", null, "取消", "确定", confirm -> {
                        if (confirm) {
                            mPresenter.finishOrder(order.getUserOrderId());
                        }
                    });
                    break;
                case R.id.comment:
                    if (!ListUtils.isListNotEmpty(order.getUserOrderItems())
                            || order.getUserOrderItems().get(0).isExistComment()) {
                        return;
                    }
                    // The comment targets only the first item, the same item the visibility test
                    // checks.
                    OrderServiceCommentActivity.goIntent(mActivity, order.getShopId(), order.getShopName(),
                            order.getUserOrderItems().get(0));
                    break;
                case R.id.buyAgain:
                    buyAgain();
                    break;
                case R.id.sendService:
                    // Forwarding uses the order's id, as payment does.
                    GiftServiceForwardActivity.goIntent(mActivity, order.getId());
                    break;
                default:
                    break;
            }
        }
    };
}
