/*
 * Comment counts by kind (all, bad, good, just and with images), each an int read-only through its
 * getter.
 */
package com.quarevo.user.bean;

public class CommentStatistics {
    private int allNum;
    private int bad;
    private int good;
    private int haveImg;
    private int just;

    public int getAllNum() {
        return allNum;
    }

    public int getBad() {
        return bad;
    }

    public int getGood() {
        return good;
    }

    public int getHaveImg() {
        return haveImg;
    }

    public int getJust() {
        return just;
    }
}
