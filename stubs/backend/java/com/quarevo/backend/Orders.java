/*
 * Stand-in for the app's backend (tests only): the order side — coupons, service orders (price,
 * place, free give orders, flash sales, bean exchange, reserve, reschedule, cancel, finish, rate),
 * meal-package orders, forwarding, mall orders, recharge and VIP orders, payment, and the
 * group-buy captain's teams and orders. Balance payment pays at once when the balance covers it;
 * Alipay and WeChat answers carry the order info for those SDKs and leave the order unpaid.
 */
package com.quarevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import static com.quarevo.backend.Store.arr;
import static com.quarevo.backend.Store.d;
import static com.quarevo.backend.Store.i;
import static com.quarevo.backend.Store.id;
import static com.quarevo.backend.Store.l;
import static com.quarevo.backend.Store.obj;
import static com.quarevo.backend.Store.of;
import static com.quarevo.backend.Store.s;

/** Routes of orders, payment, coupons and group buys. */
final class Orders extends Api {

    static final String U = "_userId";

    Orders(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        registerCoupons();
        registerServiceOrders();
        registerMealOrders();
        registerStoreOrders();
        registerPayment();
        registerTeams();
    }

    // ======================================================================== coupons

    private void registerCoupons() {
        user("coupon/getRegCoupons", r -> {
            boolean had = store.first("user_coupons", c -> l(c, U) == r.userId() && is(coupon(c), "_newMember")) != null;
            return had ? new JsonArray() : copies(store.where("coupons", c -> is(c, "_newMember")));
        });
        user("coupon/receiveRegCoupons", r -> {
            if (store.first("user_coupons", c -> l(c, U) == r.userId() && is(coupon(c), "_newMember")) != null) throw fail("您已领取过新人礼包");
            for (JsonObject c : store.where("coupons", c -> is(c, "_newMember"))) giveCoupon(me(r), c);
            return null;
        });
        user("coupon/queryList", r -> slice(store.where("coupons", c -> is(c, "_center")
                && store.first("user_coupons", uc -> l(uc, U) == r.userId() && l(uc, "_couponId") == id(c)) == null), r));
        user("coupon/receiveCoupon", r -> {
            JsonObject c = store.find("coupons", r.lng("couponId", 0));
            if (c == null || !is(c, "_center")) throw fail("优惠券不存在");
            if (store.first("user_coupons", uc -> l(uc, U) == r.userId() && l(uc, "_couponId") == id(c)) != null) throw fail("您已领取过该优惠券");
            if (i(c, "_stock") <= 0) throw fail("优惠券已领完");
            c.addProperty("_stock", i(c, "_stock") - 1);
            giveCoupon(me(r), c);
            return null;
        });
        user("coupon/getUserAllCoupon", r -> {
            List<JsonObject> list = userCoupons(r.userId());
            if (r.has("shopId")) {
                long shop = r.lng("shopId", 0);
                list.removeIf(c -> shop == 0 ? l(c, "shopId") != 0 : l(c, "shopId") == 0);
            }
            if (r.has("status")) list.removeIf(c -> i(c, "status") != r.num("status", 0));
            return copies(list);
        });
        user("coupon/getUserCoupon", r -> {
            BigDecimal money = r.dec("money") == null ? BigDecimal.ZERO : r.dec("money");
            long shop = r.lng("shopId", 0);
            List<Long> sids = Catalog.ids(r.str("serviceIds"));
            List<JsonObject> list = userCoupons(r.userId());
            list.removeIf(c -> i(c, "status") != 0 || d(c, "upMoney").compareTo(money) > 0
                    || (l(c, "shopId") != 0 && l(c, "shopId") != shop) || !couponFits(c, sids));
            return copies(list);
        });
    }

    private JsonObject coupon(JsonObject userCoupon) {
        JsonObject c = store.find("coupons", l(userCoupon, "_couponId"));
        return c == null ? new JsonObject() : c;
    }

