/*
 * Connects the flash-sale order screen to its data sources: the user's addresses, a price
 * calculation and order placement. Each method shows the activity's loading dialog before its
 * request and dismisses it in the callback's finish hook. Results go to the activity's
 * onGetAddressSuccess, onCalculatePriceSuccess and onPlaceServiceOrderSuccess callbacks. The
 * request maps for pricing and ordering are built by the caller and passed through unchanged.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.user.bean.OrderPrice;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.SeckillServicePlaceOrderActivity;
import com.quarevo.user.view.model.AddressModel;
import com.quarevo.user.view.model.SeckillModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 秒杀服务下单
 */
public class SeckillServicePlaceOrderPresenter {

    private final SeckillServicePlaceOrderActivity mView;
    private final AddressModel addressModel;
    private final SeckillModel seckillModel;

    public SeckillServicePlaceOrderPresenter(SeckillServicePlaceOrderActivity mView) {
        this.mView = mView;
        addressModel = new AddressModel();
        seckillModel = new SeckillModel();
    }

    /**
     * Address list is requested for the current user id; the list, possibly null, is handed to the
     * activity as received.
     */
    public void selectMyAddress() {
        mView.showDialog();
        final Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        addressModel.selectMyAddress(map, new ResponseCallback<BaseData<List<UserAddress>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserAddress>> data) {
                mView.onGetAddressSuccess(data.data);
            }
        });
    }

    /**
     * The price result is passed to the activity without checking success, so the activity
     * receives null when the response has no data.
     */
    public void seckillCalculatePrice(Map<String, Object> map) {
        mView.showDialog();
        seckillModel.seckillCalculatePrice(map, new ResponseCallback<BaseData<OrderPrice>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderPrice> data) {
                mView.onCalculatePriceSuccess(data.getData());
            }
        });
    }

    /**
     * Only a successful response reaches onPlaceServiceOrderSuccess; otherwise the response is
     * shown as a toast.
     */
    public void seckillPlaceOrder(Map<String, Object> map) {
        mView.showDialog();
        seckillModel.seckillPlaceOrder(map, new ResponseCallback<BaseData<PrepareOrder>>() {

            @Override
            public void finish() {
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<PrepareOrder> data) {
                if (data.isSuccess()) {
                    mView.onPlaceServiceOrderSuccess(data.getData());
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
