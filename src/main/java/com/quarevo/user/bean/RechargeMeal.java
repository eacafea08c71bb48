/*
 * Read-only recharge option with an id and float amounts to pay, cash given and coupon; no
 * relation between them is computed here.
 */
package com.quarevo.user.bean;

public class RechargeMeal {
    private float couponAmount;
    private float giveCash;
    private long id;
    private float payMoney;

    public float getCouponAmount() {
        return couponAmount;
    }

    public float getGiveCash() {
        return giveCash;
    }

    public long getId() {
        return id;
    }

    public float getPayMoney() {
        return payMoney;
    }
}
