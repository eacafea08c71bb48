package com.quarevo.user.bean;

import java.util.List;

/**
 * One page of a paged backend list.
 */
public class ListData<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
