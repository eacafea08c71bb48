/*
 * Read-only pair of int statuses; the class offers no setter for either.
 */
package com.quarevo.user.bean;

public class VerifyStatus {
    //  审核状态（0：待审核 1：已审核 2:审核中）
    private int android;
    private int ios;

    public int getAndroid() {
        return android;
    }

    public int getIos() {
        return ios;
    }
}
