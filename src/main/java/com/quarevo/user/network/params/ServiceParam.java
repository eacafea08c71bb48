/*
 * A mutable holder for one service entry in a request: norm id, quantity, service id and
 * service-pack id, exposed through plain getters and setters with no validation.
 */
package com.quarevo.user.network.params;

public class ServiceParam {
    /**
     * The fields are boxed types, so an unset field stays null instead of defaulting to 0, and
     * each getter returns that null as is.
     */
    private Long normId;
    private Integer num;
    private Long serviceId;
    private Long servicePackId;

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getServicePackId() {
        return servicePackId;
    }

    public void setServicePackId(Long servicePackId) {
        this.servicePackId = servicePackId;
    }
}
