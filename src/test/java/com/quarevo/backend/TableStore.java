package com.quarevo.backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Test access to the stand-in's store: read a table, add a row. */
public final class TableStore {
    private TableStore() {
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
