/*
 * Read-only holder of a single string value, null when unset.
 */
package com.quarevo.user.bean;

public class ServicePhone {
    private String value;

    public String getValue() {
        return value;
    }
}
