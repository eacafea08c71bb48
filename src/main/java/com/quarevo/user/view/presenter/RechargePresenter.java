/*
 * Presenter for the recharge screen. It loads user info and the recharge packages, places a
 * recharge order, and then requests payment parameters for Alipay or WeChat, handing each result
 * to the activity. recharge sends the caller's payType back with the prepared order. payOrder
 * picks its branch from the map's "payType" entry: "1" runs the Alipay flow and "2" runs the
 * WeChat flow. No state is kept between calls; the order and payment steps are linked only through
 * the activity.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.AlipayData;
import com.quarevo.user.bean.PrepareOrder;
import com.quarevo.user.bean.RechargeMeal;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.bean.WeichatData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.RechargeActivity;
import com.quarevo.user.view.model.MallModel;
import com.quarevo.user.view.model.RechargeModel;
import com.quarevo.user.view.model.UserModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RechargePresenter {
    private final RechargeActivity mView;
    private final RechargeModel rechargeModel;
    private final UserModel userModel;
    private final MallModel mallModel;

    public RechargePresenter(RechargeActivity mView) {
        this.mView = mView;
        rechargeModel = new RechargeModel();
        userModel = new UserModel();
        mallModel = new MallModel();
    }

    /**
     * No loading dialog is used here; the data, which may be null, goes straight to the activity.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void onResponse(BaseData<Userinfo> bean) {
                mView.onGetUserinfoSuccess(bean.getData());
            }
        });
    }

    public void selectRechargeMeal() {
        rechargeModel.selectRechargeMeal(new ResponseCallback<BaseData<List<RechargeMeal>>>() {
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
            public void onResponse(BaseData<List<RechargeMeal>> bean) {
                // The list is cleared before adding, so a reload replaces items instead of
                // appending them. Null data leaves the list empty, and the notify call redraws it
                // in both cases.
                mView.mealAdapter.getData().clear();
                if (bean.getData() != null) {
                    mView.mealAdapter.addData(bean.getData());
                }
                mView.mealAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * payType is kept by the callback and returned with the prepared order so the activity knows
     * which payment flow to start.
     */
    public void recharge(Map<String, String> map, int payType) {
        rechargeModel.placeRechargeOrder(map, new ResponseCallback<BaseData<PrepareOrder>>() {
            @Override
            public void onResponse(BaseData<PrepareOrder> bean) {
                // A failed response, or one without data, shows a toast built from the response
                // object.
                if (bean.isSuccess() && bean.getData() != null) {
                    mView.onPlaceOrderSuccess(bean.getData(), payType);
                } else {
                    mView.showToast(bean);
                }
            }
        });
    }

    public void payOrder(Map<String, String> map) {
        // A map with no "payType" entry makes requireNonNull throw. Values other than "1" and "2"
        // match no case, so no request is sent.
        switch (Objects.requireNonNull(map.get("payType"))) {
            case "1":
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
                    public void onResponse(BaseData<AlipayData> bean) {
                        // The Alipay branch needs a successful response with a non-empty body
                        // string, and passes only that body to the activity.
                        if (!bean.isSuccess() || bean.getData() == null || TextUtils.isEmpty(bean.getData().getBody())) {
                            mView.showToast("支付宝预订单生成失败");
                        } else {
                            mView.onAlipayPreparedSuccess(bean.getData().getBody());
                        }
                    }
                });
                break;
            case "2":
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
                    public void onResponse(BaseData<WeichatData> bean) {
                        // The WeChat branch needs a non-null pay-sign map, which is passed to the
                        // activity as it is.
                        if (!bean.isSuccess() || bean.getData() == null || bean.getData().getPaySignMap() == null) {
                            mView.showToast("微信预订单生成失败");
                        } else {
                            mView.onWechatPreparedSuccess(bean.getData().getPaySignMap());
                        }
                    }
                });
                break;
        }
    }
}
