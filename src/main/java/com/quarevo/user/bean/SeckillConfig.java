/*
 * Wraps a read-only list of SeckillService entries; the list is null until populated.
 */
package com.quarevo.user.bean;

import java.util.List;

public class SeckillConfig {
    private List<SeckillService> list;

    public List<SeckillService> getList() {
        return list;
    }
}
