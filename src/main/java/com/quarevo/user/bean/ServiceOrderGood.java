/*
 * Serializable, read-only line item of a service order: service id, name and image, spec id and
 * name, unit name, price, count, and whether a comment exists.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class ServiceOrderGood implements Serializable {
    /**
     * A boolean, so it reads false until populated; its getter uses the isX form.
     */
    private boolean existComment;
    private long id;
    private long normId;
    private String normName;
    /**
     * price and serviceCount are stored separately; no line total is computed here.
     */
    private float price;
    private int serviceCount;
    private long serviceId;
    private String serviceImage;
    private String serviceName;
    private String unitTypeName;

    public boolean isExistComment() {
        return existComment;
    }

    public long getId() {
        return id;
    }

    public long getNormId() {
        return normId;
    }

    public String getNormName() {
        return normName;
    }

    public float getPrice() {
        return price;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
