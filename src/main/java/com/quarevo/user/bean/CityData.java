/*
 * Top of a three-level city tree: letter groups hold City entries, and each City holds its
 * District entries; every level is read-only.
 */
package com.quarevo.user.bean;

import java.util.List;

public class CityData {
    private List<Letter> city;

    public List<Letter> getCity() {
        return city;
    }

    /**
     * One initial letter and the cities filed under it.
     */
    public static class Letter {
        private String initial;
        private List<City> list;

        public String getInitial() {
            return initial;
        }

        public List<City> getList() {
            return list;
        }
    }
}
