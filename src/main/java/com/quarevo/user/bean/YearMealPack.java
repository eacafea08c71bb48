/*
 * Serializable, read-only meal pack: id, int type, buy and limit counts, and the
 * YearMealPackService entries it covers.
 */
package com.quarevo.user.bean;

import java.io.Serializable;
import java.util.List;

public class YearMealPack implements Serializable {
    /**
     * buyCount and limitCount are stored independently; no check stops buyCount from exceeding
     * limitCount.
     */
    private int buyCount;
    private long id;
    private int limitCount;
    private List<YearMealPackService> relationServiceList;
    private int type;

    public int getBuyCount() {
        return buyCount;
    }

    public long getId() {
        return id;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public List<YearMealPackService> getRelationServiceList() {
        return relationServiceList;
    }

    public int getType() {
        return type;
    }
}
