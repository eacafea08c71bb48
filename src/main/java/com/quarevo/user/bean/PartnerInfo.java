/*
 * Read-only partner application record: name, phone, address, apartment, remark and end date
 * strings, plus an int audit status.
 */
package com.quarevo.user.bean;

public class PartnerInfo {
    private String address;
    private String apartment;
    /**
     * A bare int with no codes defined in this class; it is 0 when unset.
     */
    private int auditStatus;
    private String endDate;
    private String name;
    private String phone;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getApartment() {
        return apartment;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}
