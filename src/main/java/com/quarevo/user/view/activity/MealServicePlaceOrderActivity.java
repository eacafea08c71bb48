/*
 * Lets the user place an order for the service in a MealOrder passed through the intent, after
 * choosing a service address and a service time. The address comes either from the order itself,
 * when it carries address, contact name and phone, or from a UserAddress delivered by a sticky
 * EventBus event to onGetAddress. The time comes back from ChooseServiceTimeActivity through
 * onActivityResult. useMealService checks both, builds the request map and hands it to the
 * presenter; onUseMealServiceSuccess posts a refresh event and closes the page.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.MealOrder;
import com.quarevo.user.databinding.MealServicePlaceOrderActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.MealServicePlaceOrderPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  套餐服务下单页面
 */
public class MealServicePlaceOrderActivity extends BaseActivity<MealServicePlaceOrderActivityBinding, MealServicePlaceOrderPresenter> {

    /**
     * Intent key shared by goIntent and getIntentData; the MealOrder travels as a Serializable
     * extra.
     */
    private static final String EXTRA_MEAL_ORDER = "extra_meal_order";

    private MealOrder order;
    /**
     * Set only by onGetAddress and null until a UserAddress event arrives; when non-null its id is
     * sent as userAddressId.
     */
    private UserAddress userAddress;

    /**
     * Value returned by the time picker; while null or empty, useMealService refuses to submit.
     */
    private String serviceTime;

    /**
     * Request code passed to ChooseServiceTimeActivity and checked in onActivityResult to
     * recognise its result.
     */
    private static final int REQUEST_CODE_SERVICE_TIME = 1;

    public static void goIntent(Context context, MealOrder order) {
        Intent intent = new Intent(context, MealServicePlaceOrderActivity.class);
        intent.putExtra(EXTRA_MEAL_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        order = (MealOrder) getIntent().getSerializableExtra(EXTRA_MEAL_ORDER);
        // Every later step reads the order, so without it the page finishes and returns false.
        if (order == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }


    @Override
    public void initView() {
        binding.chooseAddress.setOnClickListener(noFastClick);
        binding.addressView.setOnClickListener(noFastClick);
        binding.serviceTimeView.setOnClickListener(noFastClick);
        binding.placeOrder.setOnClickListener(noFastClick);
        // fillPage renders the order fields once; afterwards only the address area is re-rendered,
        // by onGetAddress.
        fillPage();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle().toString())
                .builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration also delivers a sticky UserAddress posted earlier, so a previously picked
        // address can appear as soon as the page registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public MealServicePlaceOrderPresenter getPresenter() {
        return new MealServicePlaceOrderPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the time request that carries data updates the time; a cancelled
        // picker leaves the previous serviceTime intact.
        if (requestCode == REQUEST_CODE_SERVICE_TIME && resultCode == RESULT_OK && data != null) {
            serviceTime = data.getStringExtra("extra_time");
            binding.recentTime.setText(serviceTime);
        }
    }

    /**
     * Sticky MAIN-thread subscriber: it runs on the UI thread, so it may touch views directly, and
     * it also receives the last posted UserAddress at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true)
    public void onGetAddress(UserAddress address) {
        userAddress = address;
        changeAddressView();
    }

    private final ViewSingleClickListener noFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.chooseAddress:
                case R.id.addressView:
                    // When the order already has a full address, address taps are ignored, because
                    // changeAddressView shows that address and ignores userAddress in that case.
                    if (order.getAddress() != null && order.getContactName() != null && order.getContactPhone() != null) {
                        return;
                    }
                    // Nothing is read back through onActivityResult for this screen; the address
                    // view changes only when onGetAddress receives a UserAddress.
                    AddressActivity.goIntent(MealServicePlaceOrderActivity.this, true);
                    break;
                case R.id.serviceTimeView:
                    // The picker receives the service id as a string and is started for a result
                    // with REQUEST_CODE_SERVICE_TIME.
                    ChooseServiceTimeActivity.goIntent(MealServicePlaceOrderActivity.this, String.valueOf(order.getServiceId()),
                            REQUEST_CODE_SERVICE_TIME);
                    break;
                case R.id.placeOrder:
                    useMealService();
                    break;
            }
        }
    };

    private void fillPage() {
        // 选择服务地址
        changeAddressView();

        // 服务图片，服务名
        Glide.with(this).load(order.getServiceAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.serviceImage);
        binding.serviceName.setText(order.getServiceName());

        // 属性
        if (order.getNormId() != 0 && !TextUtils.isEmpty(order.getNormName())) {
            binding.attrSku.setVisibility(View.VISIBLE);
            binding.attrSku.setText("规格：" + order.getNormName());
        } else {
            binding.attrSku.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 更新服务地址UI
     */
    private void changeAddressView() {
        // Priority: the order's own address and contact (all three non-null) win over a picked
        // userAddress; with neither, only the choose-address prompt shows.
        if (order.getAddress() != null && order.getContactName()  != null && order.getContactPhone() != null) {
            binding.chooseAddress.setVisibility(View.GONE);
            binding.addressView.setVisibility(View.VISIBLE);
            binding.poiAddress.setText(order.getAddress());
            binding.nameAndPhone.setText(order.getContactName()+" " +order.getContactPhone());
        } else if (userAddress != null) {
            binding.chooseAddress.setVisibility(View.GONE);
            binding.addressView.setVisibility(View.VISIBLE);
            // Point of interest and detail are joined without a separator, e.g. "Park Tower" and
            // "Room 5" give "Park TowerRoom 5".
            binding.poiAddress.setText(userAddress.getPointsOfInterest() + userAddress.getDetail());
            binding.nameAndPhone.setText(userAddress.getRealName() + " " +userAddress.getPhone());
        } else {
            binding.chooseAddress.setVisibility(View.VISIBLE);
            binding.addressView.setVisibility(View.GONE);
        }
    }

    public void onUseMealServiceSuccess() {
        // Any EventBus subscriber for String events receives this tag before the page closes.
        EventBus.getDefault().post("event_refresh_service_order");
        showToast("下单成功");
        finish();
    }

    /**
     * 使用套餐服务
     */
    private void useMealService() {
        // Same address condition as changeAddressView: either the order's full address or a picked
        // userAddress is enough to continue.
        if (!((order.getAddress() != null && order.getContactName()  != null && order.getContactPhone() != null) || userAddress != null)) {
            showToast("请选择服务地址");
            return;
        }
        if (TextUtils.isEmpty(serviceTime)) {
            showToast("请选择服务时间");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("id", String.valueOf(order.getId()));
        // uid, id and serviceTime are always sent; userRemark only when the remark field is
        // non-empty, and userAddressId only when a UserAddress arrived, so an order using its own
        // address sends no address id.
        params.put("serviceTime", serviceTime);
        if (!TextUtils.isEmpty(binding.remark.getText())) {
            params.put("userRemark", binding.remark.getText().toString());
        }
        if (userAddress != null) {
            params.put("userAddressId", String.valueOf(userAddress.getId()));
        }
        mPresenter.useMealService(params);
    }
}
