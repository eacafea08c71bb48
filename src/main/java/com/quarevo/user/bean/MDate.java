/*
 * A date string fixed at construction plus a busy flag, false until setBusy is called.
 */
package com.quarevo.user.bean;

public class MDate {
    private String date;
    private boolean busy;

    public MDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
