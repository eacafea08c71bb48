/*
 * Stand-in for the app's backend (tests only): the in-memory data store. It is loaded at start from
 * the plain JSON files of stubs/backend/data — from the directory named by the system property
 * backend.data when set, else from the class path under /backend/ — and changed by the calls that
 * write; reload() puts it back as the files say.
 */
package com.quarevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Named collections of JSON objects (one file each), plus a few single objects. */
final class Store {

    /** The data files, each a JSON array of records, or an object for "settings". */
    static final String[] FILES = {
            "users", "addresses", "service_types", "services", "banners", "coupons", "user_coupons",
            "dicts", "goods", "year_meals", "seckill_times", "seckill_services", "questions", "merchants",
            "comments", "recharge_meals", "service_orders", "meal_orders", "store_orders", "bills",
            "notices", "reports", "beans_services", "beans_records", "forwards", "team_products",
            "teams", "team_orders", "partners", "captains", "withdraw_accounts", "settings"
    };

    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();
    JsonObject settings = new JsonObject();

    Store() {
        reload();
    }

    synchronized void reload() {
        lists.clear();
        ids.clear();
        for (String name : FILES) {
            JsonElement e = dates(read(name));
            if ("settings".equals(name)) {
                settings = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } else {
                lists.put(name, e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray());
            }
        }
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("@(NOW|DATE)([+-]\\d+)?([dhm])?@");

    /**
     * Dates in the data files may be written relative to the time of loading, so that they stay
     * plausible: "@NOW@", "@NOW-3d@", "@NOW+2h@", "@NOW+30m@" (yyyy-MM-dd HH:mm:ss) and "@DATE+7d@"
     * (yyyy-MM-dd).
     */
    private static JsonElement dates(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, dates(a.get(k)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("@")) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString());
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                Calendar c = Calendar.getInstance();
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                String unit = m.group(3) == null ? "d" : m.group(3);
                c.add("d".equals(unit) ? Calendar.DAY_OF_MONTH : "h".equals(unit) ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, n);
                m.appendReplacement(sb, format(c.getTime(), "NOW".equals(m.group(1)) ? DATE_TIME : "yyyy-MM-dd"));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    private static JsonElement read(String name) {
        String dir = System.getProperty("backend.data");
        try {
            if (dir != null && !dir.isEmpty()) {
                Path p = Paths.get(dir, name + ".json");
                if (Files.exists(p)) {
                    try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                        return JsonParser.parseReader(r);
                    }
                }
            }
            try (InputStream in = Store.class.getResourceAsStream("/backend/" + name + ".json")) {
                if (in == null) return null;
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data " + name, e);
        }
    }

    // ---- collections ----

    JsonArray list(String name) {
        return lists.computeIfAbsent(name, k -> new JsonArray());
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, long id) {
        return first(name, o -> id(o) == id);
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    /** Adds a record with the next free id of its collection and returns it. */
    JsonObject add(String name, JsonObject o) {
        o.addProperty("id", nextId(name));
        list(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        list(name).remove(o);
    }

    long nextId(String name) {
        long max = ids.getOrDefault(name, 0L);
        for (JsonElement e : list(name)) max = Math.max(max, id(e.getAsJsonObject()));
        ids.put(name, max + 1);
        return max + 1;
    }

    JsonObject user(long id) {
        return find("users", id);
    }

    JsonObject userByPhone(String phone) {
        return phone == null ? null : first("users", u -> phone.equals(s(u, "phone")));
    }

    // ---- field helpers ----

    static long id(JsonObject o) {
        return l(o, "id");
    }

    static long l(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsBigDecimal().longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) l(o, key);
    }

    static BigDecimal d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return BigDecimal.ZERO;
        try {
            return e.getAsBigDecimal();
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A money amount rounded to cents. */
    static BigDecimal money(BigDecimal v) {
        return new BigDecimal(v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, JsonNull.INSTANCE);
        else if (v instanceof BigDecimal) o.addProperty(key, money((BigDecimal) v));
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else o.addProperty(key, v.toString());
    }

    /** Builds an object from key/value pairs. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    /** A copy of o without the keys given (e.g. secrets, or store-only links). */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }
}
