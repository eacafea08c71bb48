/*
 * Read-only service spec with an id, name, unit type name, a regular price and a separate vip
 * price; neither price is derived from the other.
 */
package com.quarevo.user.bean;

public class ServiceSku {
    private long id;
    private String name;
    private float price;
    private String unitTypeName;
    private float vipPrice;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public float getVipPrice() {
        return vipPrice;
    }
}
