/*
 * Leaf of the city tree: a district holding only its name.
 */
package com.quarevo.user.bean;

public class District {
    private String name;

    public String getName() {
        return name;
    }
}
