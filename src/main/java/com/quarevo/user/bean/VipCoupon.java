/*
 * Mutable holder of seven values, each with a getter and setter that store and return it
 * unchanged, with no checks or derived values. discountMoney and upMoney are float, so they keep
 * about seven significant digits; createDate is an unparsed string.
 */
package com.quarevo.user.bean;

public class VipCoupon {

    private int couponType;
    private String createDate;
    private float discountMoney;
    private long id;
    /**
     * Stored as given; nothing here keeps it non-negative or compares it with any limit.
     */
    private int receiveCount;
    private int serviceType;
    private float upMoney;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public float getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(float discountMoney) {
        this.discountMoney = discountMoney;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public float getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(float upMoney) {
        this.upMoney = upMoney;
    }
}
