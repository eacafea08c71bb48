/*
 * Read-only filter item: a name and the MServiceDetail entries under it, returned uncopied.
 */
package com.quarevo.user.bean;

import java.util.List;

public class ServiceCombineFilterData {
    private String filterItemName;
    private List<MServiceDetail> serverVos;

    public String getFilterItemName() {
        return filterItemName;
    }

    public List<MServiceDetail> getServerVos() {
        return serverVos;
    }
}
