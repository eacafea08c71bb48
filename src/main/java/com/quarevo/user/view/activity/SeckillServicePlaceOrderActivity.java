/*
 * Checkout screen for a single seckill service, opened through goIntent with the service, an
 * optional time, an optional sku and a starting quantity. initView draws a local price estimate;
 * loadData then registers for EventBus events and asks the presenter for the user's addresses.
 * Every address change, time pick or quantity step rebuilds the request map in calculatePrice, and
 * onCalculatePriceSuccess replaces the estimate with the server's figures. The fields address and
 * serviceTime and the text of binding.number hold the order state that both calculatePrice and
 * placeOrder read. On success, onPlaceServiceOrderSuccess opens a payment screen and closes this
 * one.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.OrderPrice;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.bean.SeckillServiceCharge;
import com.quarevo.user.databinding.SeckillServicePlaceOrderActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.SeckillServicePlaceOrderPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeckillServicePlaceOrderActivity extends BaseActivity<SeckillServicePlaceOrderActivityBinding, SeckillServicePlaceOrderPresenter> {

    /**
     * Sent with the time picker launch and matched in onActivityResult; it tells that result apart
     * from others.
     */
    private final static int REQUEST_CODE_SERVICE_TIME = 1;

    /**
     * These keys are shared by goIntent and getIntentData and must stay identical in both.
     */
    private final static String EXTRA_SECKILL_SERVICE = "extra_seckill_service";
    private final static String EXTRA_SERVICE_TIME = "extra_service_time";
    private final static String EXTRA_SERVICE_SKU = "extra_service_sku";
    private final static String EXTRA_NUMBER = "extra_number";

    private SeckillService service;
    private String serviceTime;
    private SeckillServiceCharge sku;
    /**
     * Only the starting quantity: after initView the +/- buttons change the text of
     * binding.number, and that text is what requests read, not this field.
     */
    private int number;
    /**
     * Null means no address is chosen; the "choose address" row is shown and placeOrder refuses to
     * submit.
     */
    private UserAddress address;

    public static void goIntent(Context context, SeckillService service, String serviceTime) {
        // Defaults to no sku and a quantity of 1.
        goIntent(context, service, serviceTime, null, 1);
    }

    public static void goIntent(Context context, SeckillService service, String serviceTime, SeckillServiceCharge sku, int number) {
        Intent intent = new Intent(context, SeckillServicePlaceOrderActivity.class);
        intent.putExtra(EXTRA_SECKILL_SERVICE, service);
        intent.putExtra(EXTRA_SERVICE_TIME, serviceTime);
        intent.putExtra(EXTRA_SERVICE_SKU, sku);
        intent.putExtra(EXTRA_NUMBER, number);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        service = (SeckillService) getIntent().getSerializableExtra(EXTRA_SECKILL_SERVICE);
        serviceTime = getIntent().getStringExtra(EXTRA_SERVICE_TIME);
        sku = (SeckillServiceCharge) getIntent().getSerializableExtra(EXTRA_SERVICE_SKU);
        // Falls back to 0 if the extra is absent, which the five-argument goIntent never allows.
        number = getIntent().getIntExtra(EXTRA_NUMBER, 0);

        // Only the service is required; initView and the price helpers dereference it, so a
        // missing service closes the screen here.
        if (service == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.multiServiceTip.setText(Html.fromHtml("相同服务下单多个时，支付成功后在<font color='#E82B2B'>【我的订单-待预约】</font>进行预约", 0));
        Glide.with(App.getApp()).load(service.getImage()).placeholder(R.drawable.image_placeholder).into(binding.serviceImage);
        binding.serviceName.setText(service.getServiceName());
        float price;
        String unitName;
        // A chosen sku overrides the service's own price and unit, e.g. a sku at 30.0 shows 30.0
        // even if the service lists 25.0.
        if (sku != null) {
            binding.skuName.setVisibility(View.VISIBLE);
            binding.skuName.setText("已选：" + sku.getName());
            price = sku.getPrice();
            unitName = sku.getUnitName();
        } else {
            binding.skuName.setVisibility(View.INVISIBLE);
            price = service.getPrice();
            unitName = service.getUnitTypeName();
        }
        binding.price.setText(Html.fromHtml("<small>¥</small><b>" + StringUtils.decimalFormat(price, true) + "</b><small><font color='#666666'>" + unitName + "</font></small>", 0));

        binding.number.setText(String.valueOf(number));

        // Set meals (isSetmeal 1) hide quantity and time; their requests always send count "1" and
        // no serviceTime.
        if (service.getIsSetmeal() == 1) {
            binding.numberView.setVisibility(View.GONE);
            binding.serviceTimeView.setVisibility(View.GONE);
        } else {
            binding.numberView.setVisibility(View.VISIBLE);
            binding.serviceTimeView.setVisibility(View.VISIBLE);
            // The passed time is shown as given; a time picked later is shown through
            // DateUtils.getRecentTime instead.
            if (serviceTime != null)
                binding.serviceTime.setText(serviceTime);
        }
        // Local estimate only, e.g. 3 × 25.5 = 76.5; the server result in onCalculatePriceSuccess
        // overwrites both texts.
        binding.servicePrice.setText(StringUtils.moneyFormat(number * price, true) + "元");
        binding.payPrice.setText("¥" + StringUtils.moneyFormat(price * number, true));

        binding.addressView.setOnClickListener(onClick);
        binding.chooseAddress.setOnClickListener(onClick);
        binding.serviceTimeView.setOnClickListener(onClick);
        binding.less.setOnClickListener(onClick);
        binding.add.setOnClickListener(onClick);
        binding.placeOrder.setOnClickListener(onClick);

        setMultiServiceTipVisibility();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("确认下单").builder();
    }

    @Override
    public SeckillServicePlaceOrderPresenter getPresenter() {
        return new SeckillServicePlaceOrderPresenter(this);
    }

    @Override
    public void loadData() {
        // Both subscribers are sticky, so the last posted UserAddress or String is delivered right
        // at registration, possibly before the address list arrives.
        EventBus.getDefault().register(this);
        mPresenter.selectMyAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SERVICE_TIME && resultCode == Activity.RESULT_OK && data != null) {
            // The key "extra_time" must match what the time picker puts in its result.
            serviceTime = data.getStringExtra("extra_time");
            binding.serviceTime.setText(DateUtils.getRecentTime(serviceTime));
            // serviceTime is a request parameter, so a new time needs a new server price.
            calculatePrice();
        }
    }

    /**
     * An address posted by another screen replaces the current one; changeAddressView then
     * requests a new price.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetAddress(UserAddress userAddress) {
        address = userAddress;
        changeAddressView();
    }

    /**
     * Receives every String event, including "event_refresh_service_order" that this screen posts
     * itself; only the address refresh string acts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {
        if (TextUtils.equals(event, "event_refresh_place_order_address")) {
            mPresenter.selectMyAddress();
        }
    }

    public void onGetAddressSuccess(List<UserAddress> addressList) {
        if (ListUtils.isListNotEmpty(addressList)) {
            if (address == null) { //首次进入寻找默认的地址
                // First entry flagged default wins; e.g. list [A (not default), B (default)] gives
                // B, and with no default the first entry is used.
                for (UserAddress tempAddress : addressList) {
                    if (tempAddress.getIsDefault() == 1) {
                        address = tempAddress;
                        break;
                    }
                }
                if (address == null)
                    address = addressList.get(0);
            } else {//其他返回的更新
                // On a refresh, the current address is kept if an entry with the same id is
                // still in the list. Otherwise address becomes null and the user must pick
                // again.
                UserAddress savedAddress = null;
                for (UserAddress tempAddress : addressList) {
                    if (address.getId() == tempAddress.getId()) {
                        savedAddress = tempAddress;
                        break;
                    }
                }
                address = savedAddress;
            }

        } else {
            // A null or empty list clears the choice, so the user must add or pick an address.
            address = null;
        }
        // Runs on every branch, so each list result also triggers a price request.
        changeAddressView();
    }

    public void onCalculatePriceSuccess(OrderPrice orderPrice) {
        // A null result leaves the previous price texts in place.
        if (orderPrice != null) {
            binding.servicePrice.setText(StringUtils.moneyFormat(orderPrice.getServicePrice(), true) + "元");
            // Surcharge rows appear only for non-zero amounts; the pay total always comes from
            // orderMoney.
            if (orderPrice.getDoorToDoorPrice() != 0) {
                binding.visitPriceView.setVisibility(View.VISIBLE);
                binding.visitPrice.setText(StringUtils.moneyFormat(orderPrice.getDoorToDoorPrice(), true) + "元");
            } else {
                binding.visitPriceView.setVisibility(View.GONE);
            }

            if (orderPrice.getNightPrice() != 0) {
                binding.nightPriceView.setVisibility(View.VISIBLE);
                binding.nightPrice.setText(StringUtils.moneyFormat(orderPrice.getNightPrice(), true) + "元");
            } else {
                binding.nightPriceView.setVisibility(View.GONE);
            }
            binding.payPrice.setText("¥" + StringUtils.moneyFormat(orderPrice.getOrderMoney(), true));
        }
    }

    public void onPlaceServiceOrderSuccess(PrepareOrder order) {
        // Posted non-sticky, so only subscribers registered right now receive it.
        EventBus.getDefault().post("event_refresh_service_order");
        // payStatus 1 skips the payment step and opens the success screen; anything else goes to
        // payment confirmation.
        if (order.getPayStatus() == 1) {
            ServicePaySuccessActivity.goIntent(this, String.valueOf(order.getId()), 0, 0, 0);
        } else {
            ServiceConfirmPayActivity.goIntent(this, order, 0);
        }
        // Closing here keeps Back from returning to a checkout already submitted.
        finish();
    }

    /**
     * Builds the same core parameters as placeOrder but without remark and without requiring an
     * address or time, so a quote can be fetched early.
     */
    private void calculatePrice() {
        Map<String, Object> params = new HashMap<>();
        if (address != null) {
            params.put("addressId", address.getId());
        }
        params.put("configId", service.getConfigId());
        if (service.getIsSetmeal() == 1) {
            params.put("count", "1");
        } else {
            // The count is read from the displayed text, which only this class sets, always to an
            // integer string.
            params.put("count", Integer.parseInt(binding.number.getText().toString()));
            params.put("serviceTime", serviceTime);
        }
        params.put("id", service.getId());
        if (sku != null) {
            params.put("normId", sku.getId());
        }
        params.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.seckillCalculatePrice(params);
    }

    private void placeOrder() {
        // Address is checked before time, so a user missing both sees only the address message
        // first.
        if (address == null) {
            showToast("请选择服务地址");
        } else if (service.getIsSetmeal() != 1 && serviceTime == null) {
            showToast("请选择服务时间");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("addressId", address.getId());
            params.put("configId", service.getConfigId());
            params.put("id", service.getId());
            if (sku != null) {
                params.put("normId", sku.getId());
            }

            // The remark is sent only when isNoChars reports it is not empty, and then trimmed.
            if (!StringUtils.isNoChars(binding.remark.getText().toString())) {
                params.put("remark", binding.remark.getText().toString().trim());
            }

            if (service.getIsSetmeal() == 1) {
                params.put("count", "1");
            } else {
                params.put("count", Integer.parseInt(binding.number.getText().toString()));
                params.put("serviceTime", serviceTime);
            }
            params.put("userId", UserUtils.getInstance().getUserId());
            mPresenter.seckillPlaceOrder(params);
        }
    }

    /**
     * personCount 0 gives 0; otherwise min(1, stock), so stock 5 gives 1 and stock 0 gives 0.
     */
    private int getMinNumber() {
        int minNumber = 0;
        if (service.getPersonCount() == 0) {
            minNumber = 0;
        } else {
            if (sku != null) {
                minNumber = Math.min(1, sku.getCount());
            } else {
                minNumber = Math.min(1, service.getCount());
            }
        }
        return minNumber;
    }

    /**
     * personCount 0 gives 0 and blocks adding; -1 means stock is the limit; any other value is a
     * per-person cap, e.g. cap 2 with stock 5 gives 2.
     */
    public int getMaxNumber() {
        int maxNumber = 0;
        if (service.getPersonCount() == 0) {
            maxNumber = 0;
        } else if (service.getPersonCount() == -1) {//-1表示以服务项目的库存为上限
            if (sku != null) {
                maxNumber = sku.getCount();
            } else {
                maxNumber = service.getCount();
            }
        } else {//以限购的人数为准
            if (sku != null) {
                maxNumber = Math.min(service.getPersonCount(), sku.getCount());
            } else {
                maxNumber = Math.min(service.getPersonCount(), service.getCount());
            }
        }
        return maxNumber;
    }

    /**
     * One listener serves all six clickable views and dispatches on the view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.chooseAddress:
                case R.id.addressView:
                    // Nothing comes back through onActivityResult; this screen takes addresses
                    // only through onGetAddress and onGetAddressSuccess.
                    AddressActivity.goIntent(SeckillServicePlaceOrderActivity.this, true);
                    break;
                case R.id.serviceTimeView:
                    // Started with REQUEST_CODE_SERVICE_TIME so the chosen time returns to
                    // onActivityResult.
                    ChooseServiceTimeActivity.goIntent(SeckillServicePlaceOrderActivity.this, String.valueOf(service.getServiceId()), REQUEST_CODE_SERVICE_TIME);
                    break;
                case R.id.less:
                    // Stops at the minimum, e.g. with stock 5 the count cannot drop below 1.
                    if (Integer.parseInt(binding.number.getText().toString()) <= getMinNumber()) {
                        return;
                    }
                    binding.number.setText(String.valueOf(Integer.parseInt(binding.number.getText().toString()) - 1));
                    // Each step requests a fresh quote and updates the multi-order tip, because
                    // both depend on the count.
                    calculatePrice();
                    setMultiServiceTipVisibility();
                    break;
                case R.id.add:
                    // Stops at the maximum, e.g. at count 2 with a cap of 2 nothing happens.
                    if (Integer.parseInt(binding.number.getText().toString()) >= getMaxNumber())
                        return;
                    binding.number.setText(String.valueOf(Integer.parseInt(binding.number.getText().toString()) + 1));
                    calculatePrice();
                    setMultiServiceTipVisibility();
                    break;
                case R.id.placeOrder:
                    placeOrder();
                    break;
            }
        }
    };

    /**
     * Shows either the filled address card or the "choose address" prompt, never both.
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
        // Runs even when the address was cleared; calculatePrice then omits addressId.
        calculatePrice();
    }

    /**
     * The tip about booking later applies only to counts above 1.
     */
    private void setMultiServiceTipVisibility() {
        if (Integer.parseInt(binding.number.getText().toString()) > 1) {
            binding.multiServiceTip.setVisibility(View.VISIBLE);
        } else {
            binding.multiServiceTip.setVisibility(View.GONE);
        }
    }
}
