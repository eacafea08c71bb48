package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * A saved service address of the user, as the backend returns it; travels in intents and
 * EventBus events.
 */
public class UserAddress implements Serializable {
    private long id;
    private String realName;
    private String phone;
    private String province;
    private String city;
    private String district;
    /**
     * The picked place (POI title), shown before the detail.
     */
    private String pointsOfInterest;
    /**
     * House number and the like, typed by the user.
     */
    private String detail;
    private double latitude;
    private double longitude;
    /**
     * 1 for the default address.
     */
    private int isDefault;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPointsOfInterest() {
        return pointsOfInterest;
    }

    public String getDetail() {
        return detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
