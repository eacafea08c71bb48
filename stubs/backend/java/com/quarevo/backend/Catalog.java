/*
 * Stand-in for the app's backend (tests only): the catalogue side — service types and menus,
 * banners, services with SKUs and reservation slots, favourites, year meals, flash sales, comments,
 * merchants, the points mall, recharge packs and VIP price, bean-exchange services, group-buy
 * products and hot searches.
 */
package com.quarevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static com.quarevo.backend.Store.arr;
import static com.quarevo.backend.Store.d;
import static com.quarevo.backend.Store.i;
import static com.quarevo.backend.Store.id;
import static com.quarevo.backend.Store.l;
import static com.quarevo.backend.Store.of;
import static com.quarevo.backend.Store.s;

/** Routes of what the platform offers. */
final class Catalog extends Api {

    /** Bookable hours of a day. */
    static final String[] SLOTS = {"08:00", "09:00", "10:00", "11:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00"};

    Catalog(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- types, menus, banners ----
        open("serverType/getAllServiceType", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : types("service_type_1", null)) out.add(withChildren(t, "service_type_2"));
            return out;
        });
        open("serverType/getServiceByQuery", r -> {
            String code = r.str("code", "");
            List<JsonObject> list = types(code, r.has("pid") ? r.lng("pid", 0) : null);
            if (r.num("hot", 0) == 1) list.removeIf(t -> !is(t, "isHot"));
            JsonArray out = new JsonArray();
            for (JsonObject t : list) {
                JsonObject o = t.deepCopy();
                if ("store_type_1".equals(code)) o.add("productList", copies(goodsOfType(id(t), 4)));
                out.add(o);
            }
            return out;
        });
        open("serverType/getServiceByPid", r -> {
            JsonObject t = store.find("service_types", r.lng("pid", 0));
            return t == null ? null : withChildren(t, r.str("code", "service_type_2"));
        });
        open("serverType/getBannerList", r -> copies(sorted(store.where("banners", b -> i(b, "_type") == r.num("type", 0)))));

        // ---- services ----
        open("server/getById", r -> {
            JsonObject sv = store.find("services", r.lng("id", 0));
            return sv == null ? null : service(sv, viewer(r));
        });
        open("server/getFormat", r -> {
            JsonObject sv = store.find("services", r.lng("shopServiceId", 0));
            return sv == null ? new JsonArray() : arr(sv, "_skus");
        });
        open("server/getHotSerch", r -> store.settings.get("hotSearch"));
        open("server/getPageByQuery", r -> {
            List<JsonObject> list = store.all("services");
            if (r.has("name")) list.removeIf(sv -> !s(sv, "serviceName").contains(r.str("name")));
            if (r.has("serviceTypeOne")) list.removeIf(sv -> l(sv, "_serviceTypeOne") != r.lng("serviceTypeOne", 0));
            if (r.has("serviceType")) {
                long t = r.lng("serviceType", 0);
                list.removeIf(sv -> l(sv, "_serviceType") != t && l(sv, "_serviceTypeOne") != t);
            }
            if (r.has("checkType")) {
                Set<String> checks = new HashSet<>(Arrays.asList(r.str("checkType").split(",")));
                checks.remove("");
                if (!checks.isEmpty()) list.removeIf(sv -> !checks.contains(s(sv, "_checkType")));
            }
            sortServices(list, r.num("orderBy", 1));
            return page(servicesList(list, viewer(r)), r);
        });
        open("server/getServiceByQuery", r -> {
            int type = r.num("type", 1);
            List<JsonObject> list = store.where("services", sv -> arr(sv, "_queryTypes").contains(new JsonPrimitive(type)));
            return page(servicesList(list, viewer(r)), r);
        });
        open("server/queryServerByTwoTypeGroupByCheck", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject child : types("service_type_2", r.lng("serviceType", 0))) {
                Map<String, JsonArray> byCheck = new LinkedHashMap<>();
                for (JsonObject sv : store.where("services", sv -> l(sv, "_serviceType") == id(child))) {
                    String check = s(sv, "_checkType") == null ? "全部" : s(sv, "_checkType");
                    byCheck.computeIfAbsent(check, k -> new JsonArray()).add(service(sv, viewer(r)));
                }
                JsonArray checks = new JsonArray();
                byCheck.forEach((k, v) -> checks.add(of("filterItemName", k, "serverVos", v)));
                out.add(of("serviceTypeId", id(child), "serviceName", s(child, "name"), "serviceCheckVos", checks));
            }
            return out;
        });
        open("server/getServiceUser", r -> of("waitServiceUser", queue(ids(r.str("serviceIds")))));
        open("server/getServicesReserveDay", r -> {
            JsonArray days = new JsonArray();
            Calendar c = Calendar.getInstance();
            for (int k = 0; k < 7; k++) {
                days.add(Store.format(c.getTime(), "yyyy-MM-dd"));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return of("timeNums", days);
        });
        open("server/getServicesReserveTimes", r -> of("timeList", slots(ids(r.str("serviceIds")), r.str("date"))));
        open("workUser/getWorkUserTime", r -> of("timeList", slots(null, r.str("date"))));
        open("workUser/getWorkUserTimeList", r -> {
            JsonArray out = new JsonArray();
            Calendar c = Calendar.getInstance();
            for (int k = 0; k < 7; k++) {
                String day = Store.format(c.getTime(), "yyyy-MM-dd");
                out.add(of("date", day, "timeList", slots(null, day)));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return out;
        });
        open("order/searchServiceState", r -> {
            String time = r.need("serviceTime", "请选择服务时间");
            List<Long> sids = new ArrayList<>();
            for (JsonElement e : r.json.has("serviceIds") ? r.json.getAsJsonArray("serviceIds") : new JsonArray()) {
                sids.add(l(e.getAsJsonObject(), "serviceId"));
            }
            return bool(slotFree(sids, time));
        });

        // ---- favourites ----
        user("server/payAttentionToShop", r -> {
            long sid = r.lng("serviceId", 0);
            if (store.find("services", sid) == null) throw fail("服务不存在");
            JsonArray follows = followList(me(r));
            JsonPrimitive p = new JsonPrimitive(sid);
            follows.remove(p);
            if (r.num("state", 0) == 1) follows.add(p);
            return null;
        });
        user("userStore/getFollowService", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : followList(me(r))) {
                JsonObject sv = store.find("services", e.getAsLong());
                if (sv != null) list.add(sv);
            }
            return services(list, me(r));
        });

        // ---- year meals ----
        open("serverPack/list", r -> services(store.where("services", sv -> i(sv, "type") == 3), viewer(r)));
        open("serverPack/detail", r -> {
            JsonObject sv = store.find("services", r.lng("serviceId", 0));
            return sv == null ? null : service(sv, viewer(r));
        });

        // ---- flash sales ----
        open("seckill/config", r -> copies(sorted(store.all("seckill_times"))));
        open("seckill/serviceHomeList", r -> {
            JsonObject session = currentSession();
            if (session == null) return null;
            JsonObject o = new JsonObject();
            o.add("list", seckills(store.where("seckill_services", sv -> l(sv, "configId") == id(session)), viewer(r)));
            return o;
        });
        open("seckill/serviceList", r -> {
            List<JsonObject> list = store.where("seckill_services", sv -> l(sv, "configId") == r.lng("configId", 0));
            List<JsonObject> shown = new ArrayList<>();
            seckills(list, viewer(r)).forEach(e -> shown.add(e.getAsJsonObject()));
            return slice(shown, r);
        });
        open("seckill/serviceDetail", r -> {
            JsonObject sv = store.find("seckill_services", r.lng("id", 0));
            return sv == null ? null : seckill(sv, viewer(r));
        });
        user("seckill/remind", r -> remind(r, true));
        user("seckill/unRemind", r -> remind(r, false));

        // ---- comments ----
        open("serviceComment/commentTags", r -> store.settings.get("commentTags"));
        open("serviceComment/getServiceCommentList", r -> page(comments(r), r));
        open("serviceComment/queryEvaluationStatistics", r -> {
            List<JsonObject> all = store.where("comments", c -> l(c, "_parentId") == 0 && matchesTarget(c, r.num("type", 1), r.lng("id", 0)));
            int good = 0, just = 0, bad = 0, img = 0;
            for (JsonObject c : all) {
                int score = i(c, "score");
                if (score >= 4) good++; else if (score == 3) just++; else bad++;
                if (s(c, "imageUrl") != null && !s(c, "imageUrl").isEmpty()) img++;
            }
            return of("allNum", all.size(), "good", good, "just", just, "bad", bad, "haveImg", img);
        });
        user("serviceComment/reviews", r -> {
            JsonObject parent = store.find("comments", r.lng("parentId", 0));
            if (parent == null) throw fail("评论不存在");
            String text = r.need("comment", "请输入回复内容");
            parent.addProperty("comments", i(parent, "comments") + 1);
            JsonObject reply = store.add("comments", of("_parentId", id(parent), "userId", r.userId(),
                    "displayName", s(me(r), "displayName"), "avatar", s(me(r), "avatar"), "content", text,
                    "score", 0, "_serviceId", l(parent, "_serviceId"), "serviceName", s(parent, "serviceName"),
                    "shopId", l(parent, "shopId"), "shopName", s(parent, "shopName"), "comments", 0, "createDate", Store.now()));
            return reply;
        });
        open("serviceComment/commentLikeCancel", r -> {
            JsonObject c = store.find("comments", r.lng("commentId", r.lng("id", 0)));
            if (c == null) throw fail("评论不存在");
            c.addProperty("likeCount", Math.max(0, i(c, "likeCount") + (r.num("status", 1) == 1 ? 1 : -1)));
            return null;
        });

        // ---- merchants ----
        open("shop/getShopDetail", r -> {
            JsonObject m = store.find("merchants", r.lng("shopId", 0));
            if (m == null) return null;
            JsonObject o = m.deepCopy();
            List<JsonObject> cs = store.where("comments", c -> l(c, "_parentId") == 0 && l(c, "shopId") == id(m));
            o.addProperty("percent", cs.size());
            o.addProperty("favorablePercent", cs.stream().filter(c -> i(c, "score") >= 4).count());
            return o;
        });

        // ---- points mall ----
        open("storeProduct/getStoreProductById", r -> store.find("goods", r.lng("id", 0)));
        open("storeProduct/getStoreProductByQuery", r -> {
            List<JsonObject> list = store.all("goods");
            if (r.has("keyword")) list.removeIf(g -> !s(g, "storeName").contains(r.str("keyword")));
            if (r.has("productType")) {
                long t = r.lng("productType", 0);
                list.removeIf(g -> l(g, "_type") != t && l(g, "_typeOne") != t);
            }
            switch (r.num("orderBy", 1)) {
                case 3: list.sort(Comparator.comparing(g -> d(g, "price"))); break;
                case 4: list.sort(Comparator.comparing((JsonObject g) -> d(g, "price")).reversed()); break;
                case 6: list.sort(Comparator.comparingInt((JsonObject g) -> i(g, "sales")).reversed()); break;
                case 8: list.sort(Comparator.comparingInt((JsonObject g) -> i(g, "_rating")).reversed()); break;
                default: break;
            }
            return page(list, r);
        });

        // ---- recharge, VIP, beans, group-buy products ----
        open("vipMember/queryRechargeList", r -> copies(store.all("recharge_meals")));
        open("vipMember/getVipMember", r -> store.settings.get("vipMeal"));
        open("vipMember/queryVipList", r -> store.settings.get("vipCoupons"));
        open("beans/serviceList", r -> slice(store.all("beans_services"), r));
        user("team/product", r -> {
            List<JsonObject> list = store.where("team_products", p -> i(p, "tableType") == r.num("type", 1));
            if (r.has("dictId")) list.removeIf(p -> l(p, "_typeOne") != r.lng("dictId", 0));
            if (r.has("keyword")) list.removeIf(p -> !s(p, "name").contains(r.str("keyword")));
            return slice(list, r);
        });
        open("order/cancelComment", r -> store.settings.get("cancelReasons"));
    }

    // ---- types ----

    private List<JsonObject> types(String code, Long pid) {
        return sorted(store.where("service_types", t -> Objects.equals(s(t, "_code"), code) && (pid == null || l(t, "pid") == pid)));
    }

    private JsonObject withChildren(JsonObject t, String childCode) {
        JsonObject o = t.deepCopy();
        o.add("childTypes", copies(types(childCode, id(t))));
        return o;
    }

    private List<JsonObject> goodsOfType(long typeOne, int max) {
        List<JsonObject> list = store.where("goods", g -> l(g, "_typeOne") == typeOne);
        return list.subList(0, Math.min(max, list.size()));
    }

    static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingInt((JsonObject o) -> i(o, "_sort")).thenComparingLong(Store::id));
        return list;
    }

    // ---- services as the app reads them ----

    /** Who is looking: the user of the token, or nobody (open pages still answer). */
    static JsonObject viewer(Req r) {
        return r.user;
    }

    private JsonArray followList(JsonObject user) {
        if (!user.has("_followServices")) user.add("_followServices", new JsonArray());
        return user.getAsJsonArray("_followServices");
    }

    JsonObject service(JsonObject sv, JsonObject user) {
        JsonObject o = sv.deepCopy();
        boolean followed = user != null && followList(user).contains(new JsonPrimitive(id(sv)));
        o.addProperty("isCollect", followed ? 1 : 0);
        List<JsonObject> cs = store.where("comments", c -> l(c, "_parentId") == 0 && l(c, "_serviceId") == id(sv));
        o.addProperty("percent", cs.size());
        o.addProperty("favorablePercent", cs.stream().filter(c -> i(c, "score") >= 4).count());
        if (o.has("servicePackList")) {
            for (JsonElement e : o.getAsJsonArray("servicePackList")) {
                JsonObject pack = e.getAsJsonObject();
                long packId = id(pack);
                pack.addProperty("buyCount", store.where("meal_orders", m -> l(m, "servicePackId") == packId && i(m, "status") != 3).size());
            }
        }
        if (user != null && i(sv, "type") == 3) {
            JsonObject last = store.first("meal_orders", m -> l(m, "_userId") == id(user) && l(m, "serviceId") == id(sv) && i(m, "status") >= 1);
            o.addProperty("buyDate", last == null ? null : s(last, "createDate"));
        }
        return o;
    }

    private JsonArray services(List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : list) out.add(service(sv, user));
        return out;
    }

    private List<JsonObject> servicesList(List<JsonObject> list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sv : list) out.add(service(sv, user));
        return out;
    }

    private void sortServices(List<JsonObject> list, int orderBy) {
        switch (orderBy) {
            case 2: list.sort(Comparator.comparingInt((JsonObject o) -> i(o, "sales")).reversed()); break;
            case 3: list.sort(Comparator.comparingDouble((JsonObject o) -> -goodRate(o))); break;
            case 5: list.sort(Comparator.comparing((JsonObject o) -> d(o, "salePrice"))); break;
            case 6: list.sort(Comparator.comparing((JsonObject o) -> d(o, "salePrice")).reversed()); break;
            default: sorted(list); break;
        }
    }

    private double goodRate(JsonObject sv) {
        List<JsonObject> cs = store.where("comments", c -> l(c, "_parentId") == 0 && l(c, "_serviceId") == id(sv));
        return cs.isEmpty() ? 1 : cs.stream().filter(c -> i(c, "score") >= 4).count() / (double) cs.size();
    }

    // ---- reservation slots ----

    static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : csv.split(",")) {
            try {
                out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    /** Orders waiting for service (paid, not finished) for these services. */
    int queue(List<Long> serviceIds) {
        return store.where("service_orders", o -> {
            int st = i(o, "userOrderStatus");
            return st >= 1 && st <= 3 && Orders.orderHasService(o, serviceIds);
        }).size();
    }

    private JsonArray slots(List<Long> serviceIds, String date) {
        JsonArray out = new JsonArray();
        if (date == null) return out;
        for (String t : SLOTS) {
            out.add(of("time", t, "status", slotFree(serviceIds, date + " " + t + ":00") ? 0 : 1));
        }
        return out;
    }

    /** A slot is free when it is in the future and no live order of these services takes it. */
    boolean slotFree(List<Long> serviceIds, String time) {
        try {
            Date when = new SimpleDateFormat(Store.DATE_TIME).parse(time);
            if (when.getTime() <= System.currentTimeMillis()) return false;
        } catch (ParseException e) {
            return false;
        }
        return store.first("service_orders", o -> {
            int st = i(o, "userOrderStatus");
            return st >= 0 && st <= 3 && time.equals(s(o, "startDate")) && (serviceIds == null || Orders.orderHasService(o, serviceIds));
        }) == null;
    }

    // ---- flash sales ----

    /** The session running now, else the next one today, else the first. */
    JsonObject currentSession() {
        List<JsonObject> times = sorted(store.all("seckill_times"));
        if (times.isEmpty()) return null;
        String now = Store.format(new Date(), "HH:mm:ss");
        for (JsonObject t : times) {
            if (now.compareTo(s(t, "endTime")) < 0) return t;
        }
        return times.get(0);
    }

    JsonObject seckill(JsonObject sv, JsonObject user) {
        JsonObject o = sv.deepCopy();
        JsonObject session = store.find("seckill_times", l(sv, "configId"));
        if (session != null) {
            o.addProperty("startTime", s(session, "startTime"));
            o.addProperty("endTime", s(session, "endTime"));
        }
        boolean followed = user != null && followList(user).contains(new JsonPrimitive(l(sv, "serviceId")));
        o.addProperty("isStore", followed ? 1 : 0);
        boolean remind = user != null && arr(user, "_reminds").contains(new JsonPrimitive(id(sv)));
        o.addProperty("isRemind", remind ? 1 : 0);
        List<JsonObject> cs = store.where("comments", c -> l(c, "_parentId") == 0 && l(c, "_serviceId") == l(sv, "serviceId"));
        o.addProperty("percent", cs.size());
        return o;
    }

    private JsonArray seckills(List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : list) out.add(seckill(sv, user));
        return out;
    }

    private JsonElement remind(Req r, boolean on) throws BackendServer.ApiError {
        JsonObject sv = store.find("seckill_services", r.lng("seckillServiceId", 0));
        if (sv == null) throw fail("秒杀服务不存在");
        JsonObject u = me(r);
        if (!u.has("_reminds")) u.add("_reminds", new JsonArray());
        JsonPrimitive p = new JsonPrimitive(id(sv));
        JsonArray reminds = u.getAsJsonArray("_reminds");
        if (on && reminds.contains(p)) throw fail("已设置提醒");
        reminds.remove(p);
        if (on) reminds.add(p);
        return null;
    }

    // ---- comments ----

    private static boolean matchesTarget(JsonObject c, int type, long targetId) {
        switch (type) {
            case 2: return l(c, "_workUserId") == targetId;
            case 3: return l(c, "shopId") == targetId;
            default: return l(c, "_serviceId") == targetId;
        }
    }

    private List<JsonObject> comments(Req r) {
        List<JsonObject> list;
        if (r.has("parentId")) {
            long pid = r.lng("parentId", 0);
            list = store.where("comments", c -> l(c, "_parentId") == pid);
        } else if (r.has("serviceId") || r.has("workUserId") || r.has("shopId")) {
            int type = r.has("serviceId") ? 1 : r.has("workUserId") ? 2 : 3;
            long target = r.lng(type == 1 ? "serviceId" : type == 2 ? "workUserId" : "shopId", 0);
            list = store.where("comments", c -> l(c, "_parentId") == 0 && matchesTarget(c, type, target));
        } else {
            long uid = r.lng("userId", 0);
            list = store.where("comments", c -> l(c, "_parentId") == 0 && l(c, "userId") == uid);
        }
        switch (r.num("perType", 1)) {
            case 2: list.removeIf(c -> i(c, "score") < 4); break;
            case 3: list.removeIf(c -> i(c, "score") != 3); break;
            case 4: list.removeIf(c -> i(c, "score") > 2); break;
            case 5: list.removeIf(c -> s(c, "imageUrl") == null || s(c, "imageUrl").isEmpty()); break;
            default: break;
        }
        return newestFirst(list);
    }
}
