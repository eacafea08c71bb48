/*
 * Submits a meal-service use request built by the activity and shows a loading dialog until the
 * request finishes; on success it calls back into the activity, and on failure it shows the
 * server's message.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.MealServicePlaceOrderActivity;
import com.quarevo.user.view.model.OrderModel;

import java.util.Map;

public class MealServicePlaceOrderPresenter {
    private final MealServicePlaceOrderActivity mView;
    private final OrderModel orderModel;

    public MealServicePlaceOrderPresenter(MealServicePlaceOrderActivity view) {
        mView = view;
        orderModel = new OrderModel();
    }

    /**
     * The map is passed to the model unchanged, so the activity owns every request parameter.
     */
    public void useMealService(Map<String, String> map) {
        mView.showDialog();
        orderModel.useMealService(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                // Runs on both success and failure, so the dialog opened above always closes.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.onUseMealServiceSuccess();
                } else {
                    mView.showToast(response);
                }
            }
        });

    }
}
