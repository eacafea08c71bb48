/*
 * Read-only count of users waiting for service, 0 when unset.
 */
package com.quarevo.user.bean;

public class QueueSize {
    private int waitServiceUser;

    public int getWaitServiceUser() {
        return waitServiceUser;
    }
}
