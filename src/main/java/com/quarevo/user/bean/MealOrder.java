/*
 * Read-only record of a meal-package order. It holds contact and address text, dates kept as
 * unparsed strings, several ids, money, int flags, use counts and the list of related package
 * services. No code in the class writes any field. Outside reflection or Java serialization, each
 * field therefore keeps its default of 0, 0.0 or null. The class is Serializable, and its list
 * elements are YearMealPackService, which also implements Serializable.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class MealOrder implements Serializable {
    private String address;
    private String contactName;
    private String contactPhone;
    private String createDate;
    private String expireDate;
    private long id;
    /**
     * isFree is a bare int; this class defines no codes or checks for it.
     */
    private int isFree;
    private float money;
    private long normId;
    private String normName;
    private long orderId;
    private int orderType;
    private int packType;
    private String refundDate;
    /**
     * May be null when no services were supplied.
     */
    private List<YearMealPackService> relationServiceList;
    private String serviceAvatar;
    private long serviceId;
    private String serviceName;
    private long servicePackId;
    private long shopId;
    private String shopName;
    private int status;
    /**
     * No check ties useCount to totalCount; both are stored exactly as given.
     */
    private int totalCount;
    private int useCount;

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public float getMoney() {
        return money;
    }

    public long getNormId() {
        return normId;
    }

    public String getNormName() {
        return normName;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPackType() {
        return packType;
    }

    public String getRefundDate() {
        return refundDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<YearMealPackService> getRelationServiceList() {
        return relationServiceList;
    }

    public String getServiceAvatar() {
        return serviceAvatar;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getServicePackId() {
        return servicePackId;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUseCount() {
        return useCount;
    }
}
