/*
 * Looks up logistics tracking entries for a shipment number and passes the returned list to
 * OrderLogisticsActivity.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.Logistics;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.OrderLogisticsActivity;
import com.quarevo.user.view.model.OrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderLogisticsPresenter {
    private final OrderLogisticsActivity mView;
    private final OrderModel orderModel;

    public OrderLogisticsPresenter(OrderLogisticsActivity activity) {
        this.mView = activity;
        orderModel = new OrderModel();
    }

    /**
     * The number is sent unchanged under the number key. The activity receives getData() as is,
     * null included. There is no loading dialog and no failure branch here.
     */
    public void selectLogistics(String number) {
        Map<String, String> map=new HashMap<>();
        map.put("number",number);
        orderModel.selectLogistics(map, new ResponseCallback<BaseData<List<Logistics>>>() {
            @Override
            public void onResponse(BaseData<List<Logistics>> listBaseData) {
                mView.onGetLogisticsSuccess(listBaseData.getData());
            }
        });
    }
}
