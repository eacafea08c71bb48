/*
 * Named province holding a list of City entries, returned without copying.
 */
package com.quarevo.user.bean;

import java.util.List;

public class Province {
    private String name;
    private List<City> list;

    public String getName() {
        return name;
    }

    public List<City> getList() {
        return list;
    }
}
