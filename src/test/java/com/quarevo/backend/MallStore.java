package com.quarevo.backend;

import com.google.gson.JsonObject;

/** What the mall tests read from or add to the stand-in's store. */
public final class MallStore {
    private MallStore() {
    }

    /** A field of a mall order as the store holds it now (null when absent). */
    public static String storeOrder(BackendServer server, long id, String field) {
        JsonObject o = server.store.find("store_orders", id);
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    /** The newest mall order's id. */
    public static long newestStoreOrder(BackendServer server) {
        long max = 0;
        for (JsonObject o : server.store.all("store_orders")) max = Math.max(max, Store.id(o));
        return max;
    }

    /** Makes a mall order's creation that many seconds ago. */
    public static void age(BackendServer server, long id, int seconds) {
        server.store.find("store_orders", id).addProperty("createDate",
                Store.format(new java.util.Date(System.currentTimeMillis() - seconds * 1000L), Store.DATE_TIME));
    }

    /** Adds copies of a good (same classify, names numbered "name #k"). */
    public static void copyGood(BackendServer server, long goodId, int copies) {
        JsonObject good = server.store.find("goods", goodId);
        for (int k = 1; k <= copies; k++) {
            JsonObject copy = good.deepCopy();
            copy.addProperty("storeName", Store.s(good, "storeName") + " #" + k);
            server.store.add("goods", copy);
        }
    }

    /** Takes a good off the mall. */
    public static void removeGood(BackendServer server, long goodId) {
        server.store.remove("goods", server.store.find("goods", goodId));
    }

    /** Deletes every address of the user with this phone. */
    public static void dropAddresses(BackendServer server, String phone) {
        long user = Store.id(server.store.userByPhone(phone));
        for (JsonObject a : server.store.where("addresses", a -> Store.l(a, "_userId") == user)) {
            server.store.remove("addresses", a);
        }
    }

    /** Adds points income lines to the user with this phone. */
    public static void addPointIncome(BackendServer server, String phone, int lines) {
        long user = Store.id(server.store.userByPhone(phone));
        for (int k = 1; k <= lines; k++) {
            server.store.add("bills", Store.of("_userId", user, "_kind", "point", "type", 1,
                    "createDate", "2020-01-01 00:00:" + String.format("%02d", k), "value", "+" + k, "_remark", "test"));
        }
    }
}
