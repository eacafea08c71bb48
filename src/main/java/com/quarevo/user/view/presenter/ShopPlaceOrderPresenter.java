/*
 * Backs the mall checkout screen. It fetches the current user's default address and submits the
 * order map built by the activity. Each result goes back to ShopPlaceOrderActivity; placeOrder
 * wraps the request in a dialog shown in start and closed in finish.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ShopPlaceOrderActivity;
import com.quarevo.user.view.model.AddressModel;
import com.quarevo.user.view.model.MallModel;

import java.util.HashMap;
import java.util.Map;

public class ShopPlaceOrderPresenter {

    private final ShopPlaceOrderActivity mView;
    private final AddressModel addressModel;
    private final MallModel mallModel;

    public ShopPlaceOrderPresenter(ShopPlaceOrderActivity mView) {
        this.mView = mView;
        addressModel = new AddressModel();
        mallModel = new MallModel();
    }

    public void selectDefaultAddress() {

        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        addressModel.selectDefaultAddress(map, new ResponseCallback<BaseData<UserAddress>>() {
            @Override
            public void onResponse(BaseData<UserAddress> data) {
                // The default address may be null, for example when the user has none, and the
                // view receives it unchanged.
                mView.onGetDefaultAddressSuccess(data.getData());
            }
        });
    }

    /**
     * The map is sent as given; every order field is filled in by the activity.
     */
    public void placeOrder(Map<String, String> map) {

        mallModel.placeOrder(map, new ResponseCallback<BaseData<PrepareOrder>>() {

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<PrepareOrder> data) {
                // Success needs both the success flag and a non-null order. A successful response
                // with no payload is sent to showToast like a failure.
                if (data.isSuccess() && data.getData() != null) {
                    mView.onPlaceOrderSuccess(data.getData());
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
