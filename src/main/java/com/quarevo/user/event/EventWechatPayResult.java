package com.quarevo.user.event;

/**
 * The outcome of a WeChat payment; there is no setter, so it stays as constructed.
 */
public class EventWechatPayResult {

    private boolean success;

    public EventWechatPayResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
