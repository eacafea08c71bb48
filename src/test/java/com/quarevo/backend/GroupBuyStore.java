package com.quarevo.backend;

import com.google.gson.JsonObject;

/** What the group-buy tests read from, or set in, the stand-in's store as the platform's operator would. */
public final class GroupBuyStore {
    private GroupBuyStore() {
    }

    /** The user's captain application, or null. */
    public static JsonObject captain(BackendServer backend, long userId) {
        synchronized (backend.store) {
            return backend.store.first("captains", c -> Store.l(c, "_userId") == userId);
        }
    }

    /** The operator refuses the user's captain application with this reason. */
    public static void refuseCaptain(BackendServer backend, long userId, String reason) {
        synchronized (backend.store) {
            JsonObject c = captain(backend, userId);
            c.addProperty("auditStatus", 2);
            c.addProperty("remark", reason);
        }
    }

    /** A record of a collection (teams, team_orders, ...) by id, or null. */
    public static JsonObject find(BackendServer backend, String collection, long id) {
        synchronized (backend.store) {
            return backend.store.find(collection, id);
        }
    }

    /** Adds copies of a group-buy order, each a day older than the last: a buyer with many orders. */
    public static void copyTeamOrder(BackendServer backend, long orderId, int copies) {
        synchronized (backend.store) {
            JsonObject order = backend.store.find("team_orders", orderId);
            for (int k = 1; k <= copies; k++) {
                JsonObject copy = order.deepCopy();
                copy.addProperty("createDate", String.format("2020-01-%02d 10:00:00", 28 - k));
                backend.store.add("team_orders", copy);
            }
        }
    }
}
