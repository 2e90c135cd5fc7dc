/* Part of the backend stand-in (see BackendStandIn), registered by TeacherEndpoints: master plans, coupons and plan
 * orders, from the teacher area's file (teacher_data.json "plans", "coupons") and the state kept here.
 * finance-api.example/1.0/plan/: a teacher's plans, a plan, the plans a user has paid for, whether a user is in a
 * plan's white list (has paid for it), a teacher's standing for the user (valid; count = teachers the user would have).
 * turnover.market.example/coupon/my_{valid,used,invalid}_coupons?type=1&ticket=: the signed-in user's coupons (every
 * user starts with the file's coupons valid; a coupon is used once an order that took it is paid).
 * turnover.market.example/pay/payMaster: an order of a plan at the price of the months chosen (price, one of the plan's
 * month prices) less the coupon taken (couponId, 0 for none: the user's valid coupon for orders above its "status").
 * Y coins (payStyle 2) are paid at once from the user's wallet (the one wallet.example t_my_yb shows): payCode 1,
 * reason = the order id; a short balance is refused (code 5). Alipay (1), WeChat pay (3) and web pay (0) are billing
 * services: the order is kept unpaid and answered with payCode -11 and what the app hands to the payment
 * (Alipay's order string, WeChat's prepay JSON, the web pay page). An Alipay order is paid when Alipay's notice of
 * the payment comes to the order's notify_url (turnover.market.example/pay/notify?out_trade_no=&trade_status=). */
