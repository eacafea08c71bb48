/*
 * Shows the details of one order and offers the actions its status allows. The flow runs from
 * goIntent, which passes only the order id, to getIntentData, which checks the login and the id,
 * and then to loadData, which asks ShopOrderDetailPresenter for the order. The presenter reports
 * back through onGetIntegralOrderDetailSuccess, which stores the order and fills every view. The
 * click listener and setOrderAddress read that stored order to pay, view logistics, confirm
 * receipt, comment, pick a delivery address or contact service. A new intent or a matching sticky
 * EventBus string reloads the order by the current id.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.databinding.ShopOrderDetailActivityBinding;
import com.quarevo.user.utils.BitmapUtils;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ShopOrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderDetailActivity extends BaseActivity<ShopOrderDetailActivityBinding, ShopOrderDetailPresenter> {

    /**
     * Extra key shared by goIntent, getIntentData and onNewIntent, so the id is written and read
     * under the same name.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Request code for the AddressActivity picker; onActivityResult acts only when this code comes
     * back with RESULT_OK.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;

    /**
     * Id taken from the launching intent; 0 means the extra was absent. It is reused for every
     * reload and for confirmComplete.
     */
    private long orderId;
    /**
     * Null until the first successful detail callback; the click handlers and setOrderAddress
     * dereference it, so they depend on that callback having run.
     */
    private IntegralOrder order;

    /**
     * Passes only the id; everything shown is fetched afresh by the presenter.
     */
    public static void goIntent(Context context, long orderId) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * The login check runs before the id check, so a logged-out user is sent to LoginActivity even
     * if an id was passed. Returning false after finish() reports the failure instead of falling
     * through to the base result.
     */
    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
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
        // All clickable views share one listener that dispatches on view id.
        binding.lookLogistics.setOnClickListener(onClick);
        binding.orderSnView.setOnClickListener(onClick);
        binding.payOrder.setOnClickListener(onClick);
        binding.complete.setOnClickListener(onClick);
        binding.comment.setOnClickListener(onClick);
        binding.isReserve.setOnClickListener(onClick);
        binding.contactService.setOnClickListener(onClick);
    }

    @Override
    public ShopOrderDetailPresenter getPresenter() {
        return new ShopOrderDetailPresenter(this);
    }

    @Override
    public void loadData() {
        // The subscriber is sticky, so registering also delivers the latest sticky String event at
        // once. If that event matches, it can start a reload alongside the request below.
        EventBus.getDefault().register(this);
        mPresenter.selectOrderDetail(orderId);
    }

    /**
     * Reuses this instance for a different order: the id is replaced and the screen is refetched,
     * with the same zero check as getIntentData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
            showToast("未传递参数");
            finish();
            return;
        }
        mPresenter.selectOrderDetail(orderId);
    }

    /**
     * Handles only the address picker result. A null data intent is ignored, and the chosen
     * UserAddress is read from the "extra_address" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                UserAddress address = (UserAddress) data.getSerializableExtra("extra_address");
                setOrderAddress(address);
            }
        }
    }

    /**
     * Receives every posted String on the main thread but reloads only for the refresh key, always
     * with the current orderId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if (TextUtils.equals("event_refresh_integral_order", event)) {
            mPresenter.selectOrderDetail(orderId);
        }
    }

    /**
     * Presenter callback with the fetched order. A null result closes the screen. Otherwise the
     * order is stored first, so click handlers can use it, and every field and button is then set
     * from it.
     */
    public void onGetIntegralOrderDetailSuccess(IntegralOrder data) {
        if (data == null) {
            showToast("获取订单详情失败");
            finish();
            return;
        }
        order = data;
        binding.nameAndPhone.setText(order.getRealName() + " " + order.getUserPhone());
        binding.address.setText(order.getUserAddress());
        Glide.with(this)
                .load(data.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.goodImage);
        // Starts empty so the optional label span comes before the product name appended below.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Group-buy order types get a "拼" label drawn in front of the name
        if (order.getOrderType() == 14 || order.getOrderType() == 15 || order.getOrderType() == 16) {
            SpannableString groupSpan = new SpannableString("拼");
            // The label layout is inflated without a parent, sized to 14dp square and rendered to
            // a bitmap. That bitmap becomes the drawable of an ImageSpan covering the single
            // character, so the image replaces the text inside the TextView.
            TextView groupLabelView = (TextView) LayoutInflater.from(this).inflate(R.layout.order_type_group_buy_label, null);
            groupLabelView.setText("拼");
            groupLabelView.setHeight((int) DisplayUtils.dp2px(14));
            groupLabelView.setWidth((int) DisplayUtils.dp2px(14));
            Bitmap groupBitmap = BitmapUtils.view2Bitmap(groupLabelView);
            Drawable groupDrawable = new BitmapDrawable(getResources(), groupBitmap);
            // Bounds come from the label view's own width and height, which decide the drawn size
            // of the span.
            groupDrawable.setBounds(0, 0, groupLabelView.getWidth(), groupLabelView.getHeight());
            groupSpan.setSpan(new ImageSpan(groupDrawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(groupSpan);
        }
        builder.append(order.getName());
        binding.goodName.setText(builder);
        binding.price.setText("¥" + StringUtils.moneyFormat(data.getPrice()));
        // Falls back to a default unit when the name is empty; for example, an empty unit and
        // productNum 2 gives "数量：件×2".
        String unitName = TextUtils.isEmpty(order.getUnitTypeName()) ? "件" : order.getUnitTypeName();
        binding.number.setText("数量：" + unitName + "×" + order.getProductNum());
        binding.goodTotalPrice.setText("¥" + StringUtils.moneyFormat(data.getTotalPrice()));
        // The postage row appears only for a positive postage, so zero or negative values hide it.
        if (order.getPostage() > 0) {
            binding.postPriceView.setVisibility(View.VISIBLE);
            binding.postPrice.setText("¥" + StringUtils.moneyFormat(data.getPostage()));
        } else {
            binding.postPriceView.setVisibility(View.GONE);
        }
        // Order total is goods total plus postage; for example, 100 plus 10 is formatted as ¥110.
        binding.totalPrice.setText("¥" + StringUtils.moneyFormat(data.getTotalPrice() + data.getPostage()));
        // Any nonzero point amount shows a deduction row, prefixed with a minus sign.
        if (order.getPoint() != 0) {
            binding.pointView.setVisibility(View.VISIBLE);
            binding.point.setText("-¥" + StringUtils.moneyFormat(order.getPoint()));
        } else {
            binding.pointView.setVisibility(View.GONE);
        }
        // isFree values 1 to 3 replace the amount with a fixed label. Any other value shows total
        // plus postage minus points; for example, 100 + 10 − 20 gives 合计：¥90.
        switch (order.getIsFree()) {
            case 1:
                binding.realPay.setText("开通锦鲤赠送");
                break;
            case 2:
                binding.realPay.setText("服务下单赠送");
                break;
            case 3:
                binding.realPay.setText("免费下单");
                break;
            default:
                binding.realPay.setText("合计：¥" + StringUtils.moneyFormat(order.getTotalPrice() + order.getPostage() - order.getPoint()));
                break;
        }
        binding.orderSn.setText(order.getOrderSn());
        binding.createDate.setText(order.getCreateDate());
        binding.completeDate.setText(order.getReceiveDate());
        // payType values other than 1 to 3 leave whatever text the view already holds.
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
        }
        // When isReserve is 1, the address block is hidden and the isReserve button, which opens
        // the address picker, is shown.
        if (order.getIsReserve() == 1) {
            binding.addressView.setVisibility(View.GONE);
            binding.isReserve.setVisibility(View.VISIBLE);
        } else {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.isReserve.setVisibility(View.GONE);
        }
        // Each status sets the label text and the visibility of the logistics, pay, comment and
        // confirm buttons and the completion-date row. For example, status 1 shows logistics and
        // confirm, 2 shows comment, and 99 shows pay.
        switch (order.getStatus()) {
            case 0:
                binding.orderStatus.setText("待发货");
                binding.lookLogistics.setVisibility(View.GONE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
            case 1:
                binding.orderStatus.setText("待收货");
                binding.lookLogistics.setVisibility(View.VISIBLE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.VISIBLE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
            case 2:
                binding.orderStatus.setText("待评价");
                binding.lookLogistics.setVisibility(View.VISIBLE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.VISIBLE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.orderStatus.setText("已完成");
                binding.lookLogistics.setVisibility(View.VISIBLE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.VISIBLE);
                break;
            // For status -1 the label comes from refundStatus, and refund values outside 0 to 2
            // keep the previous text. All actions stay hidden.
            case -1:
                switch (order.getRefundStatus()) {
                    case 0:
                        binding.orderStatus.setText("未退款");
                        break;
                    case 1:
                        binding.orderStatus.setText("申请中");
                        break;
                    case 2:
                        binding.orderStatus.setText("已退款");
                        break;
                }
                binding.lookLogistics.setVisibility(View.GONE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
            case 99:
                binding.orderStatus.setText("待付款");
                binding.lookLogistics.setVisibility(View.GONE);
                binding.payOrder.setVisibility(View.VISIBLE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
            case 24:
                binding.orderStatus.setText("支付超时");
                binding.lookLogistics.setVisibility(View.GONE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
            default:
                binding.orderStatus.setText("未知状态");
                binding.lookLogistics.setVisibility(View.GONE);
                binding.payOrder.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.completeDateView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the request parameters from the chosen address id, the loaded order's own id (not the
     * orderId field) and the logged-in user id, so the order must already be loaded.
     */
    private void setOrderAddress(UserAddress address) {
        Map<String, Object> path = new HashMap<>();
        path.put("addressId", address.getId());
        path.put("storeOrderId", order.getId());
        path.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.setOrderAddress(path);
    }

    /**
     * Single-click listener shared by every action view; each branch navigates or calls the
     * presenter based on the view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.orderSnView:
                    // Copies the text currently shown in orderSn, which is whatever the last
                    // detail load wrote there.
                    StringUtils.copy(ShopOrderDetailActivity.this, binding.orderSn.getText().toString());
                    showToast("复制成功");
                    break;
                case R.id.lookLogistics:
                    OrderLogisticsActivity.goIntent(mActivity, order);
                    break;
                case R.id.payOrder: {
                    // The payment screen gets the order's id as orderDetailId and getOrderId as
                    // id. Money is goods total plus postage; for example, 100 + 10 gives 110.
                    PrepareOrder prepareOrder = new PrepareOrder();
                    prepareOrder.setOrderDetailId(order.getId());
                    prepareOrder.setId(order.getOrderId());
                    prepareOrder.setCreateDate(order.getCreateDate());
                    prepareOrder.setMoney(order.getTotalPrice() + order.getPostage());
                    IntegralPayOrderActivity.goIntent(mActivity, prepareOrder);
                    break;
                }
                case R.id.complete:
                    // Only a confirmed dialog calls confirmComplete, and it passes the intent's
                    // orderId rather than the loaded order's id.
                    OperateConfirmDialog.build(mActivity, "确认收到货品后再进行此操作？", null, "取消", "确定", confirmed -> {
                        if (confirmed) mPresenter.confirmComplete(orderId);
                    });
                    break;
                case R.id.comment:
                    ShopOrderCommentActivity.goIntent(mActivity, order);
                    break;
                case R.id.isReserve: {
                    // The choose-mode flag asks AddressActivity for a selection; the result
                    // returns through onActivityResult under REQUEST_CODE_ADDRESS.
                    Intent intent = new Intent(mActivity, AddressActivity.class);
                    intent.putExtra("extra_choose_mode", true);
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                    break;
                }
                case R.id.contactService: {
                    // Fetching and using the service phone is left entirely to the presenter.
                    mPresenter.selectServicePhone();
                    break;
                }
            }
        }
    };
}
