/*
 * Serializable, read-only service line inside a meal pack: shop service id, names, image, float
 * price and two int counts.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class YearMealPackService implements Serializable {
    /**
     * count and mealCount are separate ints; the class neither relates them nor checks them for
     * negative values.
     */
    private int count;
    private String image;
    private int mealCount;
    private String name;
    private float price;
    private String serviceName;
    private long shopServiceId;

    public int getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public int getMealCount() {
        return mealCount;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getShopServiceId() {
        return shopServiceId;
    }
}
