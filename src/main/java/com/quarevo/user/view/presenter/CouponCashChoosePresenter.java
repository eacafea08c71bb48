/*
 * Asks the server which of the current user's coupons apply to an order at a given shop for given
 * services and amount. The resulting list is handed straight to the activity.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.UserCoupon;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CouponCashChooseActivity;
import com.quarevo.user.view.model.CouponModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCashChoosePresenter {
    private final CouponCashChooseActivity mView;

    private final CouponModel couponModel;

    public CouponCashChoosePresenter(CouponCashChooseActivity view) {
        this.mView = view;
        couponModel = new CouponModel();
    }

    /**
     * 查询可用优惠券
     *
     * @param storeId   店铺id
     * @param serviceId 服务id
     * @param money     消费金额
     */
    public void selectCanUseCoupon(long storeId, String serviceId, float money) {
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(storeId));
        params.put("serviceIds", serviceId);
        // money is turned into text by String.valueOf, so 12.5f is sent as "12.5" and 10f as
        // "10.0". The uid comes from the UserUtils singleton.
        params.put("money", String.valueOf(money));
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));

        couponModel.selectCanUseCoupon(params, new ResponseCallback<BaseData<List<UserCoupon>>>() {
            @Override
            public void onResponse(BaseData<List<UserCoupon>> o) {
                // o.getData() is passed as is, so the activity receives null when the response
                // carries no data.
                mView.onGetCanUserCouponSuccess(o.getData());
            }
        });
    }
}
