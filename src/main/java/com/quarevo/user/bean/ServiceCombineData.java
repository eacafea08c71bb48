/*
 * Read-only service group: a name, an int type id and a list of ServiceCombineFilterData, each of
 * which holds its own list of MServiceDetail.
 */
package com.quarevo.user.bean;

import java.util.List;

public class ServiceCombineData {
    private List<ServiceCombineFilterData> serviceCheckVos;
    private String serviceName;
    private int serviceTypeId;

    public List<ServiceCombineFilterData> getServiceCheckVos() {
        return serviceCheckVos;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }
}
