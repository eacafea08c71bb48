/*
 * Loads the current user's coupons with one extra filter chosen by a tab type and passes the list
 * to the activity unchanged. The dialog is dismissed in the finish hook.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.UserCoupon;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.CouponCashActivity;
import com.quarevo.user.view.model.CouponModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCashPresenter {
    private final CouponCashActivity mView;

    private final CouponModel couponModel;

    public CouponCashPresenter(CouponCashActivity view) {
        this.mView = view;
        couponModel = new CouponModel();
    }

    public void selectCoupon(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        // type picks at most one extra parameter: 2 sends shopId "0", 3 sends shopId "-1" and 4
        // sends status "1". Any other value, such as 1, sends only uid.
        switch (type) {
            case 2:
                params.put("shopId", "0");
                break;
            case 3:
                params.put("shopId", "-1");
                break;
            case 4:
                params.put("status", "1");
                break;
            default:
                break;
        }

        couponModel.selectUserCoupon(params, new ResponseCallback<BaseData<List<UserCoupon>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserCoupon>> o) {
                // The list goes to onGetCouponSuccess unchanged, null included.
                mView.onGetCouponSuccess(o.getData());
            }
        });
    }
}
