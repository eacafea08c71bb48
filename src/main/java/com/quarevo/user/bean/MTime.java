/*
 * Read-only pair of an int status and a time string.
 */
package com.quarevo.user.bean;

public class MTime {
    private int status;
    private String time;

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
