/*
 * Holds a list of time strings named timeNums, read-only.
 */
package com.quarevo.user.bean;

import java.util.List;

public class DateList {
    private List<String> timeNums;

    public List<String> getTimeNums() {
        return timeNums;
    }
}
