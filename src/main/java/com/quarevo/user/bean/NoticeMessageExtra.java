/*
 * Read-only holder of one message type string, null unless populated.
 */
package com.quarevo.user.bean;

public class NoticeMessageExtra {
    private String messageType;

    public String getMessageType() {
        return messageType;
    }
}
