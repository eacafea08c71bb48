/*
 * Runs the service order screen's requests, each one starting from a call made by
 * ServicePlaceOrderActivity and ending in a callback to that activity. It loads the user's
 * addresses, the number of users waiting for the chosen services, a price quote, and two kinds of
 * order submission. The methods share no state except the view and the two models, so they can be
 * called in any order. The address fetch and both submit methods show a dialog and close it in the
 * finish hook.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.bean.OrderPrice;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.QueueSize;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.network.params.CalculatePriceParam;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ServicePlaceOrderActivity;
import com.quarevo.user.view.model.AddressModel;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicePlaceOrderPresenter {

    /**
     * The activity receives every result; each callback calls straight back into it.
     */
    private final ServicePlaceOrderActivity mView;
    private final AddressModel addressModel;
    private final ServiceModel serviceModel;

    public ServicePlaceOrderPresenter(ServicePlaceOrderActivity mView) {
        this.mView = mView;
        addressModel = new AddressModel();
        serviceModel = new ServiceModel();
    }

    /**
     * Loads every address for the current user, keyed by the user id from UserUtils, and passes
     * the list to the view.
     */
    public void selectMyAddress() {

        mView.showDialog();

        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        addressModel.selectMyAddress(map, new ResponseCallback<BaseData<List<UserAddress>>>() {
            @Override
            public void finish() {
                super.finish();
                // The dialog opened at the start of this method is closed here in finish, not in
                // onResponse.
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserAddress>> data) {
                // Reads the public data field directly and hands it on without a null or success
                // check.
                mView.onGetAddressSuccess(data.data);
            }
        });
    }

    /**
     * The serviceIds string goes into the request exactly as the caller built it.
     */
    public void selectQueueSize(String serviceIds) {

        Map<String, String> map = new HashMap<>();
        map.put("serviceIds", serviceIds);

        serviceModel.selectQueueSize(map, new ResponseCallback<BaseData<QueueSize>>() {
            @Override
            public void onResponse(BaseData<QueueSize> data) {
                // A missing payload becomes 0, so the view always gets a number.
                mView.onGetQueueSizeSuccess(data.getData() == null ? 0 : data.getData().getWaitServiceUser());
            }
        });
    }

    /**
     * Requests a price quote for the same parameter type that placeOrder submits; no dialog is
     * shown for it.
     */
    public void calculatePrice(CalculatePriceParam param) {

        serviceModel.calculatePrice(param, new ResponseCallback<BaseData<OrderPrice>>() {
            @Override
            public void onResponse(BaseData<OrderPrice> data) {
                if (data.isSuccess()) {
                    mView.onCalculatePriceSuccess(data.getData());
                } else {
                    // On failure the whole response goes to showToast, which chooses the message.
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * Submits an order built from a CalculatePriceParam and reports success to the view with the
     * flag false.
     */
    public void placeOrder(CalculatePriceParam param) {

        mView.showDialog();
        serviceModel.placeOrder(param, new ResponseCallback<BaseData<PrepareOrder>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<PrepareOrder> data) {
                if (data.isSuccess()) {
                    mView.onPlaceServiceOrderSuccess(data.getData(), false);
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * Submits an order from a free-form map and reports success with the flag true. This flag is
     * the only thing the view can use to tell this path apart from placeOrder.
     */
    public void givePlaceOrder(Map<String, Object> map) {

        mView.showDialog();

        serviceModel.givePlaceOrder(map, new ResponseCallback<BaseData<PrepareOrder>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<PrepareOrder> data) {
                if (data.isSuccess()) {
                    // Only this path shows a success toast of its own before handing the order to
                    // the view.
                    mView.showToast("下单成功");
                    mView.onPlaceServiceOrderSuccess(data.getData(), true);
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

}
