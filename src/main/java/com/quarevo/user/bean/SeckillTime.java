/*
 * Read-only time slot with an id, a name, and start and end times kept as unparsed strings.
 */
package com.quarevo.user.bean;

public class SeckillTime {
    private String endTime;
    private long id;
    private String name;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }
}
