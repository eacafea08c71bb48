package com.quarevo.user.event;

/**
 * Carries the code WeChat returns after a login authorization; there is no setter, so it stays as
 * constructed.
 */
public class EventWechatRespResult {

    private String code;

    public EventWechatRespResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
