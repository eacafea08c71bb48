/*
 * One charge amount in a captain's group-buy summary, read-only.
 */
package com.quarevo.user.bean;

import java.io.Serializable;

public class GroupBuyCaptainCharge implements Serializable {
    private float money;

    public float getMoney() {
        return money;
    }
}
