/*
 * Serializable comment on a service. It holds the author's avatar, display name and user id, plus
 * content, images, tags, score, service and shop names, work user name and creation date. Avatar,
 * comment count, display name, like flag, like count and user id have setters and can be changed
 * in place; the rest are read-only. Nothing ties likeCount to isLike, so a caller that flips
 * isLike must also adjust likeCount itself, for example from 5 to 6.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class ServiceComment implements Serializable {
    private String avatar;
    /**
     * An int count, separate from the comment text held in content.
     */
    private int comments;
    private String content;
    private String createDate;
    private String displayName;
    private long id;
    private String imageUrl;
    /**
     * Bare int flag; setIsLike stores any int given.
     */
    private int isLike;
    private int likeCount;
    private float score;
    private String serviceName;
    private long shopId;
    private String shopName;
    private String tags;
    private long userId;
    private String workUserName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public float getScore() {
        return score;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTags() {
        return tags;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getWorkUserName() {
        return workUserName;
    }
}