    private void giveCoupon(JsonObject user, JsonObject c) {
        String end = s(c, "endDate");
        if (i(c, "useDay") > 0) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, i(c, "useDay"));
            end = Store.format(cal.getTime(), Store.DATE_TIME);
        }
        store.add("user_coupons", of(U, id(user), "_couponId", id(c), "type", i(c, "type"), "upMoney", d(c, "upMoney"),
                "discountMoney", d(c, "discountMoney"), "shopId", l(c, "shopId"), "serviceType", l(c, "_serviceTypeOne"),
                "endDate", end, "status", 0));
    }

    /** The user's coupons, each with its coupon, expired ones marked status 2. */
    private List<JsonObject> userCoupons(long uid) {
        List<JsonObject> out = new ArrayList<>();
        String now = Store.now();
        for (JsonObject uc : store.where("user_coupons", c -> l(c, U) == uid)) {
            if (i(uc, "status") == 0 && s(uc, "endDate") != null && s(uc, "endDate").compareTo(now) < 0) uc.addProperty("status", 2);
            JsonObject o = uc.deepCopy();
            o.add("coupon", coupon(uc).deepCopy());
            out.add(o);
        }
        return newestFirst(out);
    }

    private boolean couponFits(JsonObject userCoupon, List<Long> serviceIds) {
        long type = l(coupon(userCoupon), "_serviceTypeOne");
        if (type == 0) return true;
        for (Long sid : serviceIds) {
            JsonObject sv = store.find("services", sid);
            if (sv != null && l(sv, "_serviceTypeOne") == type) return true;
        }
        return false;
    }

    // ======================================================================== service orders

    private void registerServiceOrders() {
        user("order/serviceOrderCalculationPrice", r -> price(r, items(r.json), true));
        user("order/servicePlaceOrder", r -> placeServiceOrder(r));
        user("order/garbageOrder", r -> {
            JsonObject sv = store.find("services", r.lng("serviceId", 0));
            if (sv == null) throw fail("服务不存在");
            if (!is(sv, "isGive")) throw fail("该服务不支持免费下单");
            Accounts acc = new Accounts(server);
            if (acc.giveCount(me(r)) >= acc.maxGiveCount()) throw fail("免单次数已用完");
            JsonObject address = address(r, r.lng("addressId", 0));
            JsonObject o = newServiceOrder(me(r), sv, null, 1, BigDecimal.ZERO, r.str("serviceTime"), address, r.str("remark"));
            o.addProperty("isFree", 3);
            o.addProperty("giveMoney", d(sv, "giveMoney"));
            markPaid(o, 0);
            return prepare(id(o), BigDecimal.ZERO, s(o, "createDate"), 1, id(o));
        });
        user("seckill/money", r -> seckillPrice(r));
        user("seckill/get", r -> {
            JsonObject sk = seckillService(r);
            int count = Math.max(1, r.num("count", 1));
            if (i(sk, "count") < count) throw fail("库存不足");
            int bought = 0;
            for (JsonObject o : store.where("service_orders", o -> l(o, U) == r.userId() && l(o, "_seckillId") == id(sk) && i(o, "userOrderStatus") != -1)) bought += serviceCount(o);
            for (JsonObject m : store.where("meal_orders", m -> l(m, U) == r.userId() && l(m, "_seckillId") == id(sk) && i(m, "status") != 3)) bought += i(m, "_count");
            if (i(sk, "personCount") > 0 && bought + count > i(sk, "personCount")) throw fail("每人限购" + i(sk, "personCount") + "份");
            JsonObject sv = store.find("services", l(sk, "serviceId"));
            JsonObject sku = seckillSku(sk, r.lng("normId", 0));
            BigDecimal unit = sku != null ? d(sku, "price") : d(sk, "price");
            BigDecimal money = Store.money(unit.multiply(BigDecimal.valueOf(count)));
            sk.addProperty("count", i(sk, "count") - count);
            sk.addProperty("_sales", i(sk, "_sales") + count);
            if (is(sk, "isSetmeal")) {
                JsonObject m = newMealOrder(me(r), sv, sku, money, i(sk, "_mealCount") * count, 0, null);
                m.addProperty("orderType", 13);
                m.addProperty("_seckillId", id(sk));
                m.addProperty("_count", count);
                return prepare(l(m, "orderId"), money, s(m, "createDate"), 0, id(m));
            }
            JsonObject o = newServiceOrder(me(r), sv, sku == null ? null : of("id", id(sku), "name", s(sku, "name"), "price", d(sku, "price"),
                    "unitTypeName", s(sku, "unitName")), count, money, r.str("serviceTime"), address(r, r.lng("addressId", 0)), r.str("remark"));
            o.addProperty("orderType", 13);
            o.addProperty("_seckillId", id(sk));
            arr(o, "userOrderItems").get(0).getAsJsonObject().addProperty("price", unit);
            return prepare(id(o), money, s(o, "createDate"), 0, id(o));
        });
        user("beans/createOrder", r -> {
            JsonObject bs = store.find("beans_services", r.lng("id", 0));
            if (bs == null) throw fail("兑换服务不存在");
            JsonObject u = me(r);
            if (i(u, "beans") < i(bs, "beans")) throw fail("轻豆不足");
            JsonObject sv = store.find("services", l(bs, "serviceId"));
            if (sv == null) throw fail("服务不存在");
            u.addProperty("beans", i(u, "beans") - i(bs, "beans"));
            store.add("beans_records", of(U, id(u), "tableType", 3, "count", i(bs, "beans"),
                    "remark", "兑换" + s(bs, "name"), "createDate", Store.now()));
            JsonObject o = newServiceOrder(u, sv, null, 1, BigDecimal.ZERO, null, null, null);
            o.addProperty("isFree", 5);
            markPaid(o, 5);
            return null;
        });
        user("beans/list", r -> slice(newestFirst(store.where("beans_records", b -> l(b, U) == r.userId()
                && (!r.has("type") || (i(b, "tableType") == 3) == (r.num("type", 0) == 2)))), r));

        user("order/pageServiceOrder", r -> {
            expireUnpaid();
            int isFree = r.num("isFree", 0);
            List<JsonObject> list = store.where("service_orders", o -> l(o, U) == r.userId()
                    && (isFree == 0 ? i(o, "isFree") == 0 : i(o, "isFree") != 0) && statusMatches(o, r));
            return page(newestFirst(list), r);
        });
        user("order/serviceOrderDetail", r -> {
            expireUnpaid();
            JsonObject o = serviceOrder(store, r.lng("orderId", 0));
            if (o == null || l(o, U) != r.userId()) throw fail("订单不存在");
            return o;
        });
        user("order/cancelOrder", r -> {
            JsonObject o = ownServiceOrder(r, r.lng("userOrderId", 0));
            int st = i(o, "userOrderStatus");
            if (i(o, "isFree") == 2 || i(o, "isFree") == 4 || i(o, "isFree") == 5) throw fail("该订单不能取消");
            if (st < 0 || st > 3) throw fail("当前订单状态不能取消");
            if (st >= 1 && i(o, "isFree") == 0) {
                BigDecimal refund = d(o, "money");
                if (st >= 2 && s(o, "startDate") != null && parse(s(o, "startDate")) - System.currentTimeMillis() < 2 * 3600_000L) {
                    refund = refund.subtract(new BigDecimal(30)).max(BigDecimal.ZERO);
                }
                if (refund.signum() > 0) {
                    addMoney(me(r), "account", refund);
                    bill(me(r), "balance", 3, refund, "服务订单退款");
                }
                o.addProperty("_refundMoney", Store.money(refund));
            }
            o.addProperty("userOrderStatus", -1);
            o.addProperty("cancelType", -3);
            o.addProperty("refuseReason", r.str("remark"));
            if (l(o, "_couponId") != 0) {
                JsonObject uc = store.find("user_coupons", l(o, "_couponId"));
                if (uc != null) uc.addProperty("status", 0);
            }
            return null;
        });
        user("order/finishOrder", r -> {
            JsonObject o = ownServiceOrder(r, r.lng("userOrderId", 0));
            if (i(o, "userOrderStatus") < 2 || i(o, "userOrderStatus") > 4) throw fail("服务尚未完成，不能确认");
            if (obj(o, "addPriceOrder") != null && i(obj(o, "addPriceOrder"), "payStatus") != 1) throw fail("差价未支付");
            o.addProperty("userOrderStatus", 5);
            o.addProperty("_finishDate", Store.now());
            return null;
        });
        user("order/preServiceOrder", r -> {
            JsonObject o = ownServiceOrder(r, r.lng("userOrderId", 0));
            if (i(o, "userOrderStatus") != 1 || i(o, "isReserve") == 0) throw fail("该订单无需预约");
            reserve(r, o, r.need("serviceTime", "请选择服务时间"), r.lng("addressId", 0), r.str("remark"));
            return null;
        });
        user("order/updateOrder", r -> {
            long oid = r.lng("userOrderId", r.lng("orderId", r.lng("id", 0)));
            JsonObject o = ownServiceOrder(r, oid);
            String time = r.has("serviceTime") ? r.str("serviceTime") : r.has("startDate") ? r.str("startDate") : r.str("time");
            if (time == null) throw fail("请选择服务时间");
            if (i(o, "userOrderStatus") < 1 || i(o, "userOrderStatus") > 2) throw fail("当前订单状态不能改约");
            reserve(r, o, time, r.lng("addressId", 0), r.str("remark"));
            return null;
        });
        user("serviceComment/evaluationService", r -> {
            long itemId = r.lng("userOrderItemId", 0);
            JsonObject order = null, item = null;
            for (JsonObject o : store.where("service_orders", o -> l(o, U) == r.userId())) {
                for (JsonElement e : arr(o, "userOrderItems")) {
                    if (id(e.getAsJsonObject()) == itemId) {
                        order = o;
                        item = e.getAsJsonObject();
                    }
                }
            }
            if (item == null) throw fail("订单不存在");
            if (i(order, "userOrderStatus") != 5) throw fail("订单当前不能评价");
            if (is(item, "existComment")) throw fail("您已评价过该服务");
            int star = Math.max(1, Math.min(5, r.num("star", 5)));
            store.add("comments", of("_parentId", 0, "userId", r.userId(), "displayName", s(me(r), "displayName"),
                    "avatar", s(me(r), "avatar"), "content", r.need("comment", "请输入评价内容"), "score", star,
                    "tags", r.str("tags"), "imageUrl", r.str("images"), "_serviceId", l(item, "serviceId"),
                    "serviceName", s(item, "serviceName"), "shopId", l(order, "shopId"), "shopName", s(order, "shopName"),
                    "_workUserId", l(order, "_workUserId"), "workUserName", s(order, "workUserName"), "comments", 0,
                    "createDate", Store.now()));
            item.addProperty("existComment", true);
            order.addProperty("userOrderStatus", 6);
            return null;
        });

        // ---- forwarding ----
        user("serverPack/donate", r -> {
            if (!server.checkCode(s(me(r), "phone"), r.str("code"))) throw fail("验证码错误");
            JsonObject to = store.userByPhone(r.need("receivePhone", "请输入对方手机号"));
            if (to == null) throw fail("对方尚未注册");
            if (to == me(r)) throw fail("不能转赠给自己");
            long oid = r.lng("orderId", 0);
            JsonObject o = serviceOrder(store, oid);
            String name, image;
            if (o != null && l(o, U) == r.userId()) {
                if (i(o, "userOrderStatus") != 1 || i(o, "isReserve") != 1) throw fail("该订单不能转赠");
                JsonObject item = arr(o, "userOrderItems").get(0).getAsJsonObject();
                name = s(item, "serviceName");
                image = s(item, "serviceImage");
                o.addProperty(U, id(to));
                o.addProperty("isFree", 6);
            } else {
                JsonObject m = store.first("meal_orders", x -> (l(x, "orderId") == oid || id(x) == oid) && l(x, U) == r.userId());
                if (m == null) throw fail("订单不存在");
                if (i(m, "status") != 1 || i(m, "useCount") != 0) throw fail("该套餐不能转赠");
                name = s(m, "serviceName");
                image = s(m, "serviceAvatar");
                m.addProperty(U, id(to));
                m.addProperty("isFree", 6);
            }
            store.add("forwards", of("_from", r.userId(), "_to", id(to), "userName", s(me(r), "displayName"),
                    "receiveUserName", s(to, "displayName"), "serviceName", name, "image", image, "createDate", Store.now()));
            return null;
        });
        user("serverPack/getDonateList", r -> {
            String key = r.num("type", 1) == 1 ? "_to" : "_from";
            return slice(newestFirst(store.where("forwards", f -> l(f, key) == r.userId())), r);
        });
    }

    static JsonObject serviceOrder(Store store, long id) {
        return store.first("service_orders", o -> id(o) == id || l(o, "userOrderId") == id);
    }

    private JsonObject ownServiceOrder(Req r, long id) throws BackendServer.ApiError {
        JsonObject o = serviceOrder(store, id);
        if (o == null || l(o, U) != r.userId()) throw fail("订单不存在");
        return o;
    }

    static boolean orderHasService(JsonObject order, List<Long> serviceIds) {
        for (JsonElement e : arr(order, "userOrderItems")) {
            if (serviceIds.contains(l(e.getAsJsonObject(), "serviceId"))) return true;
        }
        return false;
    }

    private static int serviceCount(JsonObject order) {
        int n = 0;
        for (JsonElement e : arr(order, "userOrderItems")) n += i(e.getAsJsonObject(), "serviceCount");
        return n;
    }

    /** The order list's status filter: 0 unpaid, 99 waiting to be reserved, 1 in progress, 5 to rate, -1 cancelled. */
    private static boolean statusMatches(JsonObject o, Req r) {
        if (!r.has("status")) return true;
        int want = r.num("status", 0), st = i(o, "userOrderStatus");
        switch (want) {
            case 99: return st == 1 && i(o, "isReserve") == 1;
            case 1: return st >= 1 && st <= 4 && i(o, "isReserve") != 1;
            default: return st == want;
        }
    }

    /** The service lines of a price or place-order request. */
    private static List<JsonObject> items(JsonObject json) {
        List<JsonObject> out = new ArrayList<>();
        if (json.has("serviceIds") && json.get("serviceIds").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("serviceIds")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Prices an order the way the place-order screen shows it: services (SKU or sale price, times
     * the sessions of a set meal), door-to-door and night fees, member price, full reduction,
     * first-order reduction or a coupon, and the points it earns.
     */
    private JsonObject price(Req r, List<JsonObject> items, boolean withCoupon) throws BackendServer.ApiError {
        if (items.isEmpty()) throw fail("请选择服务");
        JsonObject u = me(r);
        BigDecimal servicePrice = BigDecimal.ZERO, member = BigDecimal.ZERO, door = BigDecimal.ZERO, night = BigDecimal.ZERO,
                first = BigDecimal.ZERO, points = BigDecimal.ZERO;
        List<Long> sids = new ArrayList<>();
        String time = r.str("serviceTime");
        int hour = time != null && time.length() >= 13 ? Integer.parseInt(time.substring(11, 13)) : 12;
        for (JsonObject it : items) {
            JsonObject sv = store.find("services", l(it, "serviceId"));
            if (sv == null) throw fail("服务不存在");
            sids.add(id(sv));
            int num = Math.max(1, i(it, "num"));
            int times = is(sv, "isSetmeal") ? Math.max(1, i(sv, "mealCount")) : 1;
            JsonObject sku = sku(sv, l(it, "normId"));
            BigDecimal unit = sku != null ? d(sku, "price") : d(sv, "salePrice");
            BigDecimal vip = sku != null ? d(sku, "vipPrice") : d(sv, "vipPrice");
            BigDecimal line = unit.multiply(BigDecimal.valueOf((long) num * times));
            servicePrice = servicePrice.add(line);
            if (is(u, "isMember") && vip.signum() > 0 && vip.compareTo(unit) < 0) {
                member = member.add(unit.subtract(vip).multiply(BigDecimal.valueOf((long) num * times)));
            }
            door = door.max(d(sv, "_doorToDoorPrice"));
            if (hour >= 20 || hour < 8) night = night.max(d(sv, "_nightPrice"));
            points = points.add(d(sv, "givePoint").multiply(BigDecimal.valueOf(num)));
            if (d(sv, "firstReduce").signum() > 0 && store.first("service_orders", o -> l(o, U) == id(u)
                    && i(o, "userOrderStatus") >= 1 && orderHasService(o, List.of(id(sv)))) == null) {
                first = first.max(d(sv, "firstReduce"));
            }
        }
        BigDecimal sub = servicePrice.add(door).add(night).subtract(member);
        BigDecimal full = BigDecimal.ZERO;
        for (JsonElement e : arr(store.settings, "fullReduce")) {
            JsonObject rule = e.getAsJsonObject();
            if (sub.compareTo(d(rule, "upMoney")) >= 0) full = full.max(d(rule, "discountMoney"));
        }
        sub = sub.subtract(full);
        BigDecimal coupon = BigDecimal.ZERO;
        if (withCoupon && first.signum() == 0 && r.lng("userCouponId", 0) != 0) {
            JsonObject uc = store.find("user_coupons", r.lng("userCouponId", 0));
            if (uc == null || l(uc, U) != id(u) || i(uc, "status") != 0) throw fail("优惠券不可用");
            if (d(uc, "upMoney").compareTo(sub) > 0) throw fail("未满足优惠券使用条件");
            coupon = d(uc, "discountMoney");
        }
        BigDecimal total = sub.subtract(first).subtract(coupon).max(BigDecimal.ZERO);
        return of("servicePrice", servicePrice, "doorToDoorPrice", door, "nightPrice", night, "memberPrice", member,
                "fullPrice", full, "firstReduce", first, "coupon", coupon, "point", points, "orderMoney", total);
    }

    private JsonElement placeServiceOrder(Req r) throws BackendServer.ApiError {
        List<JsonObject> items = items(r.json);
        JsonObject priced = price(r, items, true);
        BigDecimal total = d(priced, "orderMoney");
        JsonObject it = items.get(0);
        JsonObject sv = store.find("services", l(it, "serviceId"));
        JsonObject u = me(r);
        if (l(it, "servicePackId") != 0 || is(sv, "_yearMeal")) {
            JsonObject pack = null;
            for (JsonElement e : arr(sv, "servicePackList")) if (id(e.getAsJsonObject()) == l(it, "servicePackId")) pack = e.getAsJsonObject();
            if (pack == null) throw fail("请选择礼包");
            long packId = id(pack);
            if (store.where("meal_orders", m -> l(m, "servicePackId") == packId && i(m, "status") != 3).size() >= i(pack, "limitCount")) {
                throw fail("该礼包已售罄");
            }
            // A package order's num is its sessions (YearMealPlaceOrder sends mealCount), each at the sale price.
            total = Store.money(d(sv, "salePrice").multiply(BigDecimal.valueOf(Math.max(1, i(it, "num")))));
            JsonObject m = newMealOrder(u, sv, null, total, Math.max(1, i(it, "num")), 0, null);
            m.addProperty("servicePackId", packId);
            m.addProperty("packType", i(pack, "type"));
            m.add("relationServiceList", arr(pack, "relationServiceList").deepCopy());
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, 3 * i(pack, "type"));
            m.addProperty("refundDate", Store.format(c.getTime(), Store.DATE_TIME));
            return prepare(l(m, "orderId"), total, s(m, "createDate"), 0, id(m));
        }
        if (is(sv, "isSetmeal")) {
            JsonObject m = newMealOrder(u, sv, sku(sv, l(it, "normId")), total, i(sv, "mealCount") * Math.max(1, i(it, "num")), 0, null);
            m.addProperty("_couponId", useCoupon(r));
            if (total.signum() == 0) payMeal(m);
            return prepare(l(m, "orderId"), total, s(m, "createDate"), total.signum() == 0 ? 1 : 0, id(m));
        }
        JsonObject address = address(r, r.lng("addressId", 0));
        JsonObject o = newServiceOrder(u, sv, sku(sv, l(it, "normId")), Math.max(1, i(it, "num")), total, r.str("serviceTime"), address, r.str("remark"));
        o.addProperty("_couponId", useCoupon(r));
        o.addProperty("_point", d(priced, "point"));
        if (total.signum() == 0) markPaid(o, 0);
        return prepare(id(o), total, s(o, "createDate"), total.signum() == 0 ? 1 : 0, id(o));
    }

    private long useCoupon(Req r) {
        if (r.lng("userCouponId", 0) == 0) return 0;
        JsonObject uc = store.find("user_coupons", r.lng("userCouponId", 0));
        if (uc == null) return 0;
        uc.addProperty("status", 1);
        return id(uc);
    }

    private JsonObject sku(JsonObject sv, long skuId) {
        if (skuId == 0 || sv == null) return null;
        for (JsonElement e : arr(sv, "_skus")) if (id(e.getAsJsonObject()) == skuId) return e.getAsJsonObject();
        return null;
    }

    private JsonObject seckillService(Req r) throws BackendServer.ApiError {
        JsonObject sk = store.find("seckill_services", r.lng("id", 0));
        if (sk == null) throw fail("秒杀服务不存在");
        JsonObject session = store.find("seckill_times", l(sk, "configId"));
        String now = Store.format(new Date(), "HH:mm:ss");
        if (session == null || now.compareTo(s(session, "startTime")) < 0 || now.compareTo(s(session, "endTime")) >= 0) {
            throw fail("不在秒杀时间内");
        }
        return sk;
    }

    private JsonObject seckillSku(JsonObject sk, long skuId) {
        if (skuId == 0) return null;
        for (JsonElement e : arr(sk, "serviceCharge")) if (id(e.getAsJsonObject()) == skuId) return e.getAsJsonObject();
        return null;
    }

    private JsonElement seckillPrice(Req r) throws BackendServer.ApiError {
        JsonObject sk = store.find("seckill_services", r.lng("id", 0));
        if (sk == null) throw fail("秒杀服务不存在");
        int count = Math.max(1, r.num("count", 1));
        JsonObject sku = seckillSku(sk, r.lng("normId", 0));
        BigDecimal unit = sku != null ? d(sku, "price") : d(sk, "price");
        BigDecimal total = Store.money(unit.multiply(BigDecimal.valueOf(count)));
        JsonObject sv = store.find("services", l(sk, "serviceId"));
        return of("servicePrice", total, "doorToDoorPrice", 0, "nightPrice", 0, "memberPrice", 0, "fullPrice", 0,
                "firstReduce", 0, "coupon", 0, "point", d(sv, "givePoint").multiply(BigDecimal.valueOf(count)),
                "orderMoney", total);
    }

    private JsonObject address(Req r, long addressId) throws BackendServer.ApiError {
        if (addressId == 0) return null;
        JsonObject a = store.find("addresses", addressId);
        if (a == null || l(a, U) != r.userId()) throw fail("服务地址不存在");
        return a;
    }

    private void reserve(Req r, JsonObject o, String time, long addressId, String remark) throws BackendServer.ApiError {
        List<Long> sids = new ArrayList<>();
        for (JsonElement e : arr(o, "userOrderItems")) sids.add(l(e.getAsJsonObject(), "serviceId"));
        if (!new Catalog(server).slotFree(sids, time)) throw fail("该时间点已被占用，请重新选择");
        o.addProperty("startDate", time);
        o.addProperty("isReserve", 0);
        JsonObject a = address(r, addressId);
        if (a != null) setServiceAddress(o, a);
        if (remark != null) o.addProperty("remark", remark);
    }

    static String fullAddress(JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"province", "city", "district", "pointsOfInterest", "detail"}) {
            if (s(a, k) != null && sb.indexOf(s(a, k)) < 0) sb.append(s(a, k));
        }
        return sb.toString();
    }

    /** A service order's contact: the address it is served at. */
    private static void setServiceAddress(JsonObject o, JsonObject a) {
        o.addProperty("userAddress", fullAddress(a));
        o.addProperty("realName", s(a, "realName"));
        o.addProperty("userPhone", s(a, "phone"));
        o.addProperty("_addressId", id(a));
    }

    /** A meal order's contact: where its sessions are served by default. */
    private static void setMealAddress(JsonObject o, JsonObject a) {
        o.addProperty("address", fullAddress(a));
        o.addProperty("contactName", s(a, "realName"));
        o.addProperty("contactPhone", s(a, "phone"));
    }

    /** A new service order (unpaid, status 0) with one line. */
    private JsonObject newServiceOrder(JsonObject user, JsonObject sv, JsonObject sku, int count, BigDecimal money,
                                       String serviceTime, JsonObject address, String remark) {
        long oid = nextOrderId();
        JsonObject merchant = store.find("merchants", l(sv, "shopId"));
        JsonObject item = of("id", nextItemId(), "serviceId", id(sv), "serviceName", s(sv, "serviceName"),
                "serviceImage", s(sv, "image"), "normId", sku == null ? 0 : id(sku), "normName", sku == null ? null : s(sku, "name"),
                "price", sku == null ? d(sv, "salePrice") : d(sku, "price"), "serviceCount", count,
                "unitTypeName", sku == null ? s(sv, "unitTypeName") : s(sku, "unitTypeName"), "existComment", false);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject o = of("id", oid, "userOrderId", oid, U, id(user), "orderSn", "SO" + Store.format(new Date(), "yyyyMMddHHmmss") + oid,
                "createDate", Store.now(), "money", Store.money(money), "userOrderStatus", 0, "isFree", 0,
                "isReserve", serviceTime == null ? 1 : 0, "orderType", 1, "orderMode", i(sv, "orderMode"),
                "startDate", serviceTime, "shopId", l(sv, "shopId"), "shopName", merchant == null ? null : s(merchant, "shopName"),
                "serverCode", String.format("%04d", (int) (oid * 7919 % 10000)), "giveMoney", 0, "mealId", 0, "mealNum", 0,
                "mealTotal", 0, "cancelType", 0, "refuseReason", null, "addPriceOrder", null, "remark", remark,
                "userOrderItems", items);
        if (address != null) setServiceAddress(o, address);
        store.list("service_orders").add(o);
        return o;
    }

    /** Marks a service order paid: waiting for the merchant, or to be reserved without a time. */
    private void markPaid(JsonObject o, int payType) {
        o.addProperty("userOrderStatus", 1);
        o.addProperty("isReserve", s(o, "startDate") == null ? 1 : 0);
        o.addProperty("payType", payType);
        o.addProperty("payDate", Store.now());
        JsonObject u = store.user(l(o, U));
        BigDecimal points = d(o, "_point");
        if (u != null && points.signum() > 0) {
            addMoney(u, "point", points);
            bill(u, "point", 1, points, "服务下单获得积分");
        }
        JsonObject sv = store.find("services", l(arr(o, "userOrderItems").get(0).getAsJsonObject(), "serviceId"));
        if (sv != null) sv.addProperty("sales", i(sv, "sales") + serviceCount(o));
    }

    private long nextItemId() {
        long max = 0;
        for (JsonObject o : store.all("service_orders")) for (JsonElement e : arr(o, "userOrderItems")) max = Math.max(max, id(e.getAsJsonObject()));
        return max + 1;
    }

    /** Order numbers share one sequence: service orders, meal and mall orders' payment ids, other payments. */
    private long nextOrderId() {
        long max = 1000;
        for (JsonObject o : store.all("service_orders")) max = Math.max(max, id(o));
        for (JsonObject o : store.all("meal_orders")) max = Math.max(max, l(o, "orderId"));
        for (JsonObject o : store.all("store_orders")) max = Math.max(max, l(o, "orderId"));
        for (JsonObject o : store.all("pay_orders")) max = Math.max(max, id(o));
        return max + 1;
    }

    /**
     * Orders left unpaid for 15 minutes (the pay screens' window) lapse: a service order is
     * cancelled by the platform, a mall order times out (status 24). Returns its argument.
     */
    private <T> T expireUnpaid(T passThrough) {
        String limit = Store.format(new Date(System.currentTimeMillis() - 15 * 60_000L), Store.DATE_TIME);
        for (JsonObject o : store.where("service_orders", o -> i(o, "userOrderStatus") == 0 && s(o, "createDate").compareTo(limit) < 0)) {
            o.addProperty("userOrderStatus", -1);
            o.addProperty("cancelType", -1);
            o.addProperty("refuseReason", "订单超时未支付");
        }
        for (JsonObject o : store.where("store_orders", o -> i(o, "status") == 99 && s(o, "createDate").compareTo(limit) < 0)) {
            o.addProperty("status", 24);
        }
        return passThrough;
    }

    private void expireUnpaid() {
        expireUnpaid(null);
    }

    private static JsonObject prepare(long id, BigDecimal money, String createDate, int payStatus, long detailId) {
        return of("id", id, "money", Store.money(money), "createDate", createDate, "payStatus", payStatus, "orderDetailId", detailId);
    }

    private static long parse(String date) {
        try {
            return new SimpleDateFormat(Store.DATE_TIME).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ======================================================================== meal orders

    private void registerMealOrders() {
        user("order/pageServiceMeal", r -> {
            int isFree = r.num("isFree", 0);
            return page(newestFirst(store.where("meal_orders", m -> l(m, U) == r.userId()
                    && (isFree == 0 ? i(m, "isFree") == 0 : i(m, "isFree") != 0)
                    && (!r.has("status") || i(m, "status") == r.num("status", 0)))), r);
        });
        user("order/refundServiceMeal", r -> {
            JsonObject m = store.first("meal_orders", x -> id(x) == r.lng("id", 0) && l(x, U) == r.userId());
            if (m == null) throw fail("订单不存在");
            if (i(m, "status") != 1 || i(m, "useCount") != 0 || i(m, "isFree") > 0) throw fail("该套餐不能退款");
            if (s(m, "refundDate") != null && s(m, "refundDate").compareTo(Store.now()) > 0) {
                throw fail(s(m, "refundDate") + "后未使用可退款");
            }
            BigDecimal money = d(m, "money");
            if (money.signum() > 0) {
                addMoney(me(r), "account", money);
                bill(me(r), "balance", 3, money, "套餐订单退款");
            }
            m.addProperty("status", 3);
            return null;
        });
        user("order/useServiceMeal", r -> {
            JsonObject m = store.first("meal_orders", x -> id(x) == r.lng("id", 0) && l(x, U) == r.userId());
            if (m == null) throw fail("订单不存在");
            if (i(m, "status") != 1 || i(m, "useCount") >= i(m, "totalCount")) throw fail("套餐次数已用完");
            String time = r.need("serviceTime", "请选择服务时间");
            JsonObject sv = store.find("services", l(m, "serviceId"));
            if (sv == null) throw fail("服务不存在");
            if (!new Catalog(server).slotFree(List.of(id(sv)), time)) throw fail("该时间点已被占用，请重新选择");
            JsonObject a = r.has("userAddressId") ? address(r, r.lng("userAddressId", 0)) : null;
            JsonObject sku = sku(sv, l(m, "normId"));
            JsonObject o = newServiceOrder(me(r), sv, sku, 1, BigDecimal.ZERO, time, a, r.str("userRemark"));
            if (a == null) {
                o.addProperty("userAddress", s(m, "address"));
                o.addProperty("realName", s(m, "contactName"));
                o.addProperty("userPhone", s(m, "contactPhone"));
            }
            m.addProperty("useCount", i(m, "useCount") + 1);
            o.addProperty("mealId", id(m));
            o.addProperty("mealNum", i(m, "useCount"));
            o.addProperty("mealTotal", i(m, "totalCount"));
            o.addProperty("isFree", i(m, "isFree"));
            o.addProperty("orderType", i(m, "orderType"));
            markPaid(o, 0);
            if (i(m, "useCount") >= i(m, "totalCount")) m.addProperty("status", 2);
            return null;
        });
    }

    private JsonObject newMealOrder(JsonObject user, JsonObject sv, JsonObject sku, BigDecimal money, int total, int isFree, JsonObject address) {
        JsonObject merchant = store.find("merchants", l(sv, "shopId"));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        JsonObject m = of(U, id(user), "orderId", nextOrderId(), "createDate", Store.now(), "money", Store.money(money),
                "status", 0, "isFree", isFree, "servicePackId", 0, "packType", 0, "shopId", l(sv, "shopId"),
                "shopName", merchant == null ? null : s(merchant, "shopName"), "orderType", 1, "serviceId", id(sv),
                "serviceName", s(sv, "serviceName"), "serviceAvatar", s(sv, "image"), "normId", sku == null ? 0 : id(sku),
                "normName", sku == null ? null : s(sku, "name"), "useCount", 0, "totalCount", total,
                "expireDate", Store.format(c.getTime(), Store.DATE_TIME), "refundDate", null, "address", null,
                "contactName", null, "contactPhone", null, "relationServiceList", new JsonArray());
        if (address != null) setMealAddress(m, address);
        return store.add("meal_orders", m);
    }

    private void payMeal(JsonObject m) {
        m.addProperty("status", 1);
        m.addProperty("_payDate", Store.now());
    }

    // ======================================================================== mall orders

    private void registerStoreOrders() {
        user("order/storePlaceOrder", r -> {
            JsonObject g = store.find("goods", r.lng("productId", 0));
            if (g == null) throw fail("商品不存在");
            JsonObject u = me(r);
            JsonObject a = address(r, r.lng("addressId", 0));
            if (a == null) throw fail("请选择收货地址");
            int num = Math.max(1, r.num("num", 1));
            if (i(g, "_stock") < num) throw fail("商品库存不足");
            BigDecimal point = r.dec("point") == null ? BigDecimal.ZERO : r.dec("point");
            BigDecimal needPoint = d(g, "usePoint").multiply(BigDecimal.valueOf(num));
            if (point.compareTo(needPoint) < 0) point = needPoint;
            if (d(u, "point").compareTo(point) < 0) throw fail("积分不足");
            boolean lucky = r.num("lucky", 0) == 1 && is(u, "isMember");
            BigDecimal price = lucky ? BigDecimal.ZERO : d(g, "price").multiply(BigDecimal.valueOf(num));
            BigDecimal postage = d(g, "postage");
            if (point.signum() > 0) {
                addMoney(u, "point", point.negate());
                bill(u, "point", 2, point, "兑换" + s(g, "storeName"));
            }
            g.addProperty("_stock", i(g, "_stock") - num);
            long pay = nextOrderId();
            BigDecimal total = price.add(postage);
            JsonObject o = store.add("store_orders", of(U, id(u), "orderId", pay, "orderSn", "ST" + Store.format(new Date(), "yyyyMMddHHmmss") + pay,
                    "_productId", id(g), "name", s(g, "storeName"), "image", s(g, "image"), "price", d(g, "price"),
                    "productNum", num, "unitTypeName", s(g, "unitName"), "postage", postage, "totalPrice", price,
                    "point", point, "status", total.signum() == 0 ? 0 : 99, "isFree", lucky ? 1 : 0, "orderType", 1,
                    "payType", 0, "deliveryNo", null, "deliveryType", null, "realName", s(a, "realName"),
                    "userPhone", s(a, "phone"), "userAddress", fullAddress(a),
                    "createDate", Store.now(), "receiveDate", null, "refundStatus", 0, "isReserve", 0));
            g.addProperty("sales", i(g, "sales") + num);
            return prepare(pay, total, s(o, "createDate"), total.signum() == 0 ? 1 : 0, id(o));
        });
        user("order/pageStoreOrder", r -> {
            expireUnpaid();
            return page(newestFirst(store.where("store_orders", o -> l(o, U) == r.userId()
                    && (!r.has("status") || i(o, "status") == r.num("status", 0)))), r);
        });
        user("order/getStoreOrderDetail", r -> expireUnpaid(ownStoreOrder(r)));
        user("order/confirmReceipt", r -> {
            JsonObject o = ownStoreOrder(r);
            if (i(o, "status") != 1) throw fail("订单当前不能确认收货");
            o.addProperty("status", 2);
            o.addProperty("receiveDate", Store.now());
            return null;
        });
        user("order/evaluate", r -> {
            JsonObject o = ownStoreOrder(r);
            if (i(o, "status") != 2) throw fail("订单当前不能评价");
            o.addProperty("_star", Math.max(1, Math.min(5, r.num("star", 5))));
            o.addProperty("status", 3);
            return null;
        });
        user("order/preStoreOrder", r -> {
            JsonObject o = ownStoreOrder(r);
            if (i(o, "status") != 99 && i(o, "status") != 0) throw fail("订单已发货，不能修改地址");
            JsonObject a = address(r, r.lng("addressId", 0));
            if (a == null) throw fail("请选择收货地址");
            o.addProperty("realName", s(a, "realName"));
            o.addProperty("userPhone", s(a, "phone"));
            o.addProperty("userAddress", fullAddress(a));
            o.addProperty("isReserve", 0);
            return null;
        });
        open("order/queryExpressInformation", r -> {
            String no = r.need("number", "请输入快递单号");
            JsonObject o = store.first("store_orders", x -> no.equals(s(x, "deliveryNo")));
            if (o == null) throw fail("未查询到物流信息");
            JsonArray steps = new JsonArray();
            long shipped = parse(s(o, "_shipDate") != null ? s(o, "_shipDate") : s(o, "createDate"));
            String[] texts = {"【" + s(o, "deliveryType") + "】商家已发货，包裹等待揽收",
                    "【" + s(o, "deliveryType") + "】快件已揽收", "快件已到达转运中心，正在发往目的地",
                    "快件已到达派送网点，快递员正在派送", "快件已签收，签收人：本人"};
            int reached = i(o, "status") >= 2 ? texts.length : 4;
            for (int k = reached - 1; k >= 0; k--) {
                steps.add(of("dateStr", Store.format(new Date(shipped + k * 6 * 3600_000L), Store.DATE_TIME), "desc", texts[k]));
            }
            return steps;
        });
    }

    private JsonObject ownStoreOrder(Req r) throws BackendServer.ApiError {
        long sid = r.lng("storeOrderId", 0);
        JsonObject o = store.first("store_orders", x -> id(x) == sid && l(x, U) == r.userId());
        if (o == null) throw fail("订单不存在");
        return o;
    }

    // ======================================================================== payment

    private void registerPayment() {
        user("order/payPlaceOrder", r -> {
            BigDecimal money;
            BigDecimal give = BigDecimal.ZERO;
            if (r.has("confId")) {
                JsonObject meal = store.find("recharge_meals", r.lng("confId", 0));
                if (meal == null) throw fail("充值套餐不存在");
                money = d(meal, "payMoney");
                give = d(meal, "giveCash");
            } else {
                money = r.dec("money");
                if (money == null || money.signum() <= 0) throw fail("请输入充值金额");
            }
            JsonObject p = of("id", nextOrderId(), U, r.userId(), "kind", "recharge", "money", Store.money(money),
                    "giveCash", give, "payStatus", 0, "createDate", Store.now());
            store.list("pay_orders").add(p);
            return prepare(id(p), money, s(p, "createDate"), 0, id(p));
        });
        user("vipMember/buyMembership", r -> {
            if (is(me(r), "isMember")) throw fail("您已是会员");
            BigDecimal money = d(Store.obj(store.settings, "vipMeal"), "payMoney");
            JsonObject p = of("id", nextOrderId(), U, r.userId(), "kind", "vip", "money", Store.money(money),
                    "payStatus", 0, "createDate", Store.now());
            store.list("pay_orders").add(p);
            return prepare(id(p), money, s(p, "createDate"), 0, id(p));
        });
        user("order/pay", this::pay);
    }

    /** What an order id pays for: the records and the amount. */
    private final class Payable {
        String kind;
        JsonObject target;
        BigDecimal money;
        String subject;
    }

    private Payable payable(Req r, long orderId) throws BackendServer.ApiError {
        Payable p = new Payable();
        long uid = r.userId();
        JsonObject o;
        if ((o = store.first("service_orders", x -> id(x) == orderId && l(x, U) == uid)) != null) {
            p.kind = "service";
            p.target = o;
            p.money = d(o, "money");
            p.subject = s(arr(o, "userOrderItems").get(0).getAsJsonObject(), "serviceName");
            if (i(o, "userOrderStatus") != 0) throw fail("订单已支付或已取消");
        } else if ((o = store.first("meal_orders", x -> l(x, "orderId") == orderId && l(x, U) == uid)) != null) {
            p.kind = "meal";
            p.target = o;
            p.money = d(o, "money");
            p.subject = s(o, "serviceName");
            if (i(o, "status") != 0) throw fail("订单已支付或已取消");
        } else if ((o = store.first("store_orders", x -> l(x, "orderId") == orderId && l(x, U) == uid)) != null) {
            p.kind = "store";
            p.target = o;
            p.money = d(o, "totalPrice").add(d(o, "postage"));
            p.subject = s(o, "name");
            if (i(o, "status") != 99) throw fail("订单已支付或已取消");
        } else if ((o = store.first("pay_orders", x -> id(x) == orderId && l(x, U) == uid)) != null) {
            p.kind = s(o, "kind");
            p.target = o;
            p.money = d(o, "money");
            p.subject = "recharge".equals(p.kind) ? "余额充值" : "开通终身会员";
            if (i(o, "payStatus") != 0) throw fail("订单已支付");
        } else {
            for (JsonObject so : store.where("service_orders", x -> l(x, U) == uid)) {
                JsonObject add = obj(so, "addPriceOrder");
                if (add != null && id(add) == orderId) {
                    p.kind = "addPrice";
                    p.target = add;
                    p.money = d(add, "money");
                    p.subject = "服务补差价";
                    if (i(add, "payStatus") == 1) throw fail("差价已支付");
                    return p;
                }
            }
            throw fail("订单不存在");
        }
        return p;
    }

    private JsonElement pay(Req r) throws BackendServer.ApiError {
        expireUnpaid();
        long orderId = r.lng("orderId", 0);
        Payable p = payable(r, orderId);
        int payType = r.num("payType", 0);
        JsonObject u = me(r);
        switch (payType) {
            case 1:
                return of("body", alipayOrder(orderId, p));
            case 2:
                return of("paySignMap", wechatOrder(orderId, p));
            case 3: {
                if ("recharge".equals(p.kind)) throw fail("充值订单不支持余额支付");
                boolean income = r.num("isAccount", 0) == 1;
                String field = income ? "shareAccount" : "account";
                if (d(u, field).compareTo(p.money) < 0) throw fail(income ? "收益余额不足" : "余额不足，请先充值");
                if (p.money.signum() > 0) {
                    addMoney(u, field, p.money.negate());
                    if (!income) bill(u, "balance", 2, p.money, "余额支付：" + p.subject);
                }
                paid(p, u, income ? 4 : 3);
                return bool(true);
            }
            default:
                throw fail("请选择支付方式");
        }
    }

    /** Records a completed payment on what it paid for. */
    private void paid(Payable p, JsonObject u, int payType) {
        switch (p.kind) {
            case "service":
                markPaid(p.target, payType);
                break;
            case "meal":
                payMeal(p.target);
                break;
            case "store":
                p.target.addProperty("status", 0);
                p.target.addProperty("payType", payType);
                break;
            case "vip":
                p.target.addProperty("payStatus", 1);
                u.addProperty("isMember", 1);
                u.addProperty("memberTimeOut", "2099-12-31 23:59:59");
                break;
            case "addPrice":
                p.target.addProperty("payStatus", 1);
                break;
            default:
                break;
        }
    }

    private String alipayOrder(long orderId, Payable p) {
        JsonObject alipay = Store.obj(store.settings, "alipay");
        String outTradeNo = "QV" + orderId + "T" + System.currentTimeMillis();
        String biz = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + p.money.setScale(2, RoundingMode.HALF_UP)
                + "\",\"subject\":\"" + p.subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        TreeMap<String, String> f = new TreeMap<>();
        f.put("app_id", s(alipay, "appId"));
        f.put("biz_content", biz);
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("notify_url", s(alipay, "notifyUrl"));
        f.put("sign_type", "RSA2");
        f.put("timestamp", Store.now());
        f.put("version", "1.0");
        StringBuilder sb = new StringBuilder();
        for (String k : f.keySet()) sb.append(k).append('=').append(f.get(k)).append('&');
        // The sign is the lowercase MD5 hex of the sorted fields with "key=" and the configured
        // key appended. Alipay's RSA2 sign type, which sign_type names, is instead an RSA
        // signature over SHA-256 made with the merchant's private key, and this stub does not
        // produce one.
        String sign = md5(sb + "key=" + s(alipay, "key"));
        StringBuilder out = new StringBuilder();
        for (String k : f.keySet()) out.append(k).append('=').append(URLEncoder.encode(f.get(k), StandardCharsets.UTF_8)).append('&');
        return out.append("sign=").append(sign).toString();
    }

    private JsonObject wechatOrder(long orderId, Payable p) {
        JsonObject wx = Store.obj(store.settings, "wechat");
        TreeMap<String, String> f = new TreeMap<>();
        f.put("appid", s(wx, "appId"));
        f.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        f.put("package", "Sign=WXPay");
        f.put("partnerid", s(wx, "partnerId"));
        // The prepay id is put together locally from the day and time, the order id and part of
        // the amount's bit pattern. In WeChat Pay, a prepay id is issued by WeChat's own
        // unified-order call, and no such call is made here.
        f.put("prepayid", "wx" + Store.format(new Date(), "ddHHmmss") + orderId + Long.toHexString(Double.doubleToLongBits(p.money.doubleValue())).substring(0, 8));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (String k : f.keySet()) sb.append(k).append('=').append(f.get(k)).append('&');
        f.put("sign", md5(sb + "key=" + s(wx, "key")).toUpperCase());
        JsonObject o = new JsonObject();
        f.forEach(o::addProperty);
        o.addProperty("wpackage", f.get("package"));
        return o;
    }

    private static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ======================================================================== group buys

    private void registerTeams() {
        user("teamManager/list", r -> {
            int status = r.num("status", 99);
            List<JsonObject> list = store.where("teams", t -> l(t, U) == r.userId() && !is(t, "_deleted")
                    && (status == 99 || (status == 2 ? i(t, "status") >= 2 : i(t, "status") == status)));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject t : newestFirst(list)) shown.add(team(t));
            return slice(shown, r);
        });
        user("teamManager/saveTeam", r -> {
            JsonObject product = store.find("team_products", r.lng("teamProductId", 0));
            if (product == null) throw fail("拼团商品不存在");
            int count = r.num("teamCount", 0);
            if (count < i(product, "minTeamCount") || count > i(product, "maxTeamCount")) {
                throw fail("成团人数需在" + i(product, "minTeamCount") + "~" + i(product, "maxTeamCount") + "人之间");
            }
            String name = r.need("name", "请输入团名称");
            JsonObject t;
            if (r.has("id")) {
                t = store.first("teams", x -> id(x) == r.lng("id", 0) && l(x, U) == r.userId());
                if (t == null) throw fail("拼团不存在");
                if (i(t, "status") != 0) throw fail("拼团已结束，不能修改");
            } else {
                JsonObject captain = null;
                for (JsonElement e : arr(product, "teamCaptain")) if (l(e.getAsJsonObject(), "userId") == r.userId()) captain = e.getAsJsonObject();
                if (captain == null || i(captain, "count") <= 0) throw fail("开团次数已用完");
                captain.addProperty("count", i(captain, "count") - 1);
                t = store.add("teams", of(U, r.userId(), "status", 0, "createDate", Store.now()));
            }
            t.addProperty("name", name);
            t.addProperty("teamCount", count);
            t.addProperty("_productId", id(product));
            return team(t);
        });
        user("teamManager/del", r -> {
            JsonObject t = ownTeam(r);
            if (i(t, "status") == 0) throw fail("拼团进行中，不能删除");
            t.addProperty("_deleted", 1);
            return null;
        });
        user("teamManager/disband", r -> {
            JsonObject t = ownTeam(r);
            if (i(t, "status") != 0) throw fail("拼团已结束");
            t.addProperty("status", 3);
            for (JsonObject o : store.where("team_orders", o -> l(o, "_teamId") == id(t) && i(o, "status") == 0)) o.addProperty("status", 3);
            return null;
        });
        user("teamManager/data", r -> {
            JsonObject t = store.first("teams", x -> id(x) == r.lng("id", 0) && l(x, U) == r.userId());
            if (t == null) throw fail("拼团不存在");
            return progress(t);
        });
        user("teamOrder/list", r -> {
            List<JsonObject> list = store.where("team_orders", o -> {
                JsonObject t = store.find("teams", l(o, "_teamId"));
                return t != null && l(t, U) == r.userId()
                        && (!r.has("teamId") || l(o, "_teamId") == r.lng("teamId", 0))
                        && (!r.has("status") || r.num("status", 99) == 99 || (r.num("status", 0) == 2 ? i(o, "status") >= 2 : i(o, "status") == r.num("status", 0)))
                        && (!r.has("type") || i(o, "tableType") == r.num("type", 0))
                        && (!r.has("keyword") || (s(o, "displayName") + s(o, "phone") + s(o, "name")).contains(r.str("keyword")));
            });
            return slice(newestFirst(list), r);
        });
        user("teamOrder/orderList", r -> slice(newestFirst(store.where("team_orders", o -> l(o, "_buyerId") == r.userId()
                && (!r.has("status") || (r.num("status", 0) == 2 ? i(o, "status") >= 2 : i(o, "status") == r.num("status", 0))))), r));
        user("teamOrder/data", r -> {
            String today = Store.format(new Date(), "yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -1);
            String yesterday = Store.format(c.getTime(), "yyyy-MM-dd");
            BigDecimal tm = BigDecimal.ZERO, ym = BigDecimal.ZERO, all = BigDecimal.ZERO;
            int tc = 0, yc = 0, ac = 0;
            for (JsonObject o : store.where("team_orders", o -> {
                JsonObject t = store.find("teams", l(o, "_teamId"));
                return t != null && l(t, U) == r.userId() && i(o, "status") >= 0 && i(o, "status") <= 1;
            })) {
                BigDecimal m = d(o, "rateMoney");
                String day = s(o, "createDate").substring(0, 10);
                all = all.add(m);
                ac++;
                if (day.equals(today)) { tm = tm.add(m); tc++; }
                if (day.equals(yesterday)) { ym = ym.add(m); yc++; }
            }
            return of("todayMoney", tm, "todayOrderCount", tc, "yesterdayMoney", ym, "yesterdayOrderCount", yc,
                    "totalMoney", all, "totalOrderCount", ac);
        });
    }

    private JsonObject ownTeam(Req r) throws BackendServer.ApiError {
        JsonObject t = store.first("teams", x -> id(x) == r.lng("id", 0) && l(x, U) == r.userId() && !is(x, "_deleted"));
        if (t == null) throw fail("拼团不存在");
        return t;
    }

    private JsonObject progress(JsonObject t) {
        List<JsonObject> orders = store.where("team_orders", o -> l(o, "_teamId") == id(t));
        int join = 0, cancel = 0;
        BigDecimal money = BigDecimal.ZERO, rate = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (i(o, "status") == 5) { cancel++; continue; }
            if (i(o, "status") < 0 || i(o, "status") > 1) continue;
            join++;
            money = money.add(d(o, "money").multiply(BigDecimal.valueOf(i(o, "count"))));
            rate = rate.add(d(o, "rateMoney"));
        }
        return of("joinCount", join, "cancelCount", cancel, "orderCount", orders.size(), "money", money, "rateMoney", rate);
    }

    private JsonObject team(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject product = store.find("team_products", l(t, "_productId"));
        o.add("product", product == null ? null : product.deepCopy());
        o.add("dataVo", progress(t));
        return o;
    }
}
