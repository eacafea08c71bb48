/*
 * Mutable city entry that pairs a name with a letter string; both start null and are set through
 * plain setters.
 */
package com.quarevo.user.bean;

public class SimpleCity {
    private String letter;
    private String name;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
