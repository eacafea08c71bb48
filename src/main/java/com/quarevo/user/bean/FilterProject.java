/*
 * A filter group: name, remark text and a list of FilterProjectItem choices; only the item list
 * has a setter, so it alone can be swapped after reading.
 */
package com.quarevo.user.bean;

import java.util.List;

public class FilterProject {
    private String name;
    private String remark;
    private List<FilterProjectItem> remarkList;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<FilterProjectItem> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<FilterProjectItem> remarkList) {
        this.remarkList = remarkList;
    }
}
