/*
 * Invite totals: a people count and a total count, both int and read-only.
 */
package com.quarevo.user.bean;

public class InviteDataVo {
    private int peopleCount;
    private int totalCount;

    public int getPeopleCount() {
        return peopleCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
