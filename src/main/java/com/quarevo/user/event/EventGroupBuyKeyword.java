/*
 * Event payload holding one final int type, fixed at construction.
 */
package com.quarevo.user.event;

public class EventGroupBuyKeyword {
    private final int type;

    public EventGroupBuyKeyword(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
