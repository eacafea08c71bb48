/*
 * Copies two entries of a string map into fields once, at construction; nothing changes them
 * afterwards.
 */
package com.quarevo.user.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay payV2 call, read from the map the SDK returns.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map throws here; keys other than the two matched are skipped, and a key missing
        // from the map leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
