/*
 * Three distinct int codes, 1 to 3, exposed as public static final constants.
 */
package com.quarevo.user.constant;

public class CommentType {
    public static final int SERVICE = 1;
    public static final int TECH = 2;
    public static final int MERCHANT = 3;
}
