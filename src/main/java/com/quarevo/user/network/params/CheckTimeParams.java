package com.quarevo.user.network.params;

import java.util.List;

/**
 * Request body for checking whether a service time is still free. The fields are boxed, so a
 * field that was never set stays null instead of zero.
 */
public class CheckTimeParams {
    private String serviceTime;
    private Long workUserId;
    private List<ServiceId> serviceIds;
    private Double lat;
    private Double lng;

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Long getWorkUserId() {
        return workUserId;
    }

    public void setWorkUserId(Long workUserId) {
        this.workUserId = workUserId;
    }

    public List<ServiceId> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<ServiceId> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
