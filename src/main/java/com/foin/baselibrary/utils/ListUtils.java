package com.foin.baselibrary.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * @return true when the list is not null and holds at least one element
     */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Cuts the list into consecutive pages of at most size elements; the last page holds the
     * rest. For example 13 elements with size 5 give pages of 5, 5 and 3.
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
