/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location): a location fix with the address parts
 * AMap adds to it; error code 0 means a good fix.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Only these address parts and the error code exist here, while AMap's AMapLocation also carries
 * more, such as getErrorInfo, getStreet and getAdCode.
 */
public class AMapLocation extends Location {
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String poiName = "";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
