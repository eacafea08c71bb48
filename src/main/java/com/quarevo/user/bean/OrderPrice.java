/*
 * Read-only breakdown of an order price into float parts: coupon, door-to-door, first reduction,
 * full, member, night, point and service amounts, plus the order total.
 */
package com.quarevo.user.bean;

public class OrderPrice {
    private float coupon;
    private float doorToDoorPrice;
    private float firstReduce;
    private float fullPrice;
    private float memberPrice;
    private float nightPrice;
    /**
     * No code here sums the parts into orderMoney, so it need not equal any combination of the
     * other fields.
     */
    private float orderMoney;
    private float point;
    private float servicePrice;

    public float getCoupon() {
        return coupon;
    }

    public float getDoorToDoorPrice() {
        return doorToDoorPrice;
    }

    public float getFirstReduce() {
        return firstReduce;
    }

    public float getFullPrice() {
        return fullPrice;
    }

    public float getMemberPrice() {
        return memberPrice;
    }

    public float getNightPrice() {
        return nightPrice;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public float getPoint() {
        return point;
    }

    public float getServicePrice() {
        return servicePrice;
    }
}
