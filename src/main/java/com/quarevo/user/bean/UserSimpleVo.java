/*
 * Read-only user summary of display name, phone and creation date strings, null until populated.
 */
package com.quarevo.user.bean;

public class UserSimpleVo {
    private String createDate;
    private String displayName;
    private String phone;

    public String getCreateDate() {
        return createDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }
}
