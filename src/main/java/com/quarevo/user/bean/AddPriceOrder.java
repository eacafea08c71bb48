/*
 * Holds one order's creation date text, id, amount and int pay status code, each read-only through
 * a getter; Serializable, with only primitive and string fields.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class AddPriceOrder implements Serializable {
    private String createDate;
    private long id;
    private float money;
    private int payStatus;

    public String getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
