/*
 * Serializable, read-only notice with title, content and creation date strings, each null until
 * populated.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class SystemNotice implements Serializable {
    private String content;
    private String createDate;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }
}
