/* Part of the backend stand-in (see BackendStandIn), registered by TeacherEndpoints: teachers' investment strategies
 * from the teacher area's file (teacher_data.json "strategies"). strategy.portal.example/1.0/strategy/: a strategy,
 * its positions, today's commissions by status (ordered by createTime or dealTime), earlier commissions, the dealt
 * ones, a planner's ended strategies with his success ratio; appdata.market.example/1.0/stockGame/: a planner's
 * strategy page (pageDataUserRankDetail: ranks, account, teacher, the latest yields, deals, positions, strategy) and
 * yields (pageDataUserYieldDetail). Times in the file are days before today plus a China time of day; answers carry
 * epoch milliseconds. A match player's page and strategy are his game account's (TradeGame: rank type 6 the securities
 * account, else the virtual one): places, holdings, entrusts, deals and today's yield. An unknown strategy or planner
 * is refused (code 2). */
package com.yy.a.fe.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class StrategyEndpoints implements BackendStandIn.Endpoints {

    static final String PORTAL = "strategy.portal.example";
    static final String STRATEGY = "/1.0/strategy/";
    static final String MARKET = "appdata.market.example";
    private static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");

    private final TeacherEndpoints teachers;

    StrategyEndpoints(TeacherEndpoints teachers) {
        this.teachers = teachers;
    }

    @Override
    public void register(BackendStandIn server, StandInData data) {
        server.route(PORTAL, STRATEGY + "getStrategyByStrategyId", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject s = strategy(request.dataString("strategyId", ""));
                if (s == null) {
                    return StandInReply.fail(2, "unknown strategy");
                }
                JsonObject info = info(s);
                info.addProperty("isAccepted", request.signedInUid() != 0
                        && teachers.followsOf(request.signedInUid()).contains(s.get("plannerUid").getAsLong()));
                JsonObject payload = new JsonObject();
                payload.add("strategy", info);
                return StandInReply.ok(payload);
            }
        });
        server.route(PORTAL, STRATEGY + "getStrategyPositionsByStrategyId", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject s = strategy(request.dataString("strategyId", ""));
                TradeGame.Account account = TradeGame.of(server).accountOf(request.dataString("strategyId", ""));
                if (s == null && account != null) {
                    JsonObject payload = new JsonObject();
                    payload.add("positions", TradeGame.of(server).positions(account));
                    return StandInReply.ok(payload);
                }
                if (s == null) {
                    return StandInReply.fail(2, "unknown strategy");
                }
                JsonObject payload = new JsonObject();
                payload.add("positions", s.getAsJsonArray("positions").deepCopy());
                return StandInReply.ok(payload);
            }
        });
        server.route(PORTAL, STRATEGY + "getTodayStrategyCommissionsByStatuses", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject s = strategy(request.dataString("strategyId", ""));
                String orderBy = request.dataString("orderBy", "createTime");
                boolean asc = request.data().has("isAsc") && request.data().get("isAsc").getAsBoolean();
                TradeGame.Account account = TradeGame.of(server).accountOf(request.dataString("strategyId", ""));
                if (s == null && account != null) {
                    return StandInReply.ok(TradeGame.of(server).commissionsJson(account, statuses(request), true,
                            false, orderBy, asc));
                }
                if (s == null) {
                    return StandInReply.fail(2, "unknown strategy");
                }
                return commissions(s, statuses(request), true, false, orderBy, asc);
            }
        });
        server.route(PORTAL, STRATEGY + "getHistoryStrategyCommissionsByStatuses", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject s = strategy(request.dataString("strategyId", ""));
                TradeGame.Account account = TradeGame.of(server).accountOf(request.dataString("strategyId", ""));
                if (s == null && account != null) {
                    return StandInReply.ok(TradeGame.of(server).commissionsJson(account, statuses(request), false,
                            true, "dealTime", false));
                }
                if (s == null) {
                    return StandInReply.fail(2, "unknown strategy");
                }
                return commissions(s, statuses(request), false, true, "dealTime", false);
            }
        });
        server.route(PORTAL, STRATEGY + "getDealedStrategyCommissionsWithSelf", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject s = strategy(request.dataString("strategyId", ""));
                List<Integer> dealt = new ArrayList<Integer>();
                dealt.add(6);
                TradeGame.Account account = TradeGame.of(server).accountOf(request.dataString("strategyId", ""));
                if (s == null && account != null) {
                    return StandInReply.ok(TradeGame.of(server).commissionsJson(account, dealt, true, true, "dealTime",
                            false));
                }
                if (s == null) {
                    return StandInReply.fail(2, "unknown strategy");
                }
                return commissions(s, dealt, true, true, "dealTime", false);
            }
        });
        server.route(PORTAL, STRATEGY + "getEndStrategiesByPlannerUid", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long planner = request.dataLong("plannerUid", 0);
                if (teachers.guru(planner) == null) {
                    return StandInReply.fail(2, "unknown planner");
                }
                int start = request.dataInt("startIndex", 0);
                int count = request.dataInt("count", 20);
                JsonArray list = new JsonArray();
                int ended = 0;
                int succeeded = 0;
                for (JsonObject s : strategiesOf(planner)) {
                    if (s.get("status").getAsInt() != 6) {
                        continue;
                    }
                    ended++;
                    if (s.get("earningsRatio").getAsDouble() > s.get("stopLossRatio").getAsDouble()
                            && s.get("earningsRatio").getAsDouble() > 0) {
                        succeeded++;
                    }
                    if (ended > start && list.size() < count) {
                        list.add(info(s));
                    }
                }
                JsonObject statistics = new JsonObject();
                statistics.addProperty("completeCount", ended);
                statistics.addProperty("successRatio", ended == 0 ? 0 : (double) succeeded / ended);
                JsonObject payload = new JsonObject();
                payload.add("strategies", list);
                payload.add("statistics", statistics);
                return StandInReply.ok(payload);
            }
        });
        server.route(MARKET, "/1.0/stockGame/pageDataUserRankDetail", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.uid();
                JsonObject s = current(uid);
                TradeGame game = TradeGame.of(server);
                TradeGame.Account account = gameAccount(game, uid, request.paramInt("rankType", 1));
                if (s == null && account != null) {
                    return playerPage(game, game.player(uid), account);
                }
                if (s == null) {
                    return StandInReply.fail(2, "no strategy of " + uid);
                }
                JsonObject payload = new JsonObject();
                payload.add("ranks", s.getAsJsonObject("ranks").deepCopy());
                payload.add("account", s.getAsJsonObject("account").deepCopy());
                payload.add("teacher", teachers.guru(uid));
                payload.add("earnings", yields(s, 3));
                JsonObject dealt = commissionList(s, null, true, true, "dealTime", false);
                payload.add("deals", dealt.getAsJsonArray("commissions"));
                payload.add("positions", s.getAsJsonArray("positions").deepCopy());
                payload.add("strategy", info(s));
                return StandInReply.ok(payload);
            }
        });
        server.route(MARKET, "/1.0/stockGame/pageDataUserYieldDetail", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.uid();
                JsonObject s = current(uid);
                TradeGame game = TradeGame.of(server);
                TradeGame.Account account = gameAccount(game, uid, request.paramInt("rankType", 1));
                if (s == null && account != null) {
                    JsonObject payload = new JsonObject();
                    payload.add("account", game.accountJson(account));
                    JsonArray yields = new JsonArray();
                    yields.add(game.todayYield(account));
                    payload.add("yields", yields);
                    return StandInReply.ok(payload);
                }
                if (s == null) {
                    return StandInReply.fail(2, "no strategy of " + uid);
                }
                JsonObject payload = new JsonObject();
                payload.add("account", s.getAsJsonObject("account").deepCopy());
                payload.add("yields", yields(s, Integer.MAX_VALUE));
                return StandInReply.ok(payload);
            }
        });
    }

    JsonObject strategy(String strategyId) {
        for (JsonElement e : teachers.own().getAsJsonArray("strategies")) {
            if (e.getAsJsonObject().get("strategyId").getAsString().equals(strategyId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> strategiesOf(long planner) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : teachers.own().getAsJsonArray("strategies")) {
            if (e.getAsJsonObject().get("plannerUid").getAsLong() == planner) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** the planner's running strategy (status below 6), else his latest */
    JsonObject current(long planner) {
        JsonObject latest = null;
        for (JsonObject s : strategiesOf(planner)) {
            if (s.get("status").getAsInt() < 6) {
                return s;
            }
            if (latest == null) {
                latest = s;
            }
        }
        return latest;
    }

    /** the match player's game account of the rank type (6: the securities account, else the virtual one), or null */
    private static TradeGame.Account gameAccount(TradeGame game, long uid, int rankType) {
        TradeGame.Player player = game.player(uid);
        return player == null ? null : rankType == 6 ? player.shipan : player.moni;
    }

    /** a match player's page from his game account: places, account, the player, today's yield, deals, positions */
    private static StandInReply playerPage(TradeGame game, TradeGame.Player player, TradeGame.Account account) {
        JsonObject ranks = new JsonObject();
        ranks.add("competitionRank", playerRank(game, player, player.moni, 1, TradeGame.MONI_WEEKLY,
                TradeGame.MONI_MONTHLY));
        if (player.shipan != null) {
            ranks.add("realDiskRank", playerRank(game, player, player.shipan, 6, TradeGame.SHIPAN_WEEKLY,
                    TradeGame.SHIPAN_MONTHLY));
        }
        JsonObject teacher = new JsonObject();
        teacher.addProperty("uid", player.uid);
        teacher.addProperty("nickName", player.nickName);
        teacher.addProperty("headUrl", player.headUrl);
        teacher.addProperty("brief", player.introduction);
        teacher.addProperty("fans", player.fans);
        JsonArray earnings = new JsonArray();
        earnings.add(game.todayYield(account));
        List<Integer> dealt = new ArrayList<Integer>();
        dealt.add(TradeGame.DEALT);
        JsonObject deals = game.commissionsJson(account, dealt, true, true, "dealTime", false);
        JsonObject strategy = new JsonObject();
        strategy.addProperty("strategyId", account.strategyId);
        strategy.addProperty("plannerUid", player.uid);
        strategy.addProperty("strategyName", player.nickName);
        JsonObject payload = new JsonObject();
        payload.add("ranks", ranks);
        payload.add("account", game.accountJson(account));
        payload.add("teacher", teacher);
        payload.add("earnings", earnings);
        payload.add("deals", deals.getAsJsonArray("commissions"));
        payload.add("positions", game.positions(account));
        payload.add("strategy", strategy);
        return StandInReply.ok(payload);
    }

    /** the player's places in the account's weekly and monthly lists and its total yield, as RankResult reads them */
    private static JsonObject playerRank(TradeGame game, TradeGame.Player player, TradeGame.Account account, int type,
            int weekly, int monthly) {
        JsonObject week = game.place(player.uid, weekly);
        JsonObject month = game.place(player.uid, monthly);
        long earnings = game.assets(account) - account.initial;
        JsonObject rank = new JsonObject();
        rank.addProperty("uid", player.uid);
        rank.addProperty("type", type);
        rank.add("rank", week.get("rank"));
        rank.add("lastRank", week.get("lastRank"));
        rank.addProperty("totalEarnings", earnings);
        rank.addProperty("earningsRate", Math.round(earnings * 10000.0 / account.initial));
        rank.add("weekEarnings", week.get("totalEarnings"));
        rank.add("weekRate", week.get("earningsRate"));
        rank.add("weekContrastRate", week.get("indexRate"));
        rank.add("monthEarnings", month.get("totalEarnings"));
        rank.add("monthRate", month.get("earningsRate"));
        rank.add("monthContrastRate", month.get("indexRate"));
        return rank;
    }

    private static List<Integer> statuses(StandInRequest request) {
        List<Integer> list = new ArrayList<Integer>();
        if (request.data().has("statuses")) {
            for (JsonElement e : request.data().getAsJsonArray("statuses")) {
                list.add(e.getAsInt());
            }
        }
        return list;
    }

    private StandInReply commissions(JsonObject s, List<Integer> statuses, boolean today, boolean before,
            String orderBy, boolean asc) {
        return StandInReply.ok(commissionList(s, statuses, today, before, orderBy, asc));
    }

    /** the commissions of the strategy with one of the statuses (all when null), of today and/or earlier days */
    private JsonObject commissionList(JsonObject s, List<Integer> statuses, boolean today, boolean before,
            final String orderBy, final boolean asc) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : s.getAsJsonArray("commissions")) {
            JsonObject c = e.getAsJsonObject();
            int day = c.get("dayOffset").getAsInt();
            if ((day == 0 && !today) || (day > 0 && !before)) {
                continue;
            }
            if (statuses != null && !statuses.contains(c.get("status").getAsInt())) {
                continue;
            }
            JsonObject out = c.deepCopy();
            out.remove("dayOffset");
            out.remove("time");
            long time = millis(day, c.get("time").getAsString()) - (day == 0 ? todayShift(s) : 0);
            out.addProperty("createTime", time);
            out.addProperty("dealTime", c.get("status").getAsInt() == 6 ? time : 0);
            out.addProperty("strategyId", s.get("strategyId").getAsString());
            list.add(out);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                long x = a.get(orderBy.equals("dealTime") ? "dealTime" : "createTime").getAsLong();
                long y = b.get(orderBy.equals("dealTime") ? "dealTime" : "createTime").getAsLong();
                return asc ? Long.compare(x, y) : Long.compare(y, x);
            }
        });
        JsonArray array = new JsonArray();
        for (JsonObject c : list) {
            array.add(c);
        }
        JsonObject payload = new JsonObject();
        payload.add("commissions", array);
        return payload;
    }

    /** when today's latest commission is later than now, today's commissions all move back to end a minute ago */
    private static long todayShift(JsonObject s) {
        long latest = 0;
        for (JsonElement e : s.getAsJsonArray("commissions")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("dayOffset").getAsInt() == 0) {
                latest = Math.max(latest, millis(0, c.get("time").getAsString()));
            }
        }
        long now = System.currentTimeMillis();
        return latest > now ? latest - now + 60000L : 0;
    }

    private static JsonArray yields(JsonObject s, int max) {
        JsonArray array = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("yields")) {
            if (array.size() >= max) {
                break;
            }
            JsonObject y = e.getAsJsonObject().deepCopy();
            y.addProperty("time", millis(y.remove("dayOffset").getAsInt(), "15:00:00"));
            array.add(y);
        }
        return array;
    }

    /** the strategy without its books, times as milliseconds */
    private static JsonObject info(JsonObject s) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"strategyId", "plannerUid", "strategyName", "status", "operationType",
                "goalEarningsRatio", "stopLossRatio", "earningsRatio", "hs300Ratio"}) {
            info.add(key, s.get(key));
        }
        long start = millis(s.get("startDayOffset").getAsInt(), "09:30:00");
        long end = millis(s.get("endDayOffset").getAsInt(), "15:00:00");
        info.addProperty("startTime", start);
        info.addProperty("endTime", end);
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        info.addProperty("runDays", Math.max(0, (Math.min(now, end) - start) / day));
        info.addProperty("passedDays", Math.max(0, (now - start) / day));
        info.addProperty("remainDays", Math.max(0, (end - now) / day));
        info.addProperty("terminatedEarly", false);
        return info;
    }

    /** daysBefore days before today at the China time of day "HH:mm:ss" */
    static long millis(int daysBefore, String timeOfDay) {
        String[] hms = timeOfDay.split(":");
        Calendar c = Calendar.getInstance(CHINA);
        c.add(Calendar.DAY_OF_MONTH, -daysBefore);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        c.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
