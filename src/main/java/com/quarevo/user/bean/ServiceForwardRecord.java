/*
 * Holds one forwarded-service record as five strings exposed only through getters. The class sets
 * none of them itself, so each getter returns null until something outside fills the field.
 */
package com.quarevo.user.bean;

public class ServiceForwardRecord {
    private String createDate;
    private String image;
    private String receiveUserName;
    private String serviceName;
    private String userName;

    public String getCreateDate() {
        return createDate;
    }

    public String getImage() {
        return image;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getUserName() {
        return userName;
    }
}
