package com.quarevo.backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Test access to the stand-in's store (issue 17's tests): read a table, add a row. */
public final class I17Store {
    private I17Store() {
    }

    public static List<JsonObject> rows(BackendServer server, String table) {
        synchronized (server.store) {
            return server.store.all(table);
        }
    }

    public static JsonObject add(BackendServer server, String table, JsonObject row) {
        synchronized (server.store) {
            return server.store.add(table, row);
        }
    }
}
