/*
 * Holds one url string, readable only through its getter.
 */
package com.quarevo.user.bean;

public class FileUpload {
    private String url;

    public String getUrl() {
        return url;
    }
}
