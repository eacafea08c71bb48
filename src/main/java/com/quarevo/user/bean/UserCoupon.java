/*
 * Serializable, read-only user coupon. It holds an id, a nested Coupon, discountMoney, upMoney, an
 * end date, a shop id and int codes for type, status and service type.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class UserCoupon implements Serializable {
    /**
     * Null unless populated; serializing with a non-null value requires Coupon to be serializable.
     */
    private Coupon coupon;
    /**
     * discountMoney and upMoney are separate floats, and no comparison between them is made here.
     */
    private float discountMoney;
    private String endDate;
    private long id;
    private int serviceType;
    private long shopId;
    private int status;
    private int type;
    private float upMoney;

    public Coupon getCoupon() {
        return coupon;
    }

    public float getDiscountMoney() {
        return discountMoney;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public int getServiceType() {
        return serviceType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public float getUpMoney() {
        return upMoney;
    }
}
