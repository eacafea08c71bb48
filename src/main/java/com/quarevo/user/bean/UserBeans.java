/*
 * Read-only entry with an int count, an int table type, a remark and a creation date string.
 */
package com.quarevo.user.bean;

public class UserBeans {
    private int count;
    private String createDate;
    private String remark;
    private int tableType;

    public int getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getTableType() {
        return tableType;
    }
}
