/*
 * Holds the timeList of MTime entries, read-only.
 */
package com.quarevo.user.bean;

import java.util.List;

public class MDateData {
    private List<MTime> timeList;

    public List<MTime> getTimeList() {
        return timeList;
    }
}
