/*
 * A mall good in the integral store: description, image, store brand, info and name, unit name,
 * delivery place and a sales count. It carries three float amounts (price, otPrice and postage),
 * an int usePoint and an int isVipFree code. Serializable with only primitive and string fields,
 * and read-only throughout; the class never compares price with otPrice or adds postage, so each
 * amount is read exactly as stored.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class IntegralGood implements Serializable {
    private String deliveryPlace;
    private String description;
    private long id;
    private String image;
    private int isVipFree;
    private float otPrice;
    private float postage;
    private float price;
    private int sales;
    private String storeBrand;
    private String storeInfo;
    private String storeName;
    private String unitName;
    private int usePoint;

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsVipFree() {
        return isVipFree;
    }

    public float getOtPrice() {
        return otPrice;
    }

    public float getPostage() {
        return postage;
    }

    public float getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public String getStoreBrand() {
        return storeBrand;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUsePoint() {
        return usePoint;
    }
}
