/*
 * Drives the order payment screen. It loads the current user's info and submits a payment request
 * through MallModel. The payType entry of the request map picks which response type to expect and
 * how to judge success. Every request shows the activity's progress dialog and hides it in the
 * callback's finish hook. Results go back to the activity's callback methods, or to a toast on
 * failure.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.AlipayData;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.model.MallModel;
import com.quarevo.user.view.model.UserModel;

import java.util.Map;
import java.util.Objects;

public class ServiceConfirmPayPresenter {

    private final ServiceConfirmPayActivity mView;
    private final MallModel mallModel;
    private final UserModel userModel;

    public ServiceConfirmPayPresenter(ServiceConfirmPayActivity view) {
        this.mView = view;
        mallModel = new MallModel();
        userModel = new UserModel();
    }

    /**
     * Unlike payOrder, this shows the dialog before the request is issued rather than in the start
     * hook. The user payload is handed to the activity as returned.
     */
    public void selectUserinfo() {
        mView.showDialog();
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>(){
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
            @Override
            public void onResponse(BaseData<Userinfo> data) {
                mView.onGetUserinfoSuccess(data.getData());
            }
        });
    }

    /**
     * The same map is forwarded unchanged to mallModel.payOrder in every case. The branches differ
     * only in the response type they parse and the condition they treat as success.
     */
    public void payOrder(Map<String, String> maps) {
        // requireNonNull throws a NullPointerException when the map has no payType entry, so
        // callers must always set it. Strings are compared by value, so "1", "2" and "3" select
        // the cases below.
        switch (Objects.requireNonNull(maps.get("payType"))) {
            case "1": // alipay
                mallModel.payOrder(maps, new ResponseCallback<BaseData<AlipayData>>(){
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
                    public void onResponse(BaseData<AlipayData> data) {
                        // All three checks are needed: a successful flag with a missing payload or
                        // an empty body still counts as failure. Only the body string reaches the
                        // activity.
                        if (data.isSuccess() && data.getData() != null && !TextUtils.isEmpty(data.getData().getBody())) {
                            mView.onAlipayPreparedSuccess(data.getData().getBody());
                        } else {
                            mView.showToast("支付宝预订单生成失败");
                        }
                    }
                });
                break;
            case "2": // wechat
                mallModel.payOrder(maps, new ResponseCallback<BaseData<WeichatData>>(){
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
                    public void onResponse(BaseData<WeichatData> data) {
                        // Here the prepared data is a sign map rather than a string, so the check
                        // is for null instead of emptiness.
                        if (data.isSuccess() && data.getData() != null && data.getData().getPaySignMap() != null) {
                            mView.onWechatPreparedSuccess(data.getData().getPaySignMap());
                        } else {
                            mView.showToast("微信预订单生成失败");
                        }
                    }
                });
                break;
            // This response carries no prepared payload. Success goes straight to
            // onOrderPaySuccess instead of a prepare-success callback.
            case "3":
                mallModel.payOrder(maps, new ResponseCallback<BaseDataSimple>() {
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
                    public void onResponse(BaseDataSimple simple) {
                        if (simple.isSuccess()) {
                            mView.onOrderPaySuccess();
                        } else {
                            // The whole response object is passed to showToast, not just its
                            // message.
                            mView.showToast(simple);
                        }
                    }
                });
                break;
            // Any other payType sends no request and shows no dialog, so the screen gets no
            // feedback.
            default:
                break;
        }
    }
}
