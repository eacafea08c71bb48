/*
 * A coupon with two amounts, discountMoney and upMoney, start and end date text, a day count, an
 * int type code, and the shop and service type name it belongs to. Serializable, with only
 * primitive and string fields, and every field is read-only; the class does no date or amount
 * checks of its own, so callers read the values exactly as stored.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class Coupon implements Serializable {
    private float discountMoney;
    private String endDate;
    private long id;
    private String name;
    private String serviceTypeName;
    private String shopAvatar;
    private long shopId;
    private String shopName;
    private String startDate;
    private int type;
    private float upMoney;
    private int useDay;

    public float getDiscountMoney() {
        return discountMoney;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    public float getUpMoney() {
        return upMoney;
    }

    public int getUseDay() {
        return useDay;
    }
}
