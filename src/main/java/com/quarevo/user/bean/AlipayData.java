/*
 * Holds a single body string, readable only through its getter.
 */
package com.quarevo.user.bean;

public class AlipayData {
    private String body;

    public String getBody() {
        return body;
    }
}
