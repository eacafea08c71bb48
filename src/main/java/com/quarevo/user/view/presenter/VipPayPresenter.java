/*
 * Fetches the user's profile and places payment orders for the VIP screen. payOrder picks the
 * expected response type from the map's payType. For "1" it expects Alipay data and passes the
 * body to onAlipayPreparedSuccess. For "2" it expects WeChat data and passes the signing map to
 * onWechatPreparedSuccess. For "3" it reads only the success flag before calling
 * onOrderPaySuccess. Each branch sends the same map to MallModel.payOrder and shows a dialog while
 * the request runs.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.AlipayData;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.VipPayActivity;
import com.quarevo.user.view.model.MallModel;
import com.quarevo.user.view.model.UserModel;

import java.util.Map;
import java.util.Objects;

public class VipPayPresenter {

    private final VipPayActivity mView;
    private final MallModel mallModel;
    private final UserModel userModel;

    public VipPayPresenter(VipPayActivity mView) {
        this.mView = mView;
        this.mallModel = new MallModel();
        this.userModel = new UserModel();
    }

    public void selectUserinfo() {
        // The dialog is shown here, before the call, rather than in a start callback; finish
        // dismisses it.
        mView.showDialog();
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                // The profile is forwarded even when data is null, so the activity receives
                // whatever the response carried.
                mView.onGetUserinfoSuccess(data.getData());
            }
        });
    }

    public void payOrder(Map<String, String> map) {
        // A missing payType throws NullPointerException here before any request is made; any value
        // other than "1", "2" or "3" matches no case and sends nothing.
        switch (Objects.requireNonNull(map.get("payType"))) {
            case "1"://支付宝支付
                mallModel.payOrder(map, new ResponseCallback<BaseData<AlipayData>>() {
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
                        // A success flag alone is not enough: the body must also be present and
                        // non-empty before the activity is told to start the payment.
                        if (data.isSuccess() && data.getData() != null
                                && !TextUtils.isEmpty(data.getData().getBody())) {
                            mView.onAlipayPreparedSuccess(data.getData().getBody());
                        } else {
                            mView.showToast("支付宝预订单生成失败");
                        }
                    }
                });
                break;
            case "2"://微信支付
                mallModel.payOrder(map, new ResponseCallback<BaseData<WeichatData>>() {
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
                        // Likewise, the signing map must be non-null before the activity is told
                        // to start the WeChat payment.
                        if (data.isSuccess() && data.getData() != null && data.getData().getPaySignMap() != null) {
                            mView.onWechatPreparedSuccess(data.getData().getPaySignMap());
                        } else {
                            mView.showToast("微信预订单生成失败");
                        }
                    }
                });
                break;
            case "3":
                mallModel.payOrder(map, new ResponseCallback<BaseData<Boolean>>() {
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
                    public void onResponse(BaseData<Boolean> data) {
                        // Only the success flag is checked and the Boolean payload is not read; on
                        // failure the whole response is passed to showToast.
                        if (data.isSuccess()) {
                            mView.onOrderPaySuccess();
                        } else {
                            mView.showToast(data);
                        }
                    }
                });
                break;
        }
    }
}
