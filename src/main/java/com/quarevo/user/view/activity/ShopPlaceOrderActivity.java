/*
 * Shows a points-shop product for confirmation, lets the user pick a delivery address and how many
 * points to use, and submits the order. getIntentData stops the screen unless the user is logged
 * in and an IntegralGood extra is present. initView fills the product fields and hooks up the
 * points input and click handlers. loadData subscribes to address events and asks the presenter
 * for the default address. The address field is written by both the presenter callback and the
 * sticky UserAddress subscription, and the pay button refuses to submit while it is null; on
 * success the result picks the next screen and this form finishes.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.databinding.ShopPlaceOrderActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ShopPlaceOrderPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPlaceOrderActivity extends BaseActivity<ShopPlaceOrderActivityBinding, ShopPlaceOrderPresenter> {

    /**
     * Product passed in by goIntent; it is non-null once getIntentData returns true, and initView
     * and setTotalPrice read it without checks.
     */
    private IntegralGood good;
    /**
     * Delivery address, null until the default lookup or an address event supplies one.
     */
    private UserAddress address;

    private final static String EXTRA_INTEGRAL_GOOD = "extra_integral_good";

    /**
     * The good travels as a Serializable extra under EXTRA_INTEGRAL_GOOD, and getIntentData casts
     * it back from getSerializableExtra, so IntegralGood must stay serializable.
     */
    public static void goIntent(Context context, IntegralGood good) {
        Intent intent = new Intent(context, ShopPlaceOrderActivity.class);
        intent.putExtra(EXTRA_INTEGRAL_GOOD, good);
        context.startActivity(intent);
    }


    @Override
    public boolean getIntentData() {
        // A logged-out user is sent to login and this screen closes, returning false instead of
        // the base result.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        // A missing extra closes the screen with a toast rather than letting initView dereference
        // null.
        good = (IntegralGood) getIntent().getSerializableExtra(EXTRA_INTEGRAL_GOOD);
        if (good == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        Glide.with(this).load(good.getImage()).placeholder(R.drawable.image_placeholder).into(binding.goodAvatar);
        binding.goodName.setText(good.getStoreName());
        binding.price.setText("¥" + StringUtils.moneyFormat(good.getPrice()));
        binding.unit.setText(good.getUnitName());
        // Any positive postage is shown as a price; zero or less shows the free-postage label.
        if (good.getPostage() > 0) {
            binding.postPrice.setText("¥" + StringUtils.moneyFormat(good.getPostage()));
        } else {
            binding.postPrice.setText("免邮费");
        }
        binding.integralDesc.setText("点击下方积分值可调整积分，本商品最多可用" + good.getUsePoint() + "积分");
        binding.number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clamp the entered points to the maximum usable for this product
                if (!TextUtils.isEmpty(editable)) {
                    // Example: with a maximum of 500, typing 800 rewrites the field to "500". That
                    // setText fires afterTextChanged again, and since 500 is not above the limit,
                    // it stops there.
                    int i = Integer.parseInt(editable.toString());
                    if (i > good.getUsePoint()) {
                        binding.number.setText(String.valueOf(good.getUsePoint()));
                    }
                }
                // Runs on every edit, including when the field is cleared.
                setTotalPrice();
            }
        });
        binding.payOrder.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.chooseAddress.setOnClickListener(onClick);
        // Fills the total once at start, before any edit happens.
        setTotalPrice();
    }

    /**
     * Adds price and postage. Example: price 12.5 and postage 3 gives ¥ plus moneyFormat(15.5),
     * while both zero shows the free-pickup label instead.
     */
    private void setTotalPrice() {
        float p = 0;
        p += good.getPrice();
        p += good.getPostage();
        if (p == 0) {
            binding.totalPrice.setText("免费领取");
        } else {
            binding.totalPrice.setText("¥" + StringUtils.moneyFormat(p));
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("确认下单")
                .builder();
    }

    @Override
    public ShopPlaceOrderPresenter getPresenter() {
        return new ShopPlaceOrderPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering makes any sticky UserAddress that was already posted arrive at once, and
        // later address events replace whatever the default lookup set.
        EventBus.getDefault().register(this);
        mPresenter.selectDefaultAddress();
    }

    /**
     * Being sticky, an address posted before registration still arrives; it runs on the main
     * thread, so it can update views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetAddress(UserAddress event) {
        this.address = event;
        changeAddressView();
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.payOrder:
                    // Submitting needs an address because placeOrder reads its id.
                    if (address == null) {
                        showToast("请选择收货地址");
                        return;
                    }
                    placeOrder();
                    break;
                case R.id.addressView:
                // The filled address panel and the empty choose-address prompt both open the
                // address list.
                case R.id.chooseAddress:
                    AddressActivity.goIntent(ShopPlaceOrderActivity.this, true);
                    break;
            }
        }
    };


    /**
     * Stores the default address, which may be null, then refreshes the address panel and the
     * total.
     */
    public void onGetDefaultAddressSuccess(UserAddress address) {
        this.address = address;
        changeAddressView();
        setTotalPrice();
    }

    /**
     * Exactly one of the filled address panel and the choose-address prompt is visible, picked by
     * whether an address is set.
     */
    private void changeAddressView() {
        if (address != null) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.chooseAddress.setVisibility(View.GONE);
            binding.nameAndPhone.setText(address.getRealName() + " " + address.getPhone());
            binding.poiAddress.setText(address.getPointsOfInterest());
        } else {
            binding.addressView.setVisibility(View.GONE);
            binding.chooseAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The refresh string tells integral-order listeners to reload. A payStatus of 1 goes straight
     * to the success screen with the store-order id; anything else opens payment with the whole order.
     * finish() keeps Back from returning to this form.
     */
    public void onPlaceOrderSuccess(PrepareOrder event) {
        // The refresh string tells integral-order listeners to reload.
        EventBus.getDefault().post("event_refresh_integral_order");
        if (event.getPayStatus() == 1) {
            IntegralPaySuccessActivity.goIntent(this, event.getOrderDetailId());
        } else {
            IntegralPayOrderActivity.goIntent(this, event);
        }
        finish();
    }

    /**
     * Builds the order request. The quantity is always "1", and points is the field text, or "0"
     * when the field is empty. It relies on address being non-null, which the click handler checks
     * first.
     */
    private void placeOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("addressId", String.valueOf(address.getId()));
        params.put("lucky", String.valueOf(good.getIsVipFree()));
        params.put("num", "1");
        if (!TextUtils.isEmpty(binding.number.getText())) {
            params.put("point", binding.number.getText().toString());
        } else {
            params.put("point", "0");
        }
        params.put("productId", String.valueOf(good.getId()));
        params.put("userId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.placeOrder(params);
    }
}
