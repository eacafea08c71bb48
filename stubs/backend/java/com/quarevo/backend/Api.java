/*
 * Stand-in for the app's backend (tests only): what the route tables share — paging, the current
 * user, money and bill helpers.
 */
package com.quarevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.quarevo.backend.Store.d;
import static com.quarevo.backend.Store.i;
import static com.quarevo.backend.Store.l;
import static com.quarevo.backend.Store.s;

/** Base of the route tables. */
abstract class Api {

    final BackendServer server;
    final Store store;

    Api(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Adds this table's routes to the server. */
    abstract void register();

    /** A route open to everyone (it may still use the user when a valid token comes along). */
    void open(String path, BackendServer.Handler h) {
        server.route(path, false, h);
    }

    /** A route that needs a logged-in user; without a valid token it answers 10401. */
    void user(String path, BackendServer.Handler h) {
        server.route(path, true, h);
    }

    static BackendServer.ApiError fail(String message) {
        return new BackendServer.ApiError(message);
    }

    static JsonPrimitive bool(boolean b) {
        return new JsonPrimitive(b);
    }

    // ---- paging ----

    /** The 1-based page asked for (pageNum, pageNo or page; below 1 counts as 1). */
    static int pageOf(Req r) {
        return Math.max(1, r.num(1, "pageNum", "pageNo", "page"));
    }

    static int sizeOf(Req r) {
        int size = r.num("pageSize", 10);
        return size <= 0 ? 10 : size;
    }

    /** One page of items, as a plain list. */
    static JsonArray slice(List<JsonObject> items, Req r) {
        int size = sizeOf(r);
        int from = (pageOf(r) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(items.size(), from + size); k++) out.add(items.get(k));
        return out;
    }

    /** One page of items in the ListData shape the app parses (records plus the page numbers). */
    static JsonObject page(List<JsonObject> items, Req r) {
        int size = sizeOf(r);
        JsonObject o = new JsonObject();
        o.add("records", slice(items, r));
        o.addProperty("total", items.size());
        o.addProperty("size", size);
        o.addProperty("current", pageOf(r));
        o.addProperty("pages", (items.size() + size - 1) / size);
        return o;
    }

    /** Newest first, by createDate then id. */
    static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "createDate") == null ? "" : s(o, "createDate"))
                .thenComparingLong(o -> l(o, "id")).reversed());
        return out;
    }

    static JsonArray copies(List<JsonObject> items, String... drop) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(Store.without(o, drop));
        return a;
    }

    // ---- users, money, bills ----

    /** The logged-in user (routes made with user() always have one). */
    static JsonObject me(Req r) {
        return r.user;
    }

    /** Adds delta to a money field of the user and returns the new value. */
    static BigDecimal addMoney(JsonObject user, String field, BigDecimal delta) {
        BigDecimal v = Store.money(d(user, field).add(delta));
        Store.put(user, field, v);
        return v;
    }

    /**
     * Writes a bill line. kind "balance" is a BalanceBill (type 1 recharge, 2 spent, 3 refund),
     * "point" an IntegralBill (type 1 earned, 2 spent), "income" an IncomeRecord (type 1 income,
     * 2 withdrawal, which stays under review: status 0). Amounts are positive; spending shows "-".
     */
    void bill(JsonObject user, String kind, int type, BigDecimal amount, String remark) {
        JsonObject b = Store.of("_userId", Store.id(user), "_kind", kind, "createDate", Store.now());
        if ("income".equals(kind)) {
            b.addProperty("_type", type);
            Store.put(b, "value", amount);
            b.addProperty("status", type == 2 ? 0 : 1);
            b.addProperty("remark", remark);
        } else {
            boolean point = "point".equals(kind);
            b.addProperty("type", type);
            b.addProperty("value", (type == 2 ? "-" : "+") + amount.setScale(point ? 0 : 2, point ? RoundingMode.DOWN : RoundingMode.HALF_UP).toPlainString());
            b.addProperty(point ? "_remark" : "remark", remark);
        }
        store.add("bills", b);
    }

    static boolean is(JsonObject o, String key) {
        return i(o, key) == 1;
    }
}
