/*
 * Mutable reason label with a checked flag that starts false and is flipped through setChecked.
 */
package com.quarevo.user.bean;

public class ReportReason {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
