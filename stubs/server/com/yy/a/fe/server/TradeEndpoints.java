/* Part of the backend stand-in (see BackendStandIn): the stock match and virtual trading, answered from TradeGame's
 * state (trade_data.json and what requests change):
 * - https://api.example/1.0/stockGame/: sign-up with a phone and SMS code (getSignUpInfo, getUserSignUpInfo,
 *   sendSignUpSmsAuthCode "sends" a random code, kept in StandInData (smsCode reads it), signUp checks it (code 40
 *   when wrong), signUpForOldPlayer), the player (getGameUserByUid, getGamePlayerByUid), game times, the player's
 *   virtual and real-account games (pageDataMoniTrade, pageDataShipanTrade), rank lists ordered by yield
 *   (page{Moni,Shipan}{Weekly,Monthly}Ranks), places (getRanksByUid), past results (getUserRanksByPage), counts
 *   (getTotalNumOfSignUp, getTotalBonus), rewards, bank account and withdrawal.
 * - http://game-api.example/1.0/strategy/: the virtual account's holdings, today's entrusts and deals, entrusts
 *   placed and cancelled; /1.0/stockGame/: a user's places, teams.
 * - http://invest.portal.example/1.0/invest/byTicket/: the securities account for a reward (SMS code, claim).
 * Answers are {"data":{"code":1,...}}; refusals carry the game's codes (TradeModel.getTradeErrorMessage). */
