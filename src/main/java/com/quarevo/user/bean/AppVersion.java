/*
 * Version info: download address, an int force flag, version code and description text, each
 * read-only through a getter.
 */
package com.quarevo.user.bean;

public class AppVersion {
    private String downloadUrl;
    private int isForce;
    private int versionCode;
    private String versionDesc;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }
}
