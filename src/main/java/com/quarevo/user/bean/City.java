/*
 * A city name with the District list filed under it, both read-only.
 */
package com.quarevo.user.bean;

import java.util.List;

public class City {
    private String name;
    private List<District> list;

    public String getName() {
        return name;
    }

    public List<District> getList() {
        return list;
    }
}
