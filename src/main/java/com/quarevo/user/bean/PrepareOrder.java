/*
 * Serializable pre-order record. Its id, linked order detail id, amount and creation date can all
 * be set, but its pay status is read-only.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class PrepareOrder implements Serializable {
    private String createDate;
    private long id;
    private float money;
    private long orderDetailId;
    /**
     * Has no setter, so outside this class it changes only through reflection or Java
     * serialization; it starts at 0.
     */
    private int payStatus;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public long getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
