/*
 * Serializable, read-only report record. It holds the content, image reference, tags, type name,
 * platform reply, shop id and name, creation date, status, price and refund money. No code in the
 * class writes these fields.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class Report implements Serializable {
    private String content;
    private String createDate;
    private String imageUrl;
    private String platformReply;
    private float price;
    private float refundMoney;
    private long shopId;
    private String shopName;
    private int status;
    /**
     * Held as one string; this class does no splitting into separate tags.
     */
    private String tags;
    private String typeName;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlatformReply() {
        return platformReply;
    }

    public float getPrice() {
        return price;
    }

    public float getRefundMoney() {
        return refundMoney;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTypeName() {
        return typeName;
    }
}
