/*
 * Lets the user book a service order by choosing an address and a service time and then
 * submitting. The order comes in as an extra and fills the item list and price label; the address
 * comes from the presenter's default lookup or from a sticky EventBus event posted elsewhere, and
 * the time comes back as an activity result from ChooseServiceTimeActivity. The submit button only
 * builds the request once both are present, and the collected fields go to the presenter as a
 * parameter map.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.bean.ServiceOrderGood;
import com.quarevo.user.databinding.OrderReserveActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.ServiceOrderGoodAdapter;
import com.quarevo.user.view.presenter.OrderReservePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderReserveActivity extends BaseActivity<OrderReserveActivityBinding, OrderReservePresenter> {
    private static final String EXTRA_SERVICE_ORDER = "extra_service_order";
    private static final int REQUEST_CODE_SERVICE_TIME = 1;
    /**
     * Public limit that other classes can read; it is not used inside this class.
     */
    public static final int MAX_CHOOSE = 3;

    private ServiceOrder order;
    private UserAddress address;
    /**
     * Set only from the time-picker result; empty or null blocks submission.
     */
    private String serviceTime;

    /**
     * One listener serves all four clickable views, dispatching on view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.addressView:
                case R.id.chooseAddress:
                    // The address picker's choice comes back through the sticky UserAddress event
                    // handled by onGetAddress, not through onActivityResult.
                    AddressActivity.goIntent(OrderReserveActivity.this, true);
                    break;
                case R.id.serviceTimeView:
                    ChooseServiceTimeActivity.goIntent(OrderReserveActivity.this, getServiceIds(), REQUEST_CODE_SERVICE_TIME);
                    break;
                case R.id.placeOrder:
                    // These two checks guarantee reverseOrder sees a non-null address and a
                    // non-empty time.
                    if (address == null) {
                        showToast("请选择服务地址");
                        return;
                    }
                    if (TextUtils.isEmpty(serviceTime)) {
                        showToast("请选择服务时间");
                        return;
                    }
                    reverseOrder();
                    break;
            }
        }
    };

    public static void goIntent(Context context, ServiceOrder order) {
        Intent intent = new Intent(context, OrderReserveActivity.class);
        intent.putExtra(EXTRA_SERVICE_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        order = (ServiceOrder) getIntent().getSerializableExtra(EXTRA_SERVICE_ORDER);
        if (order == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.serviceRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the free-type flag so each row can render its price to match.
        ServiceOrderGoodAdapter adapter = new ServiceOrderGoodAdapter(order.getIsFree());
        adapter.addData(order.getUserOrderItems());
        binding.serviceRv.setAdapter(adapter);
        binding.serviceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .create());
        // Sums the counts across every item, so one item with a count of 2 gives 2 and the
        // multi-service tip is shown, the same as two items of count 1.
        int total = 0;
        for (ServiceOrderGood serviceOrderGood : order.getUserOrderItems()) {
            total += serviceOrderGood.getServiceCount();
        }
        if (total > 1) {
            binding.multiServiceTip.setVisibility(View.VISIBLE);
        } else {
            binding.multiServiceTip.setVisibility(View.GONE);
        }
        // Types 1 to 4 replace the price with a label describing how the order was granted; any
        // other value shows the order's money formatted with a yuan sign.
        switch (order.getIsFree()) {
            case 1:
                binding.payPrice.setText("开通锦鲤赠送");
                break;
            case 2:
                binding.payPrice.setText("服务下单赠送");
                break;
            case 3:
                binding.payPrice.setText("免费下单");
                break;
            case 4:
                binding.payPrice.setText("轻豆兑换");
                break;
            default:
                binding.payPrice.setText("¥" + StringUtils.moneyFormat(order.getMoney()));
        }

        binding.addressView.setOnClickListener(onClick);
        binding.chooseAddress.setOnClickListener(onClick);
        binding.serviceTimeView.setOnClickListener(onClick);
        binding.placeOrder.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("预约时间")
                .builder();
    }

    @Override
    public OrderReservePresenter getPresenter() {
        return new OrderReservePresenter(this);
    }

    @Override
    public void loadData() {
        // Registering with EventBus also delivers at once the latest sticky UserAddress already
        // posted, which may arrive before or after the default-address lookup.
        EventBus.getDefault().register(this);
        mPresenter.selectDefaultAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SERVICE_TIME) {
            if (resultCode == RESULT_OK && data != null) {
                // Reads the chosen time under the key "extra_time", which the picker screen must
                // use when setting its result.
                serviceTime = data.getStringExtra("extra_time");
                setServiceTime();
            }
        }
    }

    /**
     * Sticky so an address posted before this screen registered is still received; whichever
     * address arrives last, from here or from the default lookup, is what gets submitted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetAddress(UserAddress address) {
        this.address = address;
        changeAddressView();
    }

    /***************************** View ********************************/

    public void onGetDefaultAddressSuccess(UserAddress address) {
        this.address = address;
        changeAddressView();
    }

    /**************************** logic *******************************/

    private void reverseOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", this.address.getId());
        params.put("serviceTime", this.serviceTime);
        if (!StringUtils.isNoChars(binding.remark.getText().toString()))
            params.put("remark", binding.remark.getText().toString());
        params.put("userOrderId", order.getUserOrderId());
        params.put("userId", UserUtils.getInstance().getUserId());
        mPresenter.reverseOrder(params);
    }

    /************************** 刷新View *****************************/

    private void changeAddressView() {
        // A null address, for example when no default exists, swaps in the choose-address prompt
        // in place of the address card.
        if (address != null) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.chooseAddress.setVisibility(View.GONE);

            binding.nameAndPhone.setText(address.getRealName() + " " + address.getPhone());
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
    }

    private void setServiceTime() {
        binding.recentTime.setText(serviceTime);
    }

    /**************************** utils ******************************/

    private String getServiceIds() {
        // Builds a comma-separated id list and trims the trailing comma, so ids 5 and 7 yield
        // "5,7,", then "5,7".
        StringBuilder serviceIds = new StringBuilder();
        for (int i = 0; i < order.getUserOrderItems().size(); i++) {
            serviceIds.append(order.getUserOrderItems().get(i).getServiceId()).append(",");
        }
        return serviceIds.substring(0, serviceIds.length() - 1);
    }
}
