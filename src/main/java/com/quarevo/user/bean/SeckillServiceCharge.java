/*
 * Serializable charge line with an id, name, count, unit name and price. Only the price has a
 * setter, so callers can reprice a line but cannot change its other fields.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class SeckillServiceCharge implements Serializable {
    private int count;
    private long id;
    private String name;
    private float price;
    private String unitName;

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUnitName() {
        return unitName;
    }
}
