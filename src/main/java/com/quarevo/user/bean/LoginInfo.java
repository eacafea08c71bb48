/*
 * Login result data: id, token, display name, avatar, phone, int sex and source codes, and the
 * account ids unid, aliUnid and wxOpenId. Serializable with only primitive and string fields, so
 * the whole record can be written or passed as one value; every field is read-only.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private String aliUnid;
    private String avatar;
    private String displayName;
    private long id;
    private String phone;
    private int sex;
    private int source;
    private String token;
    private String unid;
    private String wxOpenId;

    public String getAliUnid() {
        return aliUnid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public String getUnid() {
        return unid;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }
}
