/*
 * One integral bill entry: date text, an int type code and the value as a string.
 */
package com.quarevo.user.bean;

public class IntegralBill {
    private String createDate;
    private int type;
    private String value;

    public String getCreateDate() {
        return createDate;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
