/*
 * Wraps the WeichatPayInfo pay fields as paySignMap, read-only.
 */
package com.quarevo.user.bean;

public class WeichatData {
    private WeichatPayInfo paySignMap;

    public WeichatPayInfo getPaySignMap() {
        return paySignMap;
    }
}
