/*
 * Event payload carrying one long id, set at construction, with only a getter.
 */
package com.quarevo.user.event;

public class EventMerchantCommentLike {

    private long id;

    public EventMerchantCommentLike(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
