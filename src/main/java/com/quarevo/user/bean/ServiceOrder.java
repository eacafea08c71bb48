/*
 * Read-only, Serializable view of a service order. It holds identifiers, shop, user and worker
 * details, and dates kept as strings. It also holds money amounts, int codes for cancel type,
 * order type, mode, pay type and status, meal counts, an optional AddPriceOrder and a list of
 * ServiceOrderGood items. No code in the class writes any field, so each value comes only from
 * reflection or Java serialization and otherwise stays 0, 0.0 or null.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceOrder implements Serializable {
    /**
     * Null when no AddPriceOrder was attached; serializing this order with a non-null value
     * requires AddPriceOrder to be serializable.
     */
    private AddPriceOrder addPriceOrder;
    /**
     * cancelType, orderMode, orderType, payType and userOrderStatus are bare ints; this class
     * defines no constants or checks for them.
     */
    private int cancelType;
    private String createDate;
    private String donateUserName;
    /**
     * money and giveMoney are separate floats; neither is derived from the other or from the item
     * prices.
     */
    private float giveMoney;
    /**
     * id and userOrderId are separate longs that the class does not relate.
     */
    private long id;
    private int isFree;
    private int isReserve;
    private long mealId;
    /**
     * mealNum and mealTotal are stored independently; no check keeps mealNum within mealTotal.
     */
    private int mealNum;
    private int mealTotal;
    private float money;
    private int orderMode;
    private String orderSn;
    private int orderType;
    private String payDate;
    private int payType;
    private String realName;
    private String refuseReason;
    private String remark;
    private String serverCode;
    private long shopId;
    private String shopName;
    private String startDate;
    private String userAddress;
    private long userOrderId;
    /**
     * Item list as provided, possibly null; its element type ServiceOrderGood is Serializable.
     */
    private List<ServiceOrderGood> userOrderItems;
    private int userOrderStatus;
    private String userPhone;
    private String workDate;
    private String workTypeName;
    private String workUserAvatar;
    private String workUserName;

    public AddPriceOrder getAddPriceOrder() {
        return addPriceOrder;
    }

    public int getCancelType() {
        return cancelType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDonateUserName() {
        return donateUserName;
    }

    public float getGiveMoney() {
        return giveMoney;
    }

    public long getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public long getMealId() {
        return mealId;
    }

    public int getMealNum() {
        return mealNum;
    }

    public int getMealTotal() {
        return mealTotal;
    }

    public float getMoney() {
        return money;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPayDate() {
        return payDate;
    }

    public int getPayType() {
        return payType;
    }

    public String getRealName() {
        return realName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getServerCode() {
        return serverCode;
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

    public String getUserAddress() {
        return userAddress;
    }

    public long getUserOrderId() {
        return userOrderId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this order.
     */
    public List<ServiceOrderGood> getUserOrderItems() {
        return userOrderItems;
    }

    public int getUserOrderStatus() {
        return userOrderStatus;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getWorkUserAvatar() {
        return workUserAvatar;
    }

    public String getWorkUserName() {
        return workUserName;
    }
}