package com.yy.a.fe.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PlanEndpoints implements BackendStandIn.Endpoints {

    static final String PLAN = "/1.0/plan/";
    static final String TURNOVER = "turnover.market.example";

    /** an order of a plan */
    static final class Order {
        long id;
        long uid;
        long planId;
        int price;
        long couponId;
        int payStyle;
        boolean paid;
        long time;
    }

    private final TeacherEndpoints teachers;
    private final List<Order> orders = new ArrayList<Order>();
    private final Map<Long, Set<Long>> usedCoupons = new HashMap<Long, Set<Long>>();
    private long nextOrder = 20151200001L;

    PlanEndpoints(TeacherEndpoints teachers) {
        this.teachers = teachers;
    }

    @Override
    public void register(BackendStandIn server, StandInData data) {
        server.route(TeacherEndpoints.FINANCE, PLAN + "getTeacherPlans", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long teacher = request.dataLong("teacherUid", 0);
                int start = request.dataInt("startIndex", 0);
                int count = request.dataInt("count", 50);
                JsonArray list = new JsonArray();
                int index = 0;
                for (JsonElement e : teachers.own().getAsJsonArray("plans")) {
                    if (e.getAsJsonObject().get("teacherUid").getAsLong() == teacher && index++ >= start
                            && list.size() < count) {
                        list.add(plan(e.getAsJsonObject()));
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("plans", list);
                return StandInReply.ok(payload);
            }
        });
        server.route(TeacherEndpoints.FINANCE, PLAN + "getPlanDetail", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject plan = planById(request.dataLong("planId", 0));
                if (plan == null) {
                    return StandInReply.fail(2, "unknown plan");
                }
                JsonObject payload = new JsonObject();
                payload.add("plan", plan(plan));
                return StandInReply.ok(payload);
            }
        });
        server.route(TeacherEndpoints.FINANCE, PLAN + "getUserBoughtPlans", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                int start = request.dataInt("startIndex", 0);
                int count = request.dataInt("count", 10);
                JsonArray list = new JsonArray();
                int index = 0;
                for (Order order : ordersOf(uid)) {
                    if (order.paid && index++ >= start && list.size() < count) {
                        JsonObject plan = plan(planById(order.planId));
                        plan.addProperty("buyTime", order.time);
                        plan.addProperty("payPrice", order.price);
                        list.add(plan);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("plans", list);
                return StandInReply.ok(payload);
            }
        });
        server.route(TeacherEndpoints.FINANCE, PLAN + "isWhiteUser", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.dataLong("uid", 0);
                int whiteList = request.dataInt("whiteListId", 0);
                boolean white = false;
                for (Order order : ordersOf(uid)) {
                    JsonObject plan = planById(order.planId);
                    white |= order.paid && plan.get("whiteListId").getAsInt() == whiteList;
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("isWhiteUser", white);
                return StandInReply.ok(payload);
            }
        });
        server.route(TeacherEndpoints.FINANCE, PLAN + "getTeacherInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                long teacher = request.dataLong("teacherUid", 0);
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                Set<Long> masters = new LinkedHashSet<Long>();
                for (Order order : ordersOf(uid)) {
                    if (order.paid) {
                        masters.add(planById(order.planId).get("teacherUid").getAsLong());
                    }
                }
                masters.add(teacher);
                JsonObject payload = new JsonObject();
                payload.addProperty("valid", teachers.guru(teacher) != null);
                payload.addProperty("teacherUid", teacher);
                payload.addProperty("count", masters.size());
                return StandInReply.ok(payload);
            }
        });
        for (final String kind : new String[]{"valid", "used", "invalid"}) {
            server.route(TURNOVER, "/coupon/my_" + kind + "_coupons", new BackendStandIn.Route() {
                @Override
                public StandInReply answer(StandInRequest request) {
                    long uid = request.signedInUid();
                    if (uid == 0) {
                        return StandInReply.fail(-1, "not signed in");
                    }
                    JsonArray list = new JsonArray();
                    for (JsonElement e : teachers.own().getAsJsonArray("coupons")) {
                        boolean used = usedCouponsOf(uid).contains(e.getAsJsonObject().get("id").getAsLong());
                        if ((kind.equals("valid") && !used) || (kind.equals("used") && used)) {
                            list.add(e.getAsJsonObject().deepCopy());
                        }
                    }
                    JsonObject payload = new JsonObject();
                    payload.add("coupons", list);
                    return StandInReply.ok(payload);
                }
            });
        }
        server.route(TURNOVER, "/pay/payMaster", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                JsonObject plan = planById(request.dataLong("planId", 0));
                if (plan == null) {
                    return StandInReply.fail(2, "unknown plan");
                }
                if (StrategyEndpoints.millis(plan.get("endDayOffset").getAsInt(), "23:59:59") < System.currentTimeMillis()) {
                    return StandInReply.fail(3, "the plan is off the shelf");
                }
                int style = request.dataInt("payStyle", -1);
                if (style < 0 || style > 3) {
                    return StandInReply.fail(4, "unknown pay style " + style);
                }
                int price = request.dataInt("price", 0);
                if (!offers(plan, price)) {
                    return StandInReply.fail(6, "no such price " + price);
                }
                long couponId = request.dataLong("couponId", 0);
                JsonObject coupon = couponId == 0 ? null : validCoupon(uid, couponId, price);
                if (couponId != 0 && coupon == null) {
                    return StandInReply.fail(7, "coupon " + couponId + " not usable");
                }
                Order order = new Order();
                order.uid = uid;
                order.planId = plan.get("id").getAsLong();
                order.price = Math.max(0, price - (coupon == null ? 0 : coupon.get("amount").getAsInt()));
                order.couponId = couponId;
                order.payStyle = style;
                order.time = System.currentTimeMillis();
                JsonObject payload = new JsonObject();
                payload.addProperty("payStyle", style);
                synchronized (PlanEndpoints.this) {
                    if (style == 2) {
                        if (!ChannelState.get().pay(uid, order.price)) {
                            return StandInReply.fail(5, "Y coins not enough");
                        }
                        paid(order);
                    }
                    order.id = nextOrder++;
                    orders.add(order);
                }
                payload.addProperty("orderId", order.id);
                if (style == 2) {
                    payload.addProperty("payCode", 1);
                    payload.addProperty("reason", String.valueOf(order.id));
                } else {
                    payload.addProperty("payCode", -11);
                    payload.addProperty("reason", payInfo(order, plan));
                }
                return StandInReply.ok(payload);
            }
        });
        server.route(TURNOVER, "/pay/notify", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                String tradeNo = request.param("out_trade_no");
                synchronized (PlanEndpoints.this) {
                    for (Order order : orders) {
                        if (String.valueOf(order.id).equals(tradeNo) && order.payStyle == 1
                                && "TRADE_SUCCESS".equals(request.param("trade_status"))) {
                            paid(order);
                            return StandInReply.bytes("text/plain; charset=utf-8", "success".getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
                return StandInReply.notFound("order " + tradeNo);
            }
        });
    }

    /** the orders kept, oldest first (for tests) */
    synchronized List<Order> ordersOf(long uid) {
        List<Order> list = new ArrayList<Order>();
        for (Order order : orders) {
            if (order.uid == uid) {
                list.add(order);
            }
        }
        return list;
    }

    private synchronized Set<Long> usedCouponsOf(long uid) {
        Set<Long> used = usedCoupons.get(uid);
        if (used == null) {
            used = new LinkedHashSet<Long>();
            usedCoupons.put(uid, used);
        }
        return used;
    }

    /** the user's valid coupon of that id when an order at the price may take it, else null */
    private synchronized JsonObject validCoupon(long uid, long couponId, int price) {
        for (JsonElement e : teachers.own().getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("id").getAsLong() == couponId && !usedCouponsOf(uid).contains(couponId)
                    && price > coupon.get("status").getAsInt()) {
                return coupon;
            }
        }
        return null;
    }

    /** the order is paid: the coupon it took is used up */
    private synchronized void paid(Order order) {
        order.paid = true;
        if (order.couponId != 0) {
            usedCouponsOf(order.uid).add(order.couponId);
        }
    }

    private JsonObject planById(long id) {
        for (JsonElement e : teachers.own().getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** whether the price is one of the plan's month prices */
    private static boolean offers(JsonObject plan, int price) {
        for (Map.Entry<String, JsonElement> e : plan.getAsJsonObject("monthPrices").entrySet()) {
            if (e.getValue().getAsInt() == price) {
                return true;
            }
        }
        return false;
    }

    private String payInfo(Order order, JsonObject plan) {
        String subject = plan.get("name").getAsString();
        if (order.payStyle == 1) {
            return "partner=\"2088000000000000\"&seller_id=\"pay@finance.example\"&out_trade_no=\"" + order.id
                    + "\"&subject=\"" + subject + "\"&total_fee=\"" + order.price
                    + "\"&notify_url=\"http://turnover.market.example/pay/notify\"";
        }
        if (order.payStyle == 3) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("partnerid", "1230000000");
            wx.addProperty("prepayid", "wx" + order.id);
            wx.addProperty("noncestr", Long.toHexString(order.id * 31));
            wx.addProperty("timestamp", String.valueOf(order.time / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", Long.toHexString(order.id * 131));
            return wx.toString();
        }
        return "http://pay.example/netbank?order=" + order.id + "&amount=" + order.price;
    }

    /** the plan as the app reads it (PlanData): times in milliseconds, the teacher's name and channel */
    private JsonObject plan(JsonObject p) {
        JsonObject plan = new JsonObject();
        long teacher = p.get("teacherUid").getAsLong();
        JsonObject guru = teachers.guru(teacher);
        plan.add("id", p.get("id"));
        plan.addProperty("teacherUid", teacher);
        plan.addProperty("teacherName", guru != null ? guru.get("nickName").getAsString() : "");
        plan.add("name", p.get("name"));
        plan.add("title", p.get("title"));
        plan.add("planType", p.get("planType"));
        plan.addProperty("startTime", StrategyEndpoints.millis(p.get("startDayOffset").getAsInt(), "00:00:00"));
        plan.addProperty("endTime", StrategyEndpoints.millis(p.get("endDayOffset").getAsInt(), "23:59:59"));
        plan.add("monthPrices", p.get("monthPrices").deepCopy());
        plan.add("whiteListId", p.get("whiteListId"));
        plan.addProperty("sid", guru != null ? guru.get("belongTo").getAsLong() : 0);
        plan.addProperty("ssid", guru != null && guru.get("liveSsid").getAsLong() > 0 ? guru.get("liveSsid").getAsLong()
                : guru != null ? guru.get("belongTo").getAsLong() : 0);
        plan.addProperty("url", "http://app.example/h5plan?pid=" + p.get("id").getAsLong());
        return plan;
    }
}
