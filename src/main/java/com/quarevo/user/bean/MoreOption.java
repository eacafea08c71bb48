/*
 * Mutable name and int icon pair, set and read through plain accessors.
 */
package com.quarevo.user.bean;

public class MoreOption {
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
