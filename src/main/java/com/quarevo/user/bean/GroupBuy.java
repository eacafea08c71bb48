/*
 * Base group-buy record with date text, an int id and a name, of which only the name can change;
 * Serializable, and extended by GroupBuyManageInfo.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class GroupBuy implements Serializable {
    private String createDate;
    private int id;
    private String name;

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
