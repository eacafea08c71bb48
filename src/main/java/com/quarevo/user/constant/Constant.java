/*
 * Shared mutable static state: all fields but isGiveAllFree can be reassigned anywhere, and
 * dataRadius starts at 5000.
 */
package com.quarevo.user.constant;

public class Constant {
    public static int giveCount;
    public static Integer maxGiveCount;
    public static double latitude;
    public static double longitude;
    public static String city;
    public static String poiname;
    public static boolean isVerify;
    public static final boolean isGiveAllFree = false;
    public static int dataRadius = 5000;
}
