/*
 * A banner with an image address and two link addresses, one of them Android-specific, all
 * read-only.
 */
package com.quarevo.user.bean;

public class Banner {
    private String androidLinkUrl;
    private String imageUrl;
    private String linkUrl;

    public String getAndroidLinkUrl() {
        return androidLinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
