/*
 * Event payload wrapping one long id, fixed when constructed, with only a getter.
 */
package com.quarevo.user.event;

public class EventMerchantCommentReply {

    private long id;

    public EventMerchantCommentReply(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
