/*
 * Serializable, read-only price entry: a name, a float price and its unit type name.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class ServicePrice implements Serializable {
    private String name;
    private float price;
    private String unitTypeName;

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
