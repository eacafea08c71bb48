/*
 * Groups a letter with a list of name strings; both are set only by the constructor and read back
 * by getters.
 */
package com.quarevo.user.bean;

import java.util.List;

public class SimpleCityParent {
    private String letter;
    private List<String> name;

    /**
     * Stores the given list itself, not a copy, and accepts null as is.
     */
    public SimpleCityParent(String letter, List<String> name) {
        this.letter = letter;
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public List<String> getName() {
        return name;
    }
}
