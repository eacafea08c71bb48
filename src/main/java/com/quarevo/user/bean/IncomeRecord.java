/*
 * One income entry: date text, remark, an int status code and a float value, all read-only.
 */
package com.quarevo.user.bean;

public class IncomeRecord {
    private String createDate;
    private String remark;
    private int status;
    private float value;

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public float getValue() {
        return value;
    }
}
