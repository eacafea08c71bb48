/*
 * Stand-in for the app's backend (tests only): the account side — SMS codes, login and register,
 * the user's profile, password and phone, addresses, inviter and invitations, partner and captain
 * applications, bills, income and withdrawal, dictionaries, help articles, feedback, complaints,
 * notices and uploads.
 */
package com.quarevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.quarevo.backend.Store.arr;
import static com.quarevo.backend.Store.d;
import static com.quarevo.backend.Store.i;
import static com.quarevo.backend.Store.id;
import static com.quarevo.backend.Store.l;
import static com.quarevo.backend.Store.of;
import static com.quarevo.backend.Store.s;

/** Routes of users and their accounts. */
final class Accounts extends Api {

    static final String U = Orders.U;

    Accounts(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        // ---- SMS code, login, register ----
        open("common/sendMsgCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            if (r.num("type", 1) == 2 && store.userByPhone(phone) == null) throw fail("该手机号未注册");
            server.sendCode(phone);
            return null;
        });
        open("common/checkUser", r -> bool(store.userByPhone(r.need("phone", "请输入手机号")) == null));
        open("common/login", this::login);
        open("common/regist", this::registerUser);

        // ---- the user ----
        user("user/getUserAccount", r -> userinfo(me(r)));
        user("user/updateUser", r -> {
            JsonObject u = me(r);
            if (r.has("avatar")) u.addProperty("avatar", r.str("avatar"));
            if (r.has("displayName")) u.addProperty("displayName", r.str("displayName"));
            if (r.has("sex")) u.addProperty("sex", r.num("sex", 0));
            return null;
        });
        user("user/delete", r -> {
            long uid = r.userId();
            store.remove("users", me(r));
            store.where("addresses", a -> l(a, U) == uid).forEach(a -> store.remove("addresses", a));
            server.dropTokens(uid);
            return null;
        });
        open("user/updatePdw", r -> {
            JsonObject u = r.user != null ? r.user : store.userByPhone(r.str("phone"));
            String phone = r.has("phone") ? r.str("phone") : s(u, "phone");
            if (u == null || !Objects.equals(phone, s(u, "phone"))) throw fail("该手机号未注册");
            if (!server.checkCode(phone, r.str("code"))) throw fail("验证码错误");
            String pwd = r.need("newPwd", "请输入新密码");
            if (!pwd.equals(r.str("againPwd"))) throw fail("两次密码输入不一致");
            if (pwd.length() < 6) throw fail("密码不能少于6位");
            u.addProperty("_password", pwd);
            return null;
        });
        user("user/updatePhone", r -> {
            String phone = r.need("phone", "请输入新手机号");
            if (!server.checkCode(phone, r.str("code"))) throw fail("验证码错误");
            JsonObject other = store.userByPhone(phone);
            if (other != null && other != me(r)) throw fail("该手机号已被其他账号绑定");
            me(r).addProperty("phone", phone);
            return null;
        });

        // ---- addresses ----
        user("userAddress/getUserAddress", r -> copies(addresses(r.userId())));
        user("userAddress/getUserDefultAddress", r -> {
            List<JsonObject> list = addresses(r.userId());
            return list.isEmpty() ? null : list.get(0);
        });
        user("userAddress/saveUserAddress", r -> {
            long uid = r.userId();
            JsonObject a = null;
            if (r.has("id")) {
                a = store.first("addresses", o -> id(o) == r.lng("id", 0) && l(o, U) == uid);
                if (a == null) throw fail("地址不存在");
            }
            if (r.num("isDel", 0) == 1) {
                if (a == null) throw fail("地址不存在");
                store.remove("addresses", a);
                return bool(true);
            }
            String[] text = {"province", "city", "district", "pointsOfInterest", "detail", "phone", "realName"};
            if (a == null) {
                for (String k : new String[]{"pointsOfInterest", "detail", "phone", "realName"}) r.need(k, "请填写完整的地址信息");
                a = store.add("addresses", of(U, uid));
            }
            for (String k : text) if (r.has(k)) a.addProperty(k, r.str(k));
            for (String k : new String[]{"latitude", "longitude"}) if (r.dec(k) != null) a.addProperty(k, r.dec(k));
            boolean first = addresses(uid).size() == 1;
            int isDefault = first ? 1 : r.num("isDefault", i(a, "isDefault"));
            if (isDefault == 1) {
                final JsonObject saved = a;
                store.where("addresses", o -> l(o, U) == uid && o != saved).forEach(o -> o.addProperty("isDefault", 0));
            }
            a.addProperty("isDefault", isDefault);
            return bool(true);
        });

