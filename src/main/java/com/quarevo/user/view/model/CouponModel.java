/*
 * Issues the coupon requests: listing new-member and user coupons, claiming them, and finding
 * coupons usable now. All are asynchronous GETs. Most take the caller's params map, while claiming
 * new-member coupons builds its only parameter from the user held by UserUtils.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.utils.UserUtils;

import java.util.Map;

public class CouponModel {
    /**
     * 获取新人专享优惠券
     */
    public void selectNewMemberCoupon(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/getRegCoupons")
                .params(params)
                .execute(callback);
    }

    /**
     * 领取新人专享优惠券
     */
    public void receivedNewMemberCoupons(Callback callback) {
        // Takes no params map; the single query parameter is added below.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/receiveRegCoupons")
                .params("uid", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/receiveCoupon")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询可使用优惠券
     */
    public void selectCanUseCoupon(Map<String, String> params, Callback callback) {
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/getUserCoupon")
                .params(params)
                .execute(callback);
    }

    /**
     * 根据状态查询用户优惠券
     */
    public void selectUserCoupon(Map<String, String> params, Callback callback) {
        // The coupon status to filter on travels in params along with any other query fields.
        OkGo.<String>get("https://api.app-backend.example/user-api/user/api/coupon/getUserAllCoupon").params(params).execute(callback);
    }

}
