/*
 * One choice in a filter group: its name and a checked flag, both settable; checked stays false
 * until set.
 */
package com.quarevo.user.bean;

public class FilterProjectItem {
    private String itemName;
    private boolean checked;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
