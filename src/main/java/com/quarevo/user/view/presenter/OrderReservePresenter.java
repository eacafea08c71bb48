/*
 * Supports the reservation screen: fetches the user's default address and passes it to the
 * activity, and submits the reservation order. A successful submit broadcasts a refresh event over
 * EventBus and closes the activity.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.OrderReserveActivity;
import com.quarevo.user.view.model.AddressModel;
import com.quarevo.user.view.model.OrderModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderReservePresenter {
    private final OrderReserveActivity mView;
    private final AddressModel addressModel;
    private final OrderModel orderModel;

    public OrderReservePresenter(OrderReserveActivity activity) {
        this.mView = activity;
        addressModel = new AddressModel();
        orderModel = new OrderModel();
    }

    public void selectDefaultAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        addressModel.selectDefaultAddress(map, new ResponseCallback<BaseData<UserAddress>>() {
            @Override
            public void onResponse(BaseData<UserAddress> data) {
                // The address object, possibly null, goes to the activity unchanged.
                mView.onGetDefaultAddressSuccess(data.getData());
            }
        });
    }

    public void reverseOrder(Map<String, Object> map) {
        // The dialog is shown before the request rather than in a start hook; the finish override
        // dismisses it.
        mView.showDialog();
        orderModel.reverseOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple baseData) {
                if (baseData.isSuccess()) {
                    mView.showToast("预约成功");
                    // Posts a plain string event, so any subscriber comparing against this exact
                    // text can reload. The same string is posted after a service order is
                    // confirmed as finished.
                    EventBus.getDefault().post("event_refresh_service_order");
                    mView.finish();
                } else {
                    // On failure the activity stays open and the server response is shown.
                    mView.showToast(baseData);
                }
            }
        });
    }
}
