package com.quarevo.user.network.params;

/**
 * One service id in a request body. The field is boxed, so an id that was never set stays null
 * instead of zero.
 */
public class ServiceId {
    private Long serviceId;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
