/*
 * Read-only shop profile. It holds the name, description, avatar and licence image references,
 * service phone, and start and end dates as strings, plus counters and a float score. Nothing in
 * the class assigns the fields, so any unset field reads as 0, 0.0 or null.
 */
package com.quarevo.user.bean;

public class MerchantDetail {
    private int acceptOrder;
    private String endDate;
    /**
     * percent and favorablePercent are plain ints; no range such as 0 to 100 is enforced here.
     */
    private int favorablePercent;
    private String licenseImage;
    private int percent;
    private int sales;
    private float score;
    private String servicePhone;
    private String shopAvatar;
    private String shopDescription;
    private String shopName;
    private String startDate;

    public int getAcceptOrder() {
        return acceptOrder;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFavorablePercent() {
        return favorablePercent;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public int getPercent() {
        return percent;
    }

    public int getSales() {
        return sales;
    }

    public float getScore() {
        return score;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStartDate() {
        return startDate;
    }
}
