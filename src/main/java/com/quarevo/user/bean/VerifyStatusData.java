/*
 * Read-only holder of one remark string, null when unset.
 */
package com.quarevo.user.bean;

public class VerifyStatusData {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
