/*
 * A captain's group-buy summary: user id, a count and a list of charge entries; Serializable, and
 * its entry type GroupBuyCaptainCharge is Serializable too.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyCaptain implements Serializable {
    private List<GroupBuyCaptainCharge> charge;
    private int count;
    private long userId;

    public List<GroupBuyCaptainCharge> getCharge() {
        return charge;
    }

    public int getCount() {
        return count;
    }

    public long getUserId() {
        return userId;
    }
}
