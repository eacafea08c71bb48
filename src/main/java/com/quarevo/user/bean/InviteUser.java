/*
 * One invited user as listed: name, avatar, date text, an order count and a shareMoney amount,
 * each read-only through its getter.
 */
package com.quarevo.user.bean;

public class InviteUser {
    private String createDate;
    private int orderCount;
    private float shareMoney;
    private String userAvatar;
    private String userName;

    public String getCreateDate() {
        return createDate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public float getShareMoney() {
        return shareMoney;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }
}
