/*
 * Read-only order summary of money and order counts for today, yesterday and overall.
 */
package com.quarevo.user.bean;

public class TeamOrderDataVo {
    private float todayMoney;
    private int todayOrderCount;
    /**
     * No code here derives totals from the daily values, so totalMoney need not equal todayMoney
     * plus yesterdayMoney.
     */
    private float totalMoney;
    private int totalOrderCount;
    private float yesterdayMoney;
    private int yesterdayOrderCount;

    public float getTodayMoney() {
        return todayMoney;
    }

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public float getYesterdayMoney() {
        return yesterdayMoney;
    }

    public int getYesterdayOrderCount() {
        return yesterdayOrderCount;
    }
}
