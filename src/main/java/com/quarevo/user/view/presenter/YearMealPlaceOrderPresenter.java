/*
 * Submits a year-meal order and sends the user on according to the server's answer. On success a
 * paid order opens the pay-success screen with its id, an unpaid one opens the confirm-pay screen
 * with the returned order, and the order screen closes; a refused order shows the server's message
 * as a toast.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.network.params.CalculatePriceParam;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;
import com.quarevo.user.view.activity.YearMealPlaceOrderActivity;
import com.quarevo.user.view.model.ServiceModel;

public class YearMealPlaceOrderPresenter {

    private final ServiceModel serviceModel;
    private final YearMealPlaceOrderActivity mView;

    public YearMealPlaceOrderPresenter(YearMealPlaceOrderActivity mView) {
        this.mView = mView;
        serviceModel = new ServiceModel();
    }

    /**
     * The dialog is shown directly before the request rather than in start(), and finish() closes
     * it whether the order succeeds or not.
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
                    // A pay status of 1 opens the success screen with the order id as text; any
                    // other status passes the whole PrepareOrder on to the confirm-pay screen.
                    if (data.getData().getPayStatus() == 1) {
                        ServicePaySuccessActivity.goIntent(mView, String.valueOf(data.getData().getId()),
                                1, 0, 0);
                    } else {
                        ServiceConfirmPayActivity.goIntent(mView, data.getData(), 1);
                    }
                    // The order screen closes once the order is placed; a refused order stays on it to
                    // be changed or tried again.
                    mView.finish();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
