/*
 * Submits a point-mall order payment and picks the response type by the payType entry of the
 * request map: "1" expects Alipay data, "2" WeChat Pay sign data and "3" a plain success flag. In
 * each of these branches, the progress dialog shown before the request is dismissed in the
 * callback's finish hook. The prepared payment data or the success notice then goes to the
 * activity, or a toast is shown when the response falls short.
 */
package com.quarevo.user.view.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.user.bean.AlipayData;
import com.quarevo.user.bean.WeichatData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.IntegralPayOrderActivity;
import com.quarevo.user.view.model.MallModel;

import java.util.Map;
import java.util.Objects;

public class IntegralPayOrderPresenter {

    private final IntegralPayOrderActivity mView;
    private final MallModel mallModel;

    public IntegralPayOrderPresenter(IntegralPayOrderActivity view) {
        mView = view;
        mallModel = new MallModel();
    }

    public void payOrder(Map<String, String> params) {
        mView.showDialog();

        // payType must be present, because requireNonNull throws on a missing value; by then
        // showDialog has already run.
        switch (Objects.requireNonNull(params.get("payType"))) {
            case "1":
                mallModel.payOrder(params, new ResponseCallback<BaseData<AlipayData>>() {
                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseData<AlipayData> data) {
                        // The Alipay branch needs a success flag, a data body and a non-empty
                        // order string before calling the activity; if any of these is missing,
                        // only the failure toast is shown.
                        if (data.isSuccess() && data.getData() != null && !TextUtils.isEmpty(data.getData().getBody())) {
                            mView.onAlipayPreparedSuccess(data.getData().getBody());
                        } else {
                            mView.showToast("支付宝预订单生成失败");
                        }
                    }
                });
                break;
            case "2":
                mallModel.payOrder(params, new ResponseCallback<BaseData<WeichatData>>() {
                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseData<WeichatData> data) {
                        // The WeChat branch needs a success flag, a data body and a non-null sign
                        // map before handing the map to the activity.
                        if (data.isSuccess() && data.getData() != null && data.getData().getPaySignMap() != null) {
                            mView.onWechatPreparedSuccess(data.getData().getPaySignMap());
                        } else {
                            mView.showToast("微信预订单生成失败");
                        }
                    }
                });
                break;
            case "3":
                // The balance-style branch gets no payment data back, so success alone means the
                // order is paid.
                mallModel.payOrder(params, new ResponseCallback<BaseDataSimple>() {
                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseDataSimple data) {
                        if (data.isSuccess()) {
                            mView.onOrderPaySuccess();
                        } else {
                            // The whole response goes to showToast here, rather than the fixed
                            // text used by the other two branches.
                            mView.showToast(data);
                        }
                    }
                });
                break;
        }
    }
}