        // ---- inviter and invitations ----
        user("user/updateInvite", r -> {
            JsonObject u = me(r);
            String code = r.need("inviteCode", "请输入邀请码");
            JsonObject inviter = store.first("users", o -> code.equalsIgnoreCase(s(o, "inviteCode")));
            if (inviter == null) throw fail("邀请码不存在");
            if (inviter == u) throw fail("不能绑定自己的邀请码");
            if (l(u, "pid") != 0) throw fail("您已绑定邀请人");
            bindInviter(u, inviter);
            return null;
        });
        user("user/pUser", r -> {
            JsonObject p = store.user(l(me(r), "pid"));
            if (p == null) return null;
            return of("displayName", s(p, "displayName"), "phone", s(p, "phone"), "createDate", s(p, "createDate"));
        });
        user("user/inviteData", r -> of("peopleCount", invited(me(r)).size(), "totalCount", inviteBeans(me(r))));
        user("user/inviteUserList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newestFirst(invited(me(r)))) {
                long fid = id(f);
                List<JsonObject> orders = store.where("service_orders", o -> l(o, U) == fid && i(o, "userOrderStatus") > 0);
                BigDecimal share = BigDecimal.ZERO;
                for (JsonObject o : orders) share = share.add(d(o, "money").multiply(new BigDecimal("0.05")));
                rows.add(of("userName", s(f, "displayName"), "userAvatar", s(f, "avatar"), "createDate", s(f, "createDate"),
                        "orderCount", orders.size(), "shareMoney", Store.money(share)));
            }
            return page(rows, r);
        });

        // ---- partner and captain applications ----
        user("user/queryForInvitation", r -> store.first("partners", p -> l(p, U) == r.userId()));
        user("user/applyForInvitation", r -> {
            JsonObject p = store.first("partners", o -> l(o, U) == r.userId());
            if (p != null && i(p, "auditStatus") == 0) throw fail("申请审核中，请耐心等待");
            if (p != null && i(p, "auditStatus") == 1 && Objects.toString(s(p, "endDate"), "").compareTo(Store.now()) > 0) {
                throw fail("您已是合伙人");
            }
            if (p == null) p = store.add("partners", of(U, r.userId()));
            p.addProperty("name", r.need("deplayName", "请输入联系人名字"));
            p.addProperty("phone", r.need("phone", "请输入联系电话"));
            p.addProperty("address", r.need("address", "请选择区域"));
            p.addProperty("apartment", r.need("community", "请输入小区门牌号"));
            p.addProperty("auditStatus", 0);
            p.add("remark", JsonNull.INSTANCE);
            p.add("endDate", JsonNull.INSTANCE);
            p.addProperty("_createDate", Store.now());
            return null;
        });
        user("team/getInfo", r -> store.first("captains", c -> l(c, U) == r.userId()));
        user("team/apply", r -> {
            JsonObject c = store.first("captains", o -> l(o, U) == r.userId());
            if (c != null && i(c, "auditStatus") != 2) throw fail(i(c, "auditStatus") == 0 ? "申请审核中，请耐心等待" : "您已是团长");
            if (c == null) c = store.add("captains", of(U, r.userId()));
            for (String k : new String[]{"name", "phone", "address", "apartment"}) c.addProperty(k, r.need(k, "请填写完整信息"));
            c.addProperty("auditStatus", 0);
            c.add("remark", JsonNull.INSTANCE);
            c.addProperty("_createDate", Store.now());
            return null;
        });

        // ---- bills, income and withdrawal ----
        user("user/accountList", r -> page(bills(r, "balance"), r));
        user("user/pointAccountList", r -> page(bills(r, "point"), r));
        user("user/rebateAccountList", r -> page(bills(r, "income"), r));
        user("user/getWithDrawalAccount", r -> {
            JsonObject a = store.first("withdraw_accounts", o -> l(o, U) == r.userId());
            return a == null ? null : of("accountName", s(a, "accountName"), "account", s(a, "account"));
        });
        user("user/withdrawalAccountSettings", r -> {
            if (!server.checkCode(s(me(r), "phone"), r.str("code"))) throw fail("验证码错误");
            JsonObject a = store.first("withdraw_accounts", o -> l(o, U) == r.userId());
            if (a == null) a = store.add("withdraw_accounts", of(U, r.userId()));
            a.addProperty("accountName", r.need("name", "请输入真实姓名"));
            a.addProperty("account", r.need("account", "请输入支付宝账号"));
            return null;
        });
        user("user/initiateWithdrawal", r -> {
            BigDecimal amount = r.dec("amount");
            if (amount == null || amount.signum() <= 0) throw fail("请输入提现金额");
            if (store.first("withdraw_accounts", o -> l(o, U) == r.userId()) == null) throw fail("请先设置提现账户");
            if (d(me(r), "shareAccount").compareTo(amount) < 0) throw fail("可提现金额不足");
            addMoney(me(r), "shareAccount", amount.negate());
            bill(me(r), "income", 2, amount, "提现到支付宝");
            return bool(true);
        });
        user("helpCash/init", r -> {
            BigDecimal amount = r.dec("amount");
            if (amount == null || amount.signum() <= 0) throw fail("暂无可提现金额");
            if (d(me(r), "helpAccount").compareTo(amount) < 0) throw fail("可提现金额不足");
            addMoney(me(r), "helpAccount", amount.negate());
            bill(me(r), "income", 2, amount, "爱心助学金提现");
            return null;
        });

        // ---- dictionaries and settings ----
        open("common/getDict", r -> copies(store.where("dicts", o -> Objects.equals(s(o, "_code"), r.str("code")))));
        open("common/getEnumsItem", r -> enumDict(r.str("enumCode")));
        open("feedback/getQuestionType", r -> enumDict("QuestionTypeEnum"));
        open("feedback/getComplaintType", r -> enumDict("ComplaintTypeEnum"));
        open("common/getCustomerPhone", r -> of("value", s(store.settings, "customerPhone")));
        open("manager-admin/manager/admin/commons/getPushOnOff", r -> of("remark", s(store.settings, "verifyRemark")));
        open("common/getNewApp", r -> {
            int type = r.num("type", 1);
            JsonObject best = null;
            for (JsonElement e : arr(store.settings, "appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (i(v, "_versionType") == type && i(v, "_status") == 1 && (best == null || i(v, "versionCode") > i(best, "versionCode"))) best = v;
            }
            return best;
        });
        open("common/saveAppVersion", r -> {
            JsonObject v = new JsonObject();
            for (String k : new String[]{"downloadUrl", "versionDesc"}) v.addProperty(k, r.str(k));
            for (String k : new String[]{"isForce", "versionCode"}) v.addProperty(k, r.num(k, 0));
            v.addProperty("_versionName", r.str("versionName"));
            for (String k : new String[]{"isNew", "status", "versionType"}) v.addProperty("_" + k, r.num(k, 0));
            v.addProperty("_createDate", Store.now());
            if (!store.settings.has("appVersions")) store.settings.add("appVersions", new JsonArray());
            store.settings.getAsJsonArray("appVersions").add(v);
            return null;
        });

        // ---- help, feedback, complaints, notices ----
        open("feedback/getQuestionList", r -> page(store.where("questions",
                q -> !r.has("process") || Objects.equals(s(q, "_process"), r.str("process"))), r));
        open("feedback/doesItHelp", r -> {
            JsonObject q = store.find("questions", r.lng("questionId", 0));
            if (q == null) throw fail("问题不存在");
            String key = r.num("status", 1) == 1 ? "_helpCount" : "_unHelpCount";
            q.addProperty(key, i(q, key) + 1);
            return null;
        });
        user("feedback/postOpinions", r -> {
            String content = r.need("content", "请输入反馈内容");
            store.add("feedbacks", of(U, r.userId(), "feedbackType", r.num("feedbackType", 0), "content", content,
                    "contactInformation", r.str("contactInformation"), "images", r.str("images"), "createDate", Store.now()));
            return null;
        });
        user("feedback/saveComplaint", r -> {
            JsonObject order = Orders.serviceOrder(store, r.lng("userOrderId", 0));
            if (order == null || l(order, U) != r.userId()) throw fail("订单不存在");
            JsonObject item = arr(order, "userOrderItems").size() > 0 ? arr(order, "userOrderItems").get(0).getAsJsonObject() : new JsonObject();
            store.add("reports", of(U, r.userId(), "_userOrderId", id(order), "shopId", l(order, "shopId"),
                    "shopName", s(order, "shopName"), "typeName", s(item, "serviceName"), "price", d(order, "money"),
                    "content", r.need("comment", "请输入投诉内容"), "tags", r.str("tagt"), "imageUrl", r.str("imgs"),
                    "status", 0, "platformReply", null, "refundMoney", 0, "createDate", Store.now()));
            return null;
        });
        user("feedback/complaintList", r -> page(newestFirst(store.where("reports", o -> l(o, U) == r.userId()
                && (!r.has("process") || i(o, "status") == r.num("process", 0)))), r));
        user("notice/notice", r -> page(newestFirst(store.where("notices",
                n -> l(n, U) == 0 || l(n, U) == r.userId())), r));

        // ---- uploads ----
        open("aliSts/upload", r -> {
            Req.Upload f = r.uploads.get("file");
            if (f == null) throw fail("请选择文件");
            return of("url", server.saveFile(f.fileName, f.bytes));
        });
    }

    // ---- login ----

    private JsonElement login(Req r) throws BackendServer.ApiError {
        int source = r.num("userSources", 0);
        JsonObject u;
        if (source == 4) {
            u = store.userByPhone(r.need("mobile", "请输入手机号"));
            if (u == null || s(u, "_password") == null || !Objects.equals(s(u, "_password"), r.str("password"))) throw fail("手机号或密码错误");
        } else if (source == 3) {
            String phone = r.need("mobile", "请输入手机号");
            if (!server.checkCode(phone, r.str("code"))) throw fail("验证码错误");
            u = store.userByPhone(phone);
            if (u == null) u = newUser(phone, null, null, 0, 3, r.str("inviteCode"));
        } else if (source == 1) {
            String openId = "wx-" + r.need("code", "微信授权失败");
            u = store.first("users", o -> openId.equals(s(o, "_wxOpenId")));
            if (u == null) {
                // Not bound to a phone yet: the app sends the user to bind one (common/regist).
                return of("source", 1, "unid", "unid-" + openId, "wxOpenId", openId, "aliUnid", null,
                        "displayName", "微信用户", "avatar", "@BASE@/static/avatar-wechat.png", "sex", 0);
            }
        } else {
            throw fail("不支持的登录方式");
        }
        if (r.has("jpushId")) u.addProperty("_jpushId", r.str("jpushId"));
        return loginInfo(u);
    }

    private JsonElement registerUser(Req r) throws BackendServer.ApiError {
        String phone = r.need("phone", "请输入手机号");
        if (!server.checkCode(phone, r.str("code"))) throw fail("验证码错误");
        JsonObject u = store.userByPhone(phone);
        if (u == null) {
            u = newUser(phone, r.str("displayName"), r.str("avatar"), r.num("sex", 0), r.num("source", 1), r.str("inviteCode"));
        }
        if (r.has("unid")) u.addProperty("unid", r.str("unid"));
        for (String k : new String[]{"wxOpenId", "aliUnid", "jpushId"}) if (r.has(k)) u.addProperty("_" + k, r.str(k));
        return loginInfo(u);
    }

    private JsonObject newUser(String phone, String name, String avatar, int sex, int source, String inviteCode)
            throws BackendServer.ApiError {
        JsonObject inviter = null;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            inviter = store.first("users", o -> inviteCode.equalsIgnoreCase(s(o, "inviteCode")));
            if (inviter == null) throw fail("邀请码不存在");
        }
        JsonObject u = of("phone", phone, "_password", null,
                "displayName", name != null ? name : "用户" + phone.substring(phone.length() - 4),
                "avatar", avatar != null ? avatar : "@BASE@/static/avatar-default.png", "sex", sex,
                "account", 0, "point", 0, "beans", 0, "shareAccount", 0, "helpAccount", 0, "donateCount", 0,
                "pid", 0, "saleId", 0, "inviteUserName", null, "isMember", 0, "isPartner", 0, "isCaptain", 0,
                "isLucky", 0, "source", source, "status", 1, "userCart", 0, "createDate", Store.now());
        store.add("users", u);
        u.addProperty("inviteCode", String.format("QV%04d", id(u)));
        if (inviter != null) bindInviter(u, inviter);
        return u;
    }

    private void bindInviter(JsonObject u, JsonObject inviter) {
        u.addProperty("pid", id(inviter));
        u.addProperty("inviteUserName", s(inviter, "displayName"));
        JsonObject reward = store.first("dicts", o -> "invite_config".equals(s(o, "_code")) && i(o, "type") == 1);
        int beans = reward == null ? 0 : Integer.parseInt(s(reward, "remark"));
        if (beans > 0) {
            inviter.addProperty("beans", i(inviter, "beans") + beans);
            store.add("beans_records", of(U, id(inviter), "tableType", 1, "count", beans,
                    "remark", "邀请好友" + s(u, "displayName") + "奖励", "_invite", 1, "createDate", Store.now()));
        }
    }

    private JsonObject loginInfo(JsonObject u) {
        return of("id", id(u), "token", server.newToken(id(u)), "phone", s(u, "phone"), "displayName", s(u, "displayName"),
                "avatar", s(u, "avatar"), "sex", i(u, "sex"), "source", i(u, "source"), "unid", s(u, "unid"),
                "wxOpenId", s(u, "_wxOpenId"), "aliUnid", s(u, "_aliUnid"));
    }

    // ---- the user as the app reads it ----

    /** The user as Userinfo, with the counts computed from the store. */
    JsonObject userinfo(JsonObject u) {
        long uid = id(u);
        JsonObject o = u.deepCopy();
        o.addProperty("giveCount", giveCount(u));
        o.addProperty("maxGiveCount", maxGiveCount());
        o.addProperty("coupon", store.where("user_coupons", c -> l(c, U) == uid && i(c, "status") == 0).size());
        o.addProperty("attentionService", arr(u, "_followServices").size());
        return o;
    }

    /** Free (give) orders the user has that are not cancelled. */
    int giveCount(JsonObject u) {
        long uid = id(u);
        return store.where("service_orders", o -> l(o, U) == uid && i(o, "isFree") == 3 && i(o, "userOrderStatus") != -1).size();
    }

    int maxGiveCount() {
        JsonObject d = store.first("dicts", o -> "max_give_count".equals(s(o, "_code")));
        return d == null ? 0 : Integer.parseInt(s(d, "remark"));
    }

    /** The user's addresses, the default one first, then the newest. */
    private List<JsonObject> addresses(long uid) {
        List<JsonObject> list = store.where("addresses", o -> l(o, U) == uid);
        list.sort((a, b) -> Long.compare(id(b), id(a)));
        list.sort((a, b) -> i(b, "isDefault") - i(a, "isDefault"));
        return list;
    }

    private List<JsonObject> invited(JsonObject u) {
        long uid = id(u);
        return store.where("users", o -> l(o, "pid") == uid);
    }

    private int inviteBeans(JsonObject u) {
        long uid = id(u);
        int sum = 0;
        for (JsonObject b : store.where("beans_records", o -> l(o, U) == uid && i(o, "_invite") == 1)) sum += i(b, "count");
        return sum;
    }

    private List<JsonObject> bills(Req r, String kind) {
        int type = r.num("type", 0);
        return newestFirst(store.where("bills", b -> {
            int t = b.has("type") ? i(b, "type") : i(b, "_type");
            // Balance bills are asked for as BalanceBillActivity's tabs: 1 all, 2 income (all but spending), 3 spending.
            return l(b, U) == r.userId() && kind.equals(s(b, "_kind")) && (type == 0 || ("balance".equals(kind)
                    ? type == 1 || (type == 2) == (t != 2) : t == type || (type == 1 && "point".equals(kind) && t >= 3)));
        }));
    }

    private JsonElement enumDict(String code) {
        JsonObject d = store.first("dicts", o -> Objects.equals(s(o, "_code"), code));
        return d == null ? null : Store.without(d, "id");
    }
}
