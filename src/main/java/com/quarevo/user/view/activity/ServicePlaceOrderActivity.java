/*
 * Shows an order confirmation screen for one service item handed over in the intent. It lets the
 * user pick an address, service time, quantity and cash coupon, then submits either a normal paid
 * order or a free give order through the presenter. loadData asks the presenter for the queue size
 * and the address list. The presenter's callbacks (onGetAddressSuccess, onCalculatePriceSuccess,
 * onPlaceServiceOrderSuccess) write into the shared fields address, orderPrice and coupon. Every
 * change of address, time or quantity ends in calculatePrice, and a time or quantity change first
 * clears the coupon. Give mode applies only while isGive is set and Constant.maxGiveCount minus
 * Constant.giveCount is above zero.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.OrderPrice;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.UserCoupon;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.ServicePlaceOrderActivityBinding;
import com.quarevo.user.network.params.CalculatePriceParam;
import com.quarevo.user.network.params.ServiceParam;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ServicePlaceOrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePlaceOrderActivity extends BaseActivity<ServicePlaceOrderActivityBinding,
        ServicePlaceOrderPresenter> {

    /**
     * Request code for the coupon chooser; onActivityResult matches it to read the chosen
     * UserCoupon.
     */
    private static final int REQUEST_CODE_CHOOSE_COUPON = 3;

    /**
     * Extra keys shared by goIntent, which writes them, and getIntentData, which reads them back.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_SERVICE_PLACE_ORDER = "extra_service_place_order";
    private static final String EXTRA_ORDER_MODE = "extra_order_mode";
    /**
     * Request code passed to ChooseServiceTimeActivity; its result arrives as the "extra_time"
     * string.
     */
    private static final int REQUEST_CODE_SERVICE_TIME = 1;
    private static final String EXTRA_SERVICE_DATE = "extra_service_date";
    private static final String EXTRA_IS_CART = "extra_is_cart";
    private static final String EXTRA_IS_GIVE = "extra_is_give";

    /**
     * placeOrder must carry a sku, because initView and loadData dereference placeOrder.getSku()
     * without a null check. isGive alone does not make a free order; the give quota in Constant
     * must also be left.
     */
    public static void goIntent(Context context, long merchantId, ServicePlaceOrder placeOrder,
                                int orderMode, String serviceDate, boolean isCart, boolean isGive) {
        Intent intent = new Intent(context, ServicePlaceOrderActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_SERVICE_PLACE_ORDER, placeOrder);
        intent.putExtra(EXTRA_ORDER_MODE, orderMode);
        intent.putExtra(EXTRA_SERVICE_DATE, serviceDate);
        intent.putExtra(EXTRA_IS_CART, isCart);
        intent.putExtra(EXTRA_IS_GIVE, isGive);
        context.startActivity(intent);
    }

    /**
     * Only forwarded to the coupon chooser; the price and order requests do not send it.
     */
    private long merchantId;
    private ServicePlaceOrder placeOrder;
    /**
     * Null means no address is chosen; the submit button refuses to place an order while it is
     * null.
     */
    private UserAddress address;
    /**
     * Starts as the intent's service date and is replaced by the time chooser's result; both the
     * price request and the order request send it.
     */
    private String serviceTime;
    /**
     * Cleared by resetCoupon whenever the time or quantity changes, so the next price request goes
     * out without a coupon id.
     */
    private UserCoupon coupon;
    /**
     * Latest server price; null until the first successful calculation, and the coupon chooser
     * will not open while it is null.
     */
    private OrderPrice orderPrice;
    private boolean isCart = false;
    private boolean isGive = false;

    @Override
    public boolean getIntentData() {
        // Logged-out users are sent to login and this screen is finished; it returns false instead
        // of deferring to super.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }

        // Missing extras fall back to merchantId 0, null placeOrder/serviceTime and false flags.
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0L);
        placeOrder = (ServicePlaceOrder) getIntent().getSerializableExtra(EXTRA_SERVICE_PLACE_ORDER);
        serviceTime = getIntent().getStringExtra(EXTRA_SERVICE_DATE);
        isCart = getIntent().getBooleanExtra(EXTRA_IS_CART, false);
        isGive = getIntent().getBooleanExtra(EXTRA_IS_GIVE, false);

        return super.getIntentData();
    }

    @SuppressWarnings("all")
    @Override
    public void initView() {
        // The tip is hidden or shown later by setMultiServiceTipVisibility, depending on the
        // quantity.
        binding.multiServiceTip.setText(Html.fromHtml("相同服务下单多个时，支付成功后在<font " +
                "color='#E82B2B'>【我的" +
                "订单-待预约】</font>进行预约", Html.FROM_HTML_MODE_LEGACY));

        ServiceAndSku serviceAndSku = placeOrder.getSku();
        Glide.with(App.getApp()).load(serviceAndSku.getServiceImage()).placeholder(R.drawable.image_placeholder).into(binding.serviceImage);

        binding.serviceName.setText(serviceAndSku.getServiceName());
        // Builds the price header from a prefix, amount and unit. For a set meal at price 99.5
        // with mealCount 3, the amount comes from 298.5 and the unit is "/3次" plus the unit type.
        // In give mode with quota left, it shows the give-money text with no currency prefix.
        String pre = "";
        String price = null;
        String unit = null;
        if (isGive) {
            // Quota check. With maxGiveCount 5 and giveCount 5 the difference is 0, so the normal
            // price is shown even though isGive is set.
            if (Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount > 0) {
                price = "下单收益" + StringUtils.moneyFormat(serviceAndSku.getGiveMoney()) + "元";
            } else {
                pre = "¥";
                price = StringUtils.decimalFormat(serviceAndSku.getPrice(), true);
                unit = serviceAndSku.getUnitType();
            }
        } else {
            pre = "¥";
            if (placeOrder.getIsSetmeal() == 1) {
                price = StringUtils.decimalFormat(serviceAndSku.getPrice() * placeOrder.getMealCount(), true);
                unit = "/" + placeOrder.getMealCount() + "次" + serviceAndSku.getUnitType();
            } else {
                price = StringUtils.decimalFormat(serviceAndSku.getPrice(), true);
                unit = serviceAndSku.getUnitType();
            }
        }
        // Without this, the string concatenation below would write the literal text "null" into
        // the HTML.
        if (unit == null) {
            unit = "";
        }
        binding.price.setText(Html.fromHtml("<small>" + pre + "</small><b>" + price + "</b>" +
                "<small><font color='#666666'>" + unit + "</font></small>", Html.FROM_HTML_MODE_LEGACY));

        if (serviceAndSku.getSkuName() != null) {
            binding.skuName.setVisibility(View.VISIBLE);
            binding.skuName.setText("已选：" + serviceAndSku.getSkuName());
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            binding.skuName.setVisibility(View.INVISIBLE);
        }
        binding.number.setText(String.valueOf(serviceAndSku.getNumber()));
        // Set meals hide the quantity stepper, so their quantity stays at the passed-in number.
        if (placeOrder.getIsSetmeal() == 1) {
            binding.numberView.setVisibility(View.GONE);
        } else {
            binding.numberView.setVisibility(View.VISIBLE);
        }

        binding.cashCouponView.setOnClickListener(onClick);
        binding.placeOrder.setOnClickListener(onClick);
        binding.serviceTimeView.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.chooseAddress.setOnClickListener(onClick);
        binding.less.setOnClickListener(onClick);
        binding.add.setOnClickListener(onClick);

        // No price request is made here; the first calculation happens once addresses load and
        // changeAddressView runs.
        setMealUI();
        setMultiServiceTipVisibility();
    }

    /**
     * The time and remark rows are hidden only for a set meal outside active give mode. Whenever
     * they are shown, the current serviceTime is written into the time text.
     */
    private void setMealUI() {
        if (isGive && Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount > 0) {
            binding.serviceTimeView.setVisibility(View.VISIBLE);
            binding.remarkView.setVisibility(View.VISIBLE);
            setServiceTime();
        } else {
            if (placeOrder.getIsSetmeal() == 1) {
                binding.serviceTimeView.setVisibility(View.GONE);
                binding.remarkView.setVisibility(View.GONE);
            } else {
                binding.serviceTimeView.setVisibility(View.VISIBLE);
                binding.remarkView.setVisibility(View.VISIBLE);
                setServiceTime();
            }
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("确认下单").builder();
    }

    @Override
    public ServicePlaceOrderPresenter getPresenter() {
        return new ServicePlaceOrderPresenter(this);
    }

    @Override
    public void loadData() {
        // Both subscriptions are sticky, so a UserAddress or String posted as sticky before this
        // point is delivered right after registering.
        EventBus.getDefault().register(this);

        mPresenter.selectQueueSize(String.valueOf(placeOrder.getSku().getServiceId()));
        // The result reaches onGetAddressSuccess, which calls changeAddressView and so starts the
        // first price calculation.
        mPresenter.selectMyAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new time drops the chosen coupon and recalculates; resetCoupon does both.
        if (requestCode == REQUEST_CODE_SERVICE_TIME && resultCode == RESULT_OK && data != null) {
            serviceTime = data.getStringExtra("extra_time");
            binding.recentTime.setText(serviceTime);
            resetCoupon();
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE_COUPON && resultCode == RESULT_OK && data != null) {
            coupon = (UserCoupon) data.getSerializableExtra("extra_coupon");
            // Types 1 to 5 set a label. Any other type leaves the previous label text while the
            // amount below still updates.
            switch (coupon.getType()) {
                case 1:
                    binding.couponName.setText("首单立减券");
                    break;
                case 2:
                    binding.couponName.setText("订单满减");
                    break;
                case 3:
                    binding.couponName.setText("满减优惠券");
                    break;
                case 4:
                    binding.couponName.setText("新人优惠券");
                    break;
                case 5:
                    binding.couponName.setText("会员套餐券");
                    break;
            }
            binding.couponAmount.setText("  -" + coupon.getDiscountMoney() + "元");
            // Recalculates with the new coupon id included in the request.
            calculatePrice();
        }
    }

    private void setServiceTime() {
        binding.recentTime.setText(serviceTime);
    }

    /**
     * One single-click listener serves every clickable view; it dispatches on the view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.addressView:
                case R.id.chooseAddress:
                    AddressActivity.goIntent(ServicePlaceOrderActivity.this, true);
                    break;

                case R.id.less:
                    // The shown text only guards the decrement. If it does not parse, num becomes
                    // 0, which is at or below lowNum, so nothing changes.
                    int num;
                    try {
                        num = Integer.parseInt(binding.number.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        num = 0;
                    }
                    // The floor is at least 1. With lowNumber 3, a shown 3 blocks the decrement,
                    // and a shown 4 lowers the sku number to 3.
                    int lowNum = Math.max(1, placeOrder.getSku().getLowNumber());
                    if (num <= lowNum) {
                        return;
                    }
                    placeOrder.getSku().setNumber(placeOrder.getSku().getNumber() - 1);
                    binding.number.setText(String.valueOf(placeOrder.getSku().getNumber()));
                    resetCoupon();
                    setMultiServiceTipVisibility();
                    break;

                case R.id.add:
                    // No upper bound is applied here; each tap adds one, then drops the coupon and
                    // recalculates.
                    placeOrder.getSku().setNumber(placeOrder.getSku().getNumber() + 1);
                    binding.number.setText(String.valueOf(placeOrder.getSku().getNumber()));
                    resetCoupon();
                    setMultiServiceTipVisibility();
                    break;

                case R.id.serviceTimeView:
                    ChooseServiceTimeActivity.goIntent(ServicePlaceOrderActivity.this, String.valueOf(placeOrder.getSku().getServiceId()),
                            REQUEST_CODE_SERVICE_TIME);
                    break;

                case R.id.cashCouponView:
                    if (orderPrice == null) {
                        showToast("计算价格失败");
                        return;
                    }
                    // The amount passed is service + door-to-door + night − member − full. For
                    // example 100 + 20 + 10 − 5 − 15 = 110. The first-order reduction and any
                    // coupon already chosen are not subtracted.
                    CouponCashChooseActivity.goIntent(ServicePlaceOrderActivity.this, merchantId, String.valueOf(placeOrder.getSku().getServiceId()),
                            orderPrice.getServicePrice() + orderPrice.getDoorToDoorPrice() + orderPrice.getNightPrice() - orderPrice.getMemberPrice()
                                    - orderPrice.getFullPrice(), REQUEST_CODE_CHOOSE_COUPON);
                    break;

                case R.id.placeOrder:
                    // Checks run in this order: address first, then the service time, which is
                    // required only for items that are not set meals.
                    if (address == null) {
                        showToast("请选择服务地址");
                        return;
                    }
                    if (placeOrder.getIsSetmeal() != 1) {
                        if (TextUtils.isEmpty(serviceTime)) {
                            showToast("请选择服务时间");
                            return;
                        }
                    }

                    // The give request is used only while quota remains; an exhausted or null
                    // quota falls back to the normal paid order.
                    if (isGive) {
                        if (Constant.maxGiveCount == null || Constant.maxGiveCount - Constant.giveCount <= 0) {
                            placeOrder();
                        } else {
                            givePlaceOrder();
                        }
                    } else {
                        placeOrder();
                    }
                    break;
            }
        }
    };

    /**
     * Any posted UserAddress replaces the current selection and triggers a price recalculation
     * through changeAddressView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetAddress(UserAddress address) {
        this.address = address;
        changeAddressView();
    }

    /**
     * Receives every String event; only the address refresh event reloads the address list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String e) {
        if (TextUtils.equals(e, "event_refresh_place_order_address")) {
            mPresenter.selectMyAddress();
        }
    }

    /**
     * With no current address, it picks the first entry whose isDefault is 1, or else the first
     * entry. An empty or null list clears the address.
     */
    public void onGetAddressSuccess(List<UserAddress> dataList) {
        if (ListUtils.isListNotEmpty(dataList)) {
            if (address == null) {
                for (UserAddress item : dataList) {
                    if (item.getIsDefault() == 1) {
                        address = item;
                        break;
                    }
                }

                if (address == null) {
                    address = dataList.get(0);
                }
            } else {
                UserAddress temp = null;
                for (UserAddress item : dataList) {
                    // A selected address survives a refresh only if the list still holds it with
                    // the same id. Otherwise address becomes null, even when other addresses
                    // exist, and the user must choose again.
                    if (address.getId() == item.getId()) {
                        temp = item;
                        break;
                    }
                }

                address = temp;
            }
        } else {
            address = null;
        }

        changeAddressView();
    }

    /**
     * A zero or negative count hides the queue label.
     */
    public void onGetQueueSizeSuccess(int queueSize) {
        if (queueSize <= 0) {
            binding.queueSize.setVisibility(View.GONE);
        } else {
            binding.queueSize.setText("当前可预约，排号" + queueSize + "人");
            binding.queueSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the result for the coupon chooser and fills the breakdown rows; each optional row is
     * shown only when its amount is nonzero.
     */
    @SuppressWarnings("all")
    public void onCalculatePriceSuccess(OrderPrice orderPrice) {
        this.orderPrice = orderPrice;

        binding.servicePrice.setText(StringUtils.moneyFormat(orderPrice.getServicePrice()) + "元");

        if (orderPrice.getDoorToDoorPrice() != 0) {
            binding.visitPrice.setText(StringUtils.moneyFormat(orderPrice.getDoorToDoorPrice()) + "元");
            binding.visitPriceView.setVisibility(View.VISIBLE);
        } else {
            binding.visitPriceView.setVisibility(View.GONE);
        }

        if (orderPrice.getNightPrice() != 0) {
            binding.nightPriceView.setVisibility(View.VISIBLE);
            binding.nightPrice.setText(StringUtils.moneyFormat(orderPrice.getNightPrice()) + "元");
        } else {
            binding.nightPriceView.setVisibility(View.GONE);
        }

        if (orderPrice.getMemberPrice() != 0) {
            binding.vipDiscountView.setVisibility(View.VISIBLE);
            binding.vipDiscountPrice.setText("-" + StringUtils.moneyFormat(orderPrice.getMemberPrice()) + "元");
        } else {
            binding.vipDiscountView.setVisibility(View.GONE);
        }

        if (orderPrice.getFullPrice() != 0) {
            binding.fullPriceView.setVisibility(View.VISIBLE);
            binding.fullPrice.setText("-" + StringUtils.moneyFormat(orderPrice.getFullPrice()) + "元");
        } else {
            binding.fullPriceView.setVisibility(View.GONE);
        }

        // A positive first-order reduction replaces the cash coupon row. Otherwise the coupon row
        // shows only outside give mode.
        if (orderPrice.getFirstReduce() > 0) {
            binding.cashCouponView.setVisibility(View.GONE);
            binding.firstReduceView.setVisibility(View.VISIBLE);
            binding.firstReduce.setText("-" + StringUtils.moneyFormat(orderPrice.getFirstReduce()) + "元");
        } else {
            if (isGive) {
                binding.cashCouponView.setVisibility(View.GONE);
            } else {
                binding.cashCouponView.setVisibility(View.VISIBLE);
            }
            binding.firstReduceView.setVisibility(View.GONE);
        }

        if (orderPrice.getPoint() != 0) {
            binding.pointView.setVisibility(View.VISIBLE);
            binding.point.setText(StringUtils.moneyFormat(orderPrice.getPoint()) + "积分");
        } else {
            binding.pointView.setVisibility(View.GONE);
        }

        // Total discount is member + full + first reduce + coupon, e.g. 5 + 15 + 0 + 10 = 30. The
        // label is hidden when the total is zero or negative.
        float discountTotal = 0F;
        discountTotal += orderPrice.getMemberPrice();
        discountTotal += orderPrice.getFullPrice();
        discountTotal += orderPrice.getFirstReduce();
        discountTotal += orderPrice.getCoupon();

        if (discountTotal > 0) {
            binding.discountTotal.setVisibility(View.VISIBLE);
            binding.discountTotal.setText("共优惠¥" + StringUtils.decimalFormat(discountTotal, true));
        } else {
            binding.discountTotal.setVisibility(View.GONE);
        }

        // The pay amount is split into front and back digit parts, and the back part is drawn in a
        // smaller font.
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(orderPrice.getOrderMoney(), true);
        binding.payPrice.setText(Html.fromHtml("<small>¥</small><b>" + moneyDigit.getFrontDigit() + "" +
                "<small>" + moneyDigit.getBackDigit() + "</small></b>", Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * A service order refresh event is posted in every case. A give order made while quota still
     * remains posts a quota refresh and just closes the screen. Otherwise payStatus 1 opens the
     * success screen and any other status opens payment confirmation. The quota is read here, at
     * success time.
     */
    public void onPlaceServiceOrderSuccess(PrepareOrder prepareOrder, boolean isGiveOrder) {
        EventBus.getDefault().post("event_refresh_service_order");
        if (isGiveOrder) {
            if (Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount > 0) {
                EventBus.getDefault().post("event_refresh_max_give_count");
            } else {
                if (prepareOrder.getPayStatus() == 1) {
                    ServicePaySuccessActivity.goIntent(this, String.valueOf(prepareOrder.getId()), placeOrder.getIsSetmeal(), 0, 0);
                } else {
                    ServiceConfirmPayActivity.goIntent(this, prepareOrder, placeOrder.getIsSetmeal());
                }
            }
        } else {
            if (prepareOrder.getPayStatus() == 1) {
                ServicePaySuccessActivity.goIntent(this, String.valueOf(prepareOrder.getId()), placeOrder.getIsSetmeal(), 0, 0);
            } else {
                ServiceConfirmPayActivity.goIntent(this, prepareOrder, placeOrder.getIsSetmeal());
            }
        }
        finish();
    }

    private void calculatePrice() {
        // Active give mode hides all price rows and makes no request, so orderPrice keeps its
        // earlier value, possibly null.
        if (isGive && Constant.maxGiveCount != null && Constant.maxGiveCount - Constant.giveCount > 0) {
            binding.servicePrice.setText("免费上门");
            binding.cashCouponView.setVisibility(View.GONE);
            binding.visitPriceView.setVisibility(View.GONE);
            binding.nightPriceView.setVisibility(View.GONE);
            binding.vipDiscountView.setVisibility(View.GONE);
            binding.fullPriceView.setVisibility(View.GONE);
            binding.firstReduceView.setVisibility(View.GONE);
            binding.pointView.setVisibility(View.GONE);
            binding.payPrice.setText("免费上门");
            binding.discountTotal.setVisibility(View.GONE);
            binding.placeOrder.setText("立即预约");
        } else {
            binding.placeOrder.setText("预约并支付");
            binding.cashCouponView.setVisibility(View.VISIBLE);
            CalculatePriceParam calculatePriceParam = new CalculatePriceParam();
            List<ServiceParam> serviceParams = new ArrayList<>();
            ServiceParam serviceParam = new ServiceParam();
            // normId is sent only for a nonzero skuId; one ServiceParam carries the service id and
            // current quantity.
            if (placeOrder.getSku().getSkuId() != 0) {
                serviceParam.setNormId(placeOrder.getSku().getSkuId());
            }
            serviceParam.setServiceId(placeOrder.getSku().getServiceId());
            serviceParam.setNum(placeOrder.getSku().getNumber());
            serviceParams.add(serviceParam);
            calculatePriceParam.setServiceIds(serviceParams);
            calculatePriceParam.setServiceTime(serviceTime);
            calculatePriceParam.setUserId(UserUtils.getInstance().getUserId());
            if (coupon != null) {
                calculatePriceParam.setUserCouponId(coupon.getId());
            }

            mPresenter.calculatePrice(calculatePriceParam);
        }
    }

    /**
     * Builds the same item entry as calculatePrice, plus the remark, address id and cart flag; a
     * change to the item fields must be made in both places.
     */
    private void placeOrder() {
        CalculatePriceParam param = new CalculatePriceParam();
        // The remark is sent untrimmed here, while givePlaceOrder trims it.
        if (!TextUtils.isEmpty(binding.remark.getText())) {
            param.setRemark(binding.remark.getText().toString());
        }
        param.setAddressId(address.getId());
        List<ServiceParam> serviceParams = new ArrayList<>();
        ServiceParam serviceParam = new ServiceParam();
        if (placeOrder.getSku().getSkuId() != 0) {
            serviceParam.setNormId(placeOrder.getSku().getSkuId());
        }

        serviceParam.setServiceId(placeOrder.getSku().getServiceId());
        serviceParam.setNum(placeOrder.getSku().getNumber());
        serviceParams.add(serviceParam);
        param.setServiceIds(serviceParams);
        param.setServiceTime(serviceTime);
        param.setUserId(UserUtils.getInstance().getUserId());
        if (coupon != null) {
            param.setUserCouponId(coupon.getId());
        }
        param.setIsCart(isCart ? 1 : 0);
        mPresenter.placeOrder(param);
    }

    /**
     * The give request sends no quantity, sku id or coupon, only address, optional remark,
     * service, time and user.
     */
    private void givePlaceOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", address.getId());
        if (!StringUtils.isNoChars(binding.remark.getText().toString())) {
            params.put("remark", binding.remark.getText().toString().trim());
        }
        params.put("serviceId", placeOrder.getSku().getServiceId());
        params.put("serviceTime", serviceTime);
        params.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.givePlaceOrder(params);
    }

    /**
     * Every address change, including a change to null, ends in calculatePrice, so the price
     * refreshes after each address update.
     */
    private void changeAddressView() {
        if (address != null) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.chooseAddress.setVisibility(View.GONE);
            binding.nameAndPhone.setText(address.getRealName() + " " + address.getPhone());
            // Point of interest and detail are joined with no separator.
            binding.poiAddress.setText(address.getPointsOfInterest() + address.getDetail());
            if (address.getIsDefault() == 1) {
                binding.isDefault.setVisibility(View.VISIBLE);
            } else {
                binding.isDefault.setVisibility(View.GONE);
            }
        } else {
            binding.addressView.setVisibility(View.GONE);
            binding.chooseAddress.setVisibility(View.VISIBLE);
        }

        calculatePrice();
    }

    /**
     * Drops the coupon and its labels, then recalculates so the shown price no longer includes the
     * discount.
     */
    private void resetCoupon() {
        coupon = null;
        binding.couponName.setText(null);
        binding.couponAmount.setText(null);
        calculatePrice();
    }

    /**
     * The multi-service tip shows only when the quantity is above 1.
     */
    private void setMultiServiceTipVisibility() {
        if (placeOrder.getSku().getNumber() > 1) {
            binding.multiServiceTip.setVisibility(View.VISIBLE);
        } else {
            binding.multiServiceTip.setVisibility(View.GONE);
        }
    }
}