package com.yy.a.fe.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class TradeEndpoints implements BackendStandIn.Endpoints {

    private static final String GAME = "/1.0/stockGame/";
    private static final String STRATEGY = "/1.0/strategy/";
    private static final String INVEST = "/1.0/invest/byTicket/";
    private final Random random = new Random();

    /** A route of a signed-in user: the uid of the sign. */
    abstract static class UserRoute implements BackendStandIn.Route {
        @Override
        public StandInReply answer(StandInRequest request) throws Exception {
            long uid = request.signedInUid();
            if (uid == 0) {
                return StandInReply.fail(-1, "not signed in");
            }
            try {
                return answer(request, uid);
            } catch (TradeGame.Refusal refusal) {
                return StandInReply.fail(refusal.code, refusal.getMessage());
            }
        }

        abstract StandInReply answer(StandInRequest request, long uid) throws Exception;
    }

    /** A route about any user (uid in the data, else the signed-in one). */
    abstract static class AnyRoute implements BackendStandIn.Route {
        @Override
        public StandInReply answer(StandInRequest request) throws Exception {
            try {
                return answer(request, request.uid());
            } catch (TradeGame.Refusal refusal) {
                return StandInReply.fail(refusal.code, refusal.getMessage());
            }
        }

        abstract StandInReply answer(StandInRequest request, long uid) throws Exception;
    }

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        final TradeGame game;
        try {
            game = TradeGame.load(data);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (BackendStandIn.Endpoints area : BackendStandIn.AREAS) {
            if (area instanceof BackendStandIn.StockArea) {
                game.setStockApi(((BackendStandIn.StockArea) area).stockApi);
            }
        }
        TradeGame.GAMES.put(server, game);
        registerSignUp(server, data, game);
        registerGame(server, game, "api.example");
        registerGame(server, game, "game-api.example");
        registerStrategy(server, game);
        registerRewards(server, game);
        registerInvest(server, data, game);
    }

    // ------------------------------------------------------------------ sign-up

    private void registerSignUp(BackendStandIn server, final StandInData data, final TradeGame game) {
        server.route("api.example", GAME + "getSignUpInfo", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                return signUpInfo(data, game, uid);
            }
        });
        server.route("api.example", GAME + "getUserSignUpInfo", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                return signUpInfo(data, game, uid);
            }
        });
        server.route("api.example", GAME + "sendSignUpSmsAuthCode", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                String phone = request.dataString("phoneNum", "");
                if (!phone.matches("1\\d{10}")) {
                    return StandInReply.fail(-3, "bad phone number");
                }
                data.putSmsCode(phone, String.format("%06d", random.nextInt(1000000)));
                return StandInReply.ok(null);
            }
        });
        server.route("api.example", GAME + "signUp", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                String phone = request.dataString("phoneNum", "");
                String code = request.dataString("smsAuthCode", "");
                JsonObject info = current(data, game, uid);
                if (info.get("status").getAsInt() == 6) {
                    return StandInReply.fail(45, "already signed up");
                }
                if (data.smsCode(phone) == null) {
                    return StandInReply.fail(41, "no sms code sent to this phone");
                }
                if (!code.equals(data.smsCode(phone))) {
                    return StandInReply.fail(40, "wrong sms code");
                }
                data.putSmsCode(phone, null);
                info.addProperty("status", 6);
                info.addProperty("phoneNumber", phone);
                info.addProperty("season", game.season());
                data.putSignUp(uid, info);
                game.join(uid);
                return signUpInfo(data, game, uid);
            }
        });
        server.route("api.example", GAME + "signUpForOldPlayer", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                JsonObject info = data.signUp(uid);
                if (info == null || !info.get("historySigned").getAsBoolean()) {
                    return StandInReply.fail(43, "not an old player");
                }
                info.addProperty("status", 6);
                info.addProperty("season", game.season());
                game.join(uid);
                return signUpInfo(data, game, uid);
            }
        });
    }

    /**
     * the user's sign-up: kept by StandInData (from the data file for its players that have one, e.g. of an earlier
     * season); the data file's other players are signed up
     */
    private static JsonObject current(StandInData data, TradeGame game, long uid) {
        JsonObject info = data.signUp(uid);
        if (info == null) {
            TradeGame.Player seeded = game.isSeeded(uid) ? game.player(uid) : null;
            info = new JsonObject();
            info.addProperty("uid", uid);
            info.addProperty("status", seeded != null ? 6 : 0);
            info.addProperty("sczqStatus", seeded != null && seeded.shipan != null ? 6 : 0);
            info.addProperty("phoneNumber", "");
            info.addProperty("historySigned", false);
            info.addProperty("season", game.season());
        }
        return info;
    }

    private static StandInReply signUpInfo(StandInData data, TradeGame game, long uid) {
        JsonObject info = current(data, game, uid).deepCopy();
        info.addProperty("title", "第" + game.season() + "季炒股大赛");
        JsonArray types = new JsonArray();
        TradeGame.Player player = game.player(uid);
        if (player != null) {
            types.add(1);
            if (player.shipan != null) {
                types.add(2);
            }
        }
        info.add("gameTypes", types);
        JsonObject payload = new JsonObject();
        payload.add("signUpInfo", info);
        return StandInReply.ok(payload);
    }

    // ------------------------------------------------------------------ the game

    private static int[] page(StandInRequest request) {
        JsonElement e = request.data().get("pageReq");
        JsonObject pageReq = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        int start = pageReq.has("startIndex") ? pageReq.get("startIndex").getAsInt() : 0;
        int size = pageReq.has("pageSize") ? pageReq.get("pageSize").getAsInt() : 20;
        return new int[]{Math.max(0, start), Math.max(0, size)};
    }

    private static JsonArray slice(List<JsonObject> list, int[] page) {
        JsonArray array = new JsonArray();
        for (int i = page[0]; i < list.size() && i < page[0] + page[1]; i++) {
            array.add(list.get(i));
        }
        return array;
    }

    private static StandInReply places(TradeGame game, long uid) {
        JsonObject payload = new JsonObject();
        add(payload, "moniWeeklyRank", game.place(uid, TradeGame.MONI_WEEKLY));
        add(payload, "moniMonthlyRank", game.place(uid, TradeGame.MONI_MONTHLY));
        add(payload, "shipanWeeklyRank", game.place(uid, TradeGame.SHIPAN_WEEKLY));
        add(payload, "shipanMonthlyRank", game.place(uid, TradeGame.SHIPAN_MONTHLY));
        TradeGame.Player player = game.player(uid);
        payload.addProperty("strategyId", player == null ? "" : player.moni.strategyId);
        return StandInReply.ok(payload);
    }

    private static void add(JsonObject json, String key, JsonObject value) {
        if (value != null) {
            json.add(key, value);
        }
    }

    private void registerGame(BackendStandIn server, final TradeGame game, String host) {
        server.route(host, GAME + "getRanksByUid", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                return places(game, uid);
            }
        });
        server.route(host, GAME + "getRanksAndStrategyIdOfMoniByUid", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                return places(game, uid);
            }
        });
        server.route(host, GAME + "getGameUserByUid", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                TradeGame.Player player = game.player(uid);
                if (player == null) {
                    return StandInReply.fail(24, "not a player");
                }
                JsonObject payload = new JsonObject();
                payload.add("gameUser", game.gameUser(player));
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "getGamePlayerByUid", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                TradeGame.Player player = game.player(uid);
                if (player == null) {
                    return StandInReply.fail(24, "not a player");
                }
                JsonObject payload = new JsonObject();
                payload.add("player", game.gamePlayer(player));
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "getAllGameTimes", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                payload.addProperty("season", request.dataInt("season", game.season()));
                payload.addProperty("now", game.now());
                payload.add("gameTimes", game.gameTimes());
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "pageDataMoniTrade", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                TradeGame.Player player = game.player(uid);
                if (player == null) {
                    return StandInReply.fail(24, "not a player");
                }
                return trade(game, uid, player.moni, TradeGame.MONI_WEEKLY, TradeGame.MONI_MONTHLY);
            }
        });
        server.route(host, GAME + "pageDataShipanTrade", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                TradeGame.Player player = game.player(uid);
                if (player == null || player.shipan == null) {
                    return StandInReply.fail(24, "no securities account");
                }
                StandInReply reply = trade(game, uid, player.shipan, TradeGame.SHIPAN_WEEKLY, TradeGame.SHIPAN_MONTHLY);
                return reply;
            }
        });
        int[][] lists = {{TradeGame.MONI_WEEKLY}, {TradeGame.MONI_MONTHLY}, {TradeGame.SHIPAN_WEEKLY}, {TradeGame.SHIPAN_MONTHLY}};
        String[] names = {"pageMoniWeeklyRanks", "pageMoniMonthlyRanks", "pageShipanWeeklyRanks", "pageShipanMonthlyRanks"};
        for (int i = 0; i < names.length; i++) {
            final int listType = lists[i][0];
            server.route(host, GAME + names[i], new BackendStandIn.Route() {
                @Override
                public StandInReply answer(StandInRequest request) {
                    JsonObject payload = new JsonObject();
                    payload.add("ranks", slice(game.ranks(listType), page(request)));
                    return StandInReply.ok(payload);
                }
            });
        }
        server.route(host, GAME + "getUserRanksByPage", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                int type = request.dataInt("type", TradeGame.MONI_WEEKLY);
                boolean current = request.data().has("isIncludeCurrentRanks")
                        && request.data().get("isIncludeCurrentRanks").getAsBoolean();
                JsonObject payload = new JsonObject();
                payload.add("ranks", slice(game.results(uid, type, current), page(request)));
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "getTotalNumOfSignUp", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                payload.addProperty("total", game.playerCount());
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "getTotalBonus", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject payload = new JsonObject();
                payload.addProperty("total", game.bonusPool());
                return StandInReply.ok(payload);
            }
        });
        server.route(host, GAME + "pageDataTeamDetails", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                JsonObject team = game.team(request.dataInt("teamId", 0));
                return team == null ? StandInReply.fail(24, "no such team") : StandInReply.ok(game.teamDetail(team));
            }
        });
        server.route(host, GAME + "getGameTeamDetail", new AnyRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                JsonObject team = game.teamOf(uid);
                return team == null ? StandInReply.fail(24, "not in a team") : StandInReply.ok(game.teamDetail(team));
            }
        });
    }

    private static StandInReply trade(TradeGame game, long uid, TradeGame.Account account, int weekly, int monthly) {
        JsonObject payload = new JsonObject();
        payload.add("account", game.accountJson(account));
        payload.add("stat", game.stat(account));
        add(payload, "weeklyRank", game.place(uid, weekly));
        add(payload, "monthlyRank", game.place(uid, monthly));
        add(payload, "total", game.place(uid, monthly));
        return StandInReply.ok(payload);
    }

    // ------------------------------------------------------------------ virtual trading

    private void registerStrategy(BackendStandIn server, final TradeGame game) {
        server.route("game-api.example", STRATEGY + "getStrategyPositionsByStrategyId", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                TradeGame.Account account = game.account(request.dataString("strategyId", ""), uid);
                JsonObject payload = new JsonObject();
                payload.add("positions", game.positions(account));
                payload.add("account", game.accountJson(account));
                return StandInReply.ok(payload);
            }
        });
        server.route("game-api.example", STRATEGY + "getTodayStrategyCommissionsByStatuses", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                TradeGame.Account account = game.account(request.dataString("strategyId", ""), uid);
                List<Integer> statuses = new ArrayList<Integer>();
                JsonElement list = request.data().get("statuses");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement e : list.getAsJsonArray()) {
                        statuses.add(e.getAsInt());
                    }
                }
                boolean asc = request.data().has("isAsc") && request.data().get("isAsc").getAsBoolean();
                return StandInReply.ok(game.commissionsJson(account, statuses, true, false,
                        request.dataString("orderBy", "createTime"), asc));
            }
        });
        server.route("game-api.example", STRATEGY + "addStrategyCommission", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                JsonElement e = request.data().get("strategyCommission");
                if (e == null || !e.isJsonObject()) {
                    return StandInReply.fail(72, "no entrust");
                }
                JsonObject entrust = e.getAsJsonObject();
                TradeGame.Account account = game.account(TradeGame.string(entrust, "strategyId"), uid);
                long amount;
                try {
                    amount = Long.parseLong(TradeGame.string(entrust, "amount").trim());
                } catch (NumberFormatException bad) {
                    return StandInReply.fail(70, "bad amount");
                }
                TradeGame.Commission commission = game.addCommission(account, TradeGame.string(entrust, "stockCode"),
                        amount, entrust.get("price").getAsLong(), entrust.get("type").getAsInt());
                JsonObject payload = new JsonObject();
                payload.add("commission", TradeGame.json(commission));
                return StandInReply.ok(payload);
            }
        });
        server.route("game-api.example", STRATEGY + "cancelStrategyCommission", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                TradeGame.Player player = game.player(uid);
                if (player == null) {
                    return StandInReply.fail(24, "账户不存在");
                }
                game.cancel(player.moni, request.dataLong("commissionId", 0));
                return StandInReply.ok(null);
            }
        });
    }

    // ------------------------------------------------------------------ rewards

    private void registerRewards(BackendStandIn server, final TradeGame game) {
        server.route("api.example", GAME + "pageDataMyRewardDetails", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                long cash = 0;
                JsonArray list = new JsonArray();
                for (TradeGame.Reward reward : game.rewardsOf(uid)) {
                    cash += reward.amount;
                    list.add(TradeGame.json(reward));
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("cashAmount", cash);
                payload.addProperty("ticketAmount", 0);
                payload.addProperty("registered", game.bankAccount(uid) != null);
                payload.add("rewards", list);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", GAME + "getMyRewardDetailsByPage", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                String status = request.dataString("withdrawStatus", "");
                JsonArray list = new JsonArray();
                for (TradeGame.Reward reward : game.rewardsOf(uid)) {
                    if (status.isEmpty() || status.equals(String.valueOf(reward.state))) {
                        list.add(TradeGame.json(reward));
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("rewards", list);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", GAME + "getMyBankAccount", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                JsonObject account = game.bankAccount(uid);
                if (account == null) {
                    return StandInReply.fail(35, "no bank account");
                }
                JsonObject payload = new JsonObject();
                payload.add("bankAccount", account.deepCopy());
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", GAME + "isMyBankAccountRegister", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                JsonObject payload = new JsonObject();
                payload.addProperty("registered", game.bankAccount(uid) != null);
                return StandInReply.ok(payload);
            }
        });
        server.route("api.example", GAME + "registerBankAccount", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                JsonElement account = request.data().get("bankAccount");
                if (account == null || !account.isJsonObject()) {
                    return StandInReply.fail(32, "no bank account");
                }
                game.registerBankAccount(uid, account.getAsJsonObject());
                return StandInReply.ok(null);
            }
        });
        server.route("api.example", GAME + "withdrawRewards", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                game.withdraw(uid, request.dataInt("id", 0));
                return StandInReply.ok(null);
            }
        });
        server.route("api.example", GAME + "isTransferInEnough", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                long missing = game.transferInMissing(uid);
                JsonObject payload = new JsonObject();
                payload.addProperty("enough", missing == 0);
                payload.addProperty("amount", missing / 100.0);
                return StandInReply.ok(payload);
            }
        });
    }

    // ------------------------------------------------------------------ securities account for a reward

    private void registerInvest(BackendStandIn server, final StandInData data, final TradeGame game) {
        server.route("invest.portal.example", INVEST + "getRewardInfo", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                JsonObject payload = new JsonObject();
                payload.addProperty("accountStatus", current(data, game, uid).get("sczqStatus").getAsInt() == 6 ? 6 : 7);
                return StandInReply.ok(payload);
            }
        });
        server.route("invest.portal.example", INVEST + "sendMsgAuthCode", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) {
                String phone = request.dataString("phoneNum", "");
                if (!phone.matches("1\\d{10}")) {
                    return StandInReply.fail(-3, "手机号有误");
                }
                data.putSmsCode(phone, String.format("%06d", random.nextInt(1000000)));
                return StandInReply.ok(null);
            }
        });
        server.route("invest.portal.example", INVEST + "getReward", new UserRoute() {
            @Override
            StandInReply answer(StandInRequest request, long uid) throws TradeGame.Refusal {
                String phone = request.dataString("phoneNum", "");
                String code = request.dataString("msgAuthCode", "");
                if (data.smsCode(phone) == null || !data.smsCode(phone).equals(code)) {
                    return StandInReply.fail(40, "验证码错误");
                }
                if (current(data, game, uid).get("sczqStatus").getAsInt() != 6) {
                    return StandInReply.fail(7, "未开通证券账户");
                }
                JsonObject reward = game.claimInvestReward(uid, request.dataString("rewardType", ""));
                return StandInReply.ok(reward);
            }
        });
    }
}
