/*
 * Read-only dictionary entry: an int type, a remark, and a map of string keys to string values,
 * returned without copying.
 */
package com.quarevo.user.bean;

import java.util.Map;

public class SystemDict {
    private Map<String, String> enumValues;
    private String remark;
    private int type;

    public Map<String, String> getEnumValues() {
        return enumValues;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }
}
