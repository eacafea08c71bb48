package com.foin.baselibrary.bean;

/**
 * An amount split for display: the whole part ("12") and the fraction with its point (".50", or
 * "" when there is none), so the fraction can be drawn smaller.
 */
public class MoneyDigit {
    private final String frontDigit;
    private final String backDigit;

    public MoneyDigit(String frontDigit, String backDigit) {
        this.frontDigit = frontDigit;
        this.backDigit = backDigit;
    }

    public String getFrontDigit() {
        return frontDigit;
    }

    public String getBackDigit() {
        return backDigit;
    }
}
