/*
 * Backs the mall order detail screen. It loads an order, confirms receipt, updates the delivery
 * address, and opens a dialog to call the service phone. Confirming receipt and changing the
 * address both post the event_refresh_integral_order string to EventBus so other screens reload.
 * The service phone number is cached in a field after the first successful lookup, so later taps
 * skip the network request.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ShopOrderDetailActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.OrderModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderDetailPresenter {

    private final ShopOrderDetailActivity mView;
    private final OrderModel orderModel;
    private final SystemDictModel dictModel;
    /**
     * Null until a lookup returns a payload. It then holds the number for the life of this
     * presenter.
     */
    private String servicePhone;

    public ShopOrderDetailPresenter(ShopOrderDetailActivity mView) {
        this.mView = mView;
        orderModel = new OrderModel();
        dictModel = new SystemDictModel();
    }

    public void selectOrderDetail(long storeOrderId) {

        Map<String, String> map = new HashMap<>();
        map.put("storeOrderId", String.valueOf(storeOrderId));

        orderModel.selectIntegralOrderDetail(map, new ResponseCallback<BaseData<IntegralOrder>>() {
            @Override
            public void onResponse(BaseData<IntegralOrder> data) {
                // The payload goes to the view even when it is null.
                mView.onGetIntegralOrderDetailSuccess(data.getData());
            }
        });

    }

    /**
     * Sends no dialog, and on success this screen only shows a toast. Any reload is left to the
     * posted event.
     */
    public void confirmComplete(long storeOrderId) {

        Map<String, String> map = new HashMap<>();
        map.put("storeOrderId", String.valueOf(storeOrderId));
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        orderModel.integralConfirmComplete(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple simple) {

                if (simple.isSuccess()) {
                    mView.showToast("收货完成");
                    EventBus.getDefault().post("event_refresh_integral_order");
                } else {
                    mView.showToast(simple);
                }

            }
        });
    }

    public void setOrderAddress(Map<String, Object> map) {

        // Here the dialog is shown before the request is made, while ShopOrderListPresenter shows
        // it in the start hook instead.
        mView.showDialog();

        orderModel.setOrderAddress(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {

                if (simple.isSuccess()) {
                    mView.showToast("操作成功");
                    EventBus.getDefault().post("event_refresh_integral_order");
                } else {
                    mView.showToast(simple);
                }

            }
        });

    }

    public void selectServicePhone() {

        // When the number is cached, the call dialog opens at once with no request.
        if (servicePhone != null) {
            callPhone();
        } else {

            dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {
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
                public void onResponse(BaseData<ServicePhone> data) {

                    // An empty payload leaves servicePhone null, so the next tap sends the request
                    // again.
                    if (data.getData() != null) {
                        servicePhone = data.getData().getValue();
                    }

                    // The call dialog opens even when no number was found, with servicePhone still
                    // null.
                    callPhone();
                }
            });
        }
    }

    private void callPhone() {
        // The prompt text and the cached number are passed to CallPhoneDialog.build.
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
