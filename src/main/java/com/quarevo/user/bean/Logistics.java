/*
 * One logistics step: its date as text and a description.
 */
package com.quarevo.user.bean;

public class Logistics {
    private String dateStr;
    private String desc;

    public String getDateStr() {
        return dateStr;
    }

    public String getDesc() {
        return desc;
    }
}
