/*
 * Serializable, mostly read-only seckill service offer. It holds ids, names, images, start and end
 * times as strings, counts, a percent, list and sale prices, and two charge lists. Only isRemind
 * and isStore have setters, so these two ints are the only fields other code can change directly.
 * Both charge lists hold Serializable element types, and scrollImg holds strings.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class SeckillService implements Serializable {
    /**
     * configId is a long while serviceId is an int, so the two ids have different ranges.
     */
    private long configId;
    private int count;
    private String endTime;
    private long id;
    private String image;
    private String imageRemark;
    private int isRemind;
    private int isSetmeal;
    private int isStore;
    /**
     * Plain int with no range check.
     */
    private int percent;
    private int personCount;
    /**
     * price and salePrice are stored separately; nothing here checks that salePrice is below
     * price.
     */
    private float price;
    private float salePrice;
    private List<String> scrollImg;
    /**
     * serviceCharge and serviceCharges2 are independent lists of different element types, and the
     * class keeps no link between them.
     */
    private List<SeckillServiceCharge> serviceCharge;
    private List<ServicePrice> serviceCharges2;
    private String serviceDescription;
    private int serviceId;
    private String serviceName;
    private String startTime;
    private String unitTypeName;

    public long getConfigId() {
        return configId;
    }

    public int getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageRemark() {
        return imageRemark;
    }

    public int getIsRemind() {
        return isRemind;
    }

    /**
     * Stores any int given, without a range check.
     */
    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public int getIsSetmeal() {
        return isSetmeal;
    }

    public int getIsStore() {
        return isStore;
    }

    public void setIsStore(int isStore) {
        this.isStore = isStore;
    }

    public int getPercent() {
        return percent;
    }

    public int getPersonCount() {
        return personCount;
    }

    public float getPrice() {
        return price;
    }

    public float getSalePrice() {
        return salePrice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getScrollImg() {
        return scrollImg;
    }

    public List<SeckillServiceCharge> getServiceCharge() {
        return serviceCharge;
    }

    public List<ServicePrice> getServiceCharges2() {
        return serviceCharges2;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
