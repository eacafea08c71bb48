/*
 * One order placed in a group buy: the buyer's avatar, display name and phone, the item's name,
 * image, norm id and norm name, date text, counts, two amounts and int status and table type
 * codes. Every field is read-only, and unlike GroupBuy and its progress data this class is not
 * Serializable.
 */
package com.quarevo.user.bean;

public class GroupBuyOrder {
    private String avatar;
    private int count;
    private String createDate;
    private String displayName;
    /**
     * freeCount is stored beside count; the class does no arithmetic between them, nor between
     * money and rateMoney.
     */
    private int freeCount;
    private String image;
    private float money;
    private String name;
    private long normId;
    private String normName;
    private String phone;
    private float rateMoney;
    private int status;
    private int tableType;

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public String getImage() {
        return image;
    }

    public float getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public long getNormId() {
        return normId;
    }

    public String getNormName() {
        return normName;
    }

    public String getPhone() {
        return phone;
    }

    public float getRateMoney() {
        return rateMoney;
    }

    public int getStatus() {
        return status;
    }

    public int getTableType() {
        return tableType;
    }
}
