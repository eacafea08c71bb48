/*
 * Progress figures of one group buy: order, join and cancel counts plus money and rateMoney
 * amounts. Serializable and read-only; GroupBuyManageInfo holds one as dataVo.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class GroupBuyProgressInfo implements Serializable {
    private int cancelCount;
    private int joinCount;
    private float money;
    private int orderCount;
    private float rateMoney;

    public int getCancelCount() {
        return cancelCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public float getMoney() {
        return money;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public float getRateMoney() {
        return rateMoney;
    }
}
