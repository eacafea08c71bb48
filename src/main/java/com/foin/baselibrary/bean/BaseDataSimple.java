package com.foin.baselibrary.bean;

/**
 * The backend's answer envelope without data: {"code":10200,"message":"..."}. Code 10200 is
 * success; any other code carries the reason in message.
 */
public class BaseDataSimple {
    public static final int CODE_SUCCESS = 10200;
    /**
     * The answer when the token is no longer valid; JsonCallback reports it as onTokenInvalid.
     */
    public static final int CODE_TOKEN_INVALID = 10401;

    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
