package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * The service (and the SKU picked for it, if any) that an order is being placed for; travels in
 * the intent of the place-order screen inside {@link ServicePlaceOrder}.
 */
public class ServiceAndSku implements Serializable {
    private long serviceId;
    private String serviceImage;
    private String serviceName;
    /**
     * How many are ordered.
     */
    private int number;
    /**
     * The smallest number that may be ordered.
     */
    private int lowNumber;
    private float price;
    private String unitType;
    private float giveMoney;
    /**
     * 0 when no SKU is picked.
     */
    private long skuId;
    /**
     * null when no SKU is picked.
     */
    private String skuName;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLowNumber() {
        return lowNumber;
    }

    public void setLowNumber(int lowNumber) {
        this.lowNumber = lowNumber;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public float getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(float giveMoney) {
        this.giveMoney = giveMoney;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
