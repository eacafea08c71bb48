package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * What the place-order screen is opened with: the service and SKU, and whether it is a package
 * (isSetmeal 1) of mealCount sessions.
 */
public class ServicePlaceOrder implements Serializable {
    private ServiceAndSku sku;
    private int isSetmeal;
    private int mealCount;

    public ServiceAndSku getSku() {
        return sku;
    }

    public void setSku(ServiceAndSku sku) {
        this.sku = sku;
    }

    public int getIsSetmeal() {
        return isSetmeal;
    }

    public void setIsSetmeal(int isSetmeal) {
        this.isSetmeal = isSetmeal;
    }

    public int getMealCount() {
        return mealCount;
    }

    public void setMealCount(int mealCount) {
        this.mealCount = mealCount;
    }
}
