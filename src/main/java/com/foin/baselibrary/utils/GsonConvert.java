/*
 * Converts objects to JSON text through one Gson instance shared by all calls.
 */
package com.foin.baselibrary.utils;

import com.google.gson.Gson;

/**
 * Serialises request bodies to JSON.
 */
public class GsonConvert {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
