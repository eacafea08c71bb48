package com.quarevo.user.bean;

/**
 * The WeChat pay request fields, named as the backend sends them.
 */
public class WeichatPayInfo {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
    /**
     * Sent as wpackage, since package is a Java keyword.
     */
    private String wpackage;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWpackage() {
        return wpackage;
    }
}
