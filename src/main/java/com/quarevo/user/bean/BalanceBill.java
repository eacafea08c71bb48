/*
 * One balance bill entry: date text, remark, an int type code and the value kept as a string, all
 * read-only.
 */
package com.quarevo.user.bean;

public class BalanceBill {
    private String createDate;
    private String remark;
    private int type;
    private String value;

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
