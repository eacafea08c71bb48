/*
 * Drives the service order detail screen: it loads the order, then sends the user's actions on it
 * and reports each result back to the activity. Those actions are changing the service time,
 * cancelling with an optional reason, and finishing the order. Each of these calls follows one
 * pattern: on success the activity's matching callback runs, otherwise the response itself is
 * passed to showToast. The customer service number is fetched once and kept in servicePhone, so
 * later requests to call go straight to the dialog.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.bean.ServicePhone;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.ServiceOrderDetailActivity;
import com.quarevo.user.view.dialog.CallPhoneDialog;
import com.quarevo.user.view.model.OrderModel;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceOrderDetailPresenter {
    private final ServiceOrderDetailActivity mView;
    private final OrderModel orderModel;
    private final SystemDictModel dictModel;
    private String servicePhone;

    public ServiceOrderDetailPresenter(ServiceOrderDetailActivity activity) {
        mView = activity;
        orderModel = new OrderModel();
        dictModel = new SystemDictModel();
    }

    /**
     * Shows the loading dialog, which finish closes. A failed or empty response shows a toast and
     * finishes the activity, since there is no order to display.
     */
    public void selectServiceOrderDetail(String userOrderId) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", userOrderId);
        orderModel.selectServiceOrderDetail(map, new ResponseCallback<BaseData<ServiceOrder>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<ServiceOrder> data) {
                if (data.isSuccess() && data.getData() != null)
                    mView.onGetServiceOrderDetailSuccess(data.getData());
                else {
                    mView.showToast("获取订单详情失败");
                    mView.finish();
                }
            }
        });
    }

    /**
     * The map is sent exactly as given; the caller fills in its keys.
     */
    public void updateServiceTime(Map<String, String> map) {
        orderModel.updateServiceTime(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess())
                    mView.onUpdateServiceTimeSuccess();
                else
                    mView.showToast(data);
            }
        });
    }

    public void selectCancelReason() {
        orderModel.selectCancelReason(new ResponseCallback<BaseData<List<String>>>() {
            @Override
            public void onResponse(BaseData<List<String>> data) {
                // Passes the list through as returned, which may be null.
                mView.onGetCancelReasonSuccess(data.getData());
            }
        });
    }

    /**
     * The reason is sent as remark only when it is non-empty; the current user's id is always
     * added as uid.
     */
    public void cancelOrder(long orderId, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", String.valueOf(orderId));
        if (!TextUtils.isEmpty(reason))
            map.put("remark", reason);
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        orderModel.cancelOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess())
                    mView.onCancelOrderSuccess();
                else
                    mView.showToast(data);
            }
        });
    }

    /**
     * Asks the server to mark the order finished for the current user.
     */
    public void finishOrder(long orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", String.valueOf(orderId));
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        orderModel.finishOrder(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess())
                    mView.onFinishOrderSuccess();
                else
                    mView.showToast(data);
            }
        });
    }

    /**
     * Uses the cached number when present; otherwise it fetches the number, with the dialog shown
     * only around that fetch.
     */
    public void selectServicePhone() {
        if (servicePhone != null)
            callPhone();
        else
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
                    // When the response has no data, the number stays null but the call dialog
                    // still opens, and the next call fetches the number again.
                    if (data.getData() != null)
                        servicePhone = data.getData().getValue();
                    callPhone();
                }
            });
    }

    /**
     * Opens the confirm dialog for calling the number held in servicePhone.
     */
    private void callPhone() {
        CallPhoneDialog.build(mView, "是否拨打客服电话？", servicePhone);
    }
}
