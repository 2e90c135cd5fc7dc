/* Part of the backend stand-in (see BackendStandIn, TradeEndpoints): the stock match's state. Each player has a
 * virtual account (and a real securities account for some of the data file's players); entrusts are kept and matched
 * against the stock stand-in's current prices (StockApi: a buy at or above the price, a sell at or below it, deals at
 * the price; the rest waits and is matched again on later requests, or cancelled); cash, frozen cash and holdings
 * follow from the deals, and each deal adds its message for the player (AccountEndpoints). Rank lists order the
 * players by their yield of the week or month; when the clock passes the end of a week (or month), from the one of
 * the game's first request on, it is settled once: its top three get the rewards of the data file and every player's
 * result is kept. Rewards are withdrawn to the bank account the player registered. Money in fen, yields in 1/10000. */
package com.yy.a.fe.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.sdk.shadows.YySdkStandIn;

public class TradeGame {

    static final String FILE = "stubs/server/com/yy/a/fe/server/trade_data.json";
    static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");

    public static final int BUY = 6;
    public static final int SELL = 7;
    public static final int DEALT = 6;
    public static final int CANCELLED = 7;
    public static final int PENDING = 8;

    /** list types of the rank lists (as the app's screens number them) */
    public static final int MONI_WEEKLY = 1;
    public static final int MONI_MONTHLY = 6;
    public static final int SHIPAN_WEEKLY = 2;
    public static final int SHIPAN_MONTHLY = 7;

    /** a refusal: the game server's code and message */
    public static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** a stock's quote: prices in fen */
    static class Quote {
        String code;
        String name;
        long price;
        long lastPrice;
        long upperLimit;
        long lowerLimit;
        boolean suspended;
    }

    static class Holding {
        final String code;
        String name;
        long count;
        long frozen;
        long cost;

        Holding(String code) {
            this.code = code;
        }
    }

    static class Account {
        final String strategyId;
        final long initial;
        long cash;
        long frozenCash;
        long weekStart;
        long monthStart;
        int lastWeekRank;
        int lastMonthRank;
        final Map<String, Holding> holdings = new LinkedHashMap<String, Holding>();

        Account(String strategyId, long initial) {
            this.strategyId = strategyId;
            this.initial = initial;
        }

        Holding holding(String code) {
            Holding holding = holdings.get(code);
            if (holding == null) {
                holding = new Holding(code);
                holdings.put(code, holding);
            }
            return holding;
        }
    }

    static class Commission {
        long id;
        String strategyId;
        String code;
        String name;
        int type;
        int status;
        long price;
        long amount;
        long dealPrice;
        long createTime;
        long dealTime;
        /** the stock's share of the account's assets before and after the deal */
        double positionBefore;
        double positionAfter;
    }

    static class Player {
        long uid;
        String nickName;
        int level;
        long fans;
        String headUrl = "";
        String introduction = "";
        long signUpTime;
        Account moni;
        Account shipan;
        final List<JsonObject> results = new ArrayList<JsonObject>();
    }

    public static class Reward {
        int id;
        long uid;
        String content;
        long amount;
        /** 0: to withdraw, 1: being given out */
        public int state;
        long time;
    }

    /** the game of each running server */
    static final Map<BackendStandIn, TradeGame> GAMES = java.util.Collections.synchronizedMap(
            new java.util.WeakHashMap<BackendStandIn, TradeGame>());

    /** the game a server keeps (tests read it and set its clock) */
    public static TradeGame of(BackendStandIn server) {
        return GAMES.get(server);
    }

    private final JsonObject root;
    private final StandInData data;
    private StockApi stockApi;
    private final Map<Long, Player> players = new LinkedHashMap<Long, Player>();
    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private final Map<String, Player> owners = new HashMap<String, Player>();
    private final List<Commission> commissions = new ArrayList<Commission>();
    private final List<Reward> rewards = new ArrayList<Reward>();
    private final Map<Long, JsonObject> bankAccounts = new HashMap<Long, JsonObject>();
    private final Map<String, Boolean> claimed = new HashMap<String, Boolean>();
    private long nextCommissionId = 1;
    private int nextRewardId = 1;
    /** the start of the week and month the game is in (0 until its first request) */
    private long weekOf;
    private long monthOf;
    private Long clock;

    public TradeGame(JsonObject root, StandInData data) {
        this.root = root;
        this.data = data;
        long week = startOfWeek(now());
        for (JsonElement e : root.getAsJsonArray("players")) {
            JsonObject json = e.getAsJsonObject();
            Player player = new Player();
            player.uid = json.get("uid").getAsLong();
            player.nickName = json.get("nickName").getAsString();
            player.level = json.get("level").getAsInt();
            player.fans = json.get("fans").getAsLong();
            player.headUrl = string(json, "headUrl");
            player.introduction = string(json, "introduction");
            player.signUpTime = 0;
            player.moni = seededAccount("moni-" + player.uid, initialCapital(), json.get("cash").getAsLong(),
                    json.get("weekStartAssets").getAsLong(), json.get("monthStartAssets").getAsLong(),
                    json.getAsJsonArray("positions"));
            if (json.has("sczq") && json.get("sczq").getAsBoolean()) {
                player.shipan = seededAccount("shipan-" + player.uid, json.get("shipanInitial").getAsLong(),
                        json.get("shipanCash").getAsLong(), json.get("shipanWeekStartAssets").getAsLong(),
                        json.get("shipanMonthStartAssets").getAsLong(), json.getAsJsonArray("shipanPositions"));
            }
            if (json.has("results")) {
                for (JsonElement r : json.getAsJsonArray("results")) {
                    JsonObject result = r.getAsJsonObject().deepCopy();
                    int weeksAgo = result.has("weeksAgo") ? result.remove("weeksAgo").getAsInt() : 1;
                    result.addProperty("uid", player.uid);
                    result.addProperty("nickName", player.nickName);
                    result.addProperty("time", closeOfWeek(week - weeksAgo * 7L * 24 * 3600 * 1000));
                    player.results.add(result);
                }
            }
            if (json.has("signUp")) {
                JsonObject signUp = json.getAsJsonObject("signUp").deepCopy();
                signUp.addProperty("uid", player.uid);
                data.putSignUp(player.uid, signUp);
            }
            addPlayer(player);
        }
    }

    /** trade_data.json from the project (the working directory of Maven's runs), else from the class path */
    public static TradeGame load(StandInData data) throws IOException {
        File file = new File(System.getProperty("user.dir"), FILE);
        InputStream in = file.isFile() ? new FileInputStream(file) : TradeGame.class.getResourceAsStream("trade_data.json");
        if (in == null) {
            throw new IOException("no " + FILE);
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return new TradeGame(JsonParser.parseReader(reader).getAsJsonObject(), data);
        } finally {
            reader.close();
        }
    }

    /** the stock stand-in the prices come from */
    public synchronized void setStockApi(StockApi stockApi) {
        this.stockApi = stockApi;
    }

    /** sets "now" (ms) for the game's weeks; null: the real time */
    public synchronized void setClock(Long now) {
        clock = now;
    }

    synchronized long now() {
        return clock != null ? clock : System.currentTimeMillis();
    }

    /** sets "now" (ms) for the game and for the prices it reads from the stock stand-in; null: the real time */
    public synchronized void setTime(Long now) {
        clock = now;
        if (stockApi != null) {
            stockApi.setClock(now);
        }
    }

    private Account seededAccount(String strategyId, long initial, long cash, long weekStart, long monthStart,
            JsonArray positions) {
        Account account = new Account(strategyId, initial);
        account.cash = cash;
        account.weekStart = weekStart;
        account.monthStart = monthStart;
        for (JsonElement p : positions) {
            JsonObject position = p.getAsJsonObject();
            Holding holding = account.holding(position.get("code").getAsString());
            holding.count = position.get("count").getAsLong();
            holding.cost = position.get("cost").getAsLong();
        }
        return account;
    }

    private void addPlayer(Player player) {
        players.put(player.uid, player);
        accounts.put(player.moni.strategyId, player.moni);
        owners.put(player.moni.strategyId, player);
        if (player.shipan != null) {
            accounts.put(player.shipan.strategyId, player.shipan);
            owners.put(player.shipan.strategyId, player);
        }
    }

    long initialCapital() {
        return root.get("initialCapital").getAsLong();
    }

    public int season() {
        return root.get("season").getAsInt();
    }

    // ------------------------------------------------------------------ players

    public synchronized Player player(long uid) {
        return players.get(uid);
    }

    public synchronized boolean isSeeded(long uid) {
        Player player = players.get(uid);
        return player != null && player.signUpTime == 0;
    }

    /** a signed-up user becomes a player with a new virtual account, named as the sign-in server names him */
    public synchronized Player join(long uid) {
        Player player = players.get(uid);
        if (player == null) {
            player = new Player();
            player.uid = uid;
            JsonObject user = data.user(uid);
            YySdkStandIn account = YySdkStandIn.get();
            player.nickName = user != null && user.has("nickName") ? user.get("nickName").getAsString()
                    : account.uid() == uid ? account.nick() : "选手" + (uid % 100000);
            player.level = 1;
            player.signUpTime = now();
            player.moni = freshAccount("moni-" + uid);
            addPlayer(player);
        }
        return player;
    }

    /**
     * the user signed up with the phone for this season (as the signUp request does once the SMS code is right), as the
     * sign-up info answers it (no securities account yet); the user joins the game
     */
    public synchronized Player signUp(long uid, String phone) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        info.addProperty("status", 6);
        info.addProperty("sczqStatus", 0);
        info.addProperty("phoneNumber", phone);
        info.addProperty("historySigned", false);
        info.addProperty("season", season());
        data.putSignUp(uid, info);
        return join(uid);
    }

    /** a new account with the initial capital, all of it cash */
    private Account freshAccount(String strategyId) {
        long initial = initialCapital();
        Account account = new Account(strategyId, initial);
        account.cash = initial;
        account.weekStart = initial;
        account.monthStart = initial;
        return account;
    }

    public synchronized int playerCount() {
        return players.size();
    }

    public synchronized long bonusPool() {
        return root.get("bonusPool").getAsLong();
    }

    public synchronized JsonObject gameUser(Player player) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", player.uid);
        json.addProperty("strategyId", player.moni.strategyId);
        json.addProperty("shipanStrategyId", player.shipan == null ? "" : player.shipan.strategyId);
        json.addProperty("nickName", player.nickName);
        json.addProperty("season", season());
        json.addProperty("level", player.level);
        return json;
    }

    public synchronized JsonObject gamePlayer(Player player) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", player.uid);
        json.addProperty("nickName", player.nickName);
        json.addProperty("level", player.level);
        return json;
    }

    public synchronized JsonArray gameTimes() {
        JsonArray times = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("gameTimes")) {
            JsonObject time = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.addProperty("type", time.get("type").getAsInt());
            json.addProperty("open", time.get("open").getAsInt());
            json.addProperty("startTime", parseDay(time.get("start").getAsString()));
            json.addProperty("endTime", parseDay(time.get("end").getAsString()));
            times.add(json);
        }
        return times;
    }

    // ------------------------------------------------------------------ prices

    /** the stock's quote from the stock stand-in, or null for an unknown code */
    synchronized Quote quote(String code) {
        if (stockApi == null || code == null) {
            return null;
        }
        String query;
        try {
            query = "data=" + URLEncoder.encode("{\"stockCodeList\":[\"" + code + "\"]}", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        StockApi.Response response = stockApi.handle("stock-api.example", "/1.0/stock/getStockBasicInfo", query);
        JsonObject answer = JsonParser.parseString(new String(response.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject payload = answer.has("data") ? answer.getAsJsonObject("data") : answer;
        JsonArray list = payload.getAsJsonArray("stockBasicInfoList");
        if (list == null || list.size() == 0) {
            return null;
        }
        JsonObject info = list.get(0).getAsJsonObject();
        Quote quote = new Quote();
        quote.code = code;
        quote.name = string(info, "stockName");
        quote.price = fen(info.get("currentPrice").getAsDouble());
        quote.lastPrice = fen(info.get("lastPrice").getAsDouble());
        quote.upperLimit = fen(info.get("upperLimit").getAsDouble());
        quote.lowerLimit = fen(info.get("lowerLimit").getAsDouble());
        quote.suspended = info.has("specialType") && info.get("specialType").getAsInt() == 9;
        return quote;
    }

    static long fen(double yuan) {
        return Math.round(yuan * 100);
    }

    /**
     * the change of the market index (the data file's index stocks), 1/10000: today's (since 0), else from the close of
     * the last trading day before the day since (a week's or month's first day)
     */
    synchronized long indexRate(long since) {
        long sum = 0;
        int count = 0;
        for (JsonElement e : root.getAsJsonArray("indexStocks")) {
            Quote quote = quote(e.getAsString());
            long last = quote == null ? 0 : since == 0 ? quote.lastPrice : closeBefore(quote.code, since);
            if (last > 0) {
                sum += Math.round((quote.price - last) * 10000.0 / last);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** the stock's price at the close (15:00) of the last trading day before the day, fen */
    private long closeBefore(String code, long day) {
        synchronized (stockApi) {
            Long clock = stockApi.clock;
            stockApi.setClock(StockApi.previousTradingDay(day) + 15L * 3600 * 1000);
            Quote quote = quote(code);
            stockApi.setClock(clock);
            return quote == null ? 0 : quote.price;
        }
    }

    synchronized long marketValue(Account account) {
        long value = 0;
        for (Holding holding : account.holdings.values()) {
            if (holding.count > 0) {
                Quote quote = quote(holding.code);
                value += holding.count * (quote == null ? 0 : quote.price);
            }
        }
        return value;
    }

    synchronized long assets(Account account) {
        return account.cash + marketValue(account);
    }

    // ------------------------------------------------------------------ entrusts

    /** the account of the strategy (anyone's, as a strategy page shows it), or null */
    public synchronized Account accountOf(String strategyId) {
        return accounts.get(strategyId);
    }

    /** the account of the strategy, when it is the user's */
    public synchronized Account account(String strategyId, long uid) throws Refusal {
        Account account = accounts.get(strategyId);
        Player owner = owners.get(strategyId);
        if (account == null || owner == null || owner.uid != uid) {
            throw new Refusal(24, "账户不存在");
        }
        return account;
    }

    /** a buy (6) or sell (7) entrust; price in fen. Dealt at once when the price allows. */
    public synchronized Commission addCommission(Account account, String code, long amount, long price, int type)
            throws Refusal {
        sync();
        Quote quote = quote(code);
        if (quote == null || quote.suspended) {
            throw new Refusal(21, "股票停牌");
        }
        if (price < quote.lowerLimit || price > quote.upperLimit) {
            throw new Refusal(28, "买卖价格超出涨停跌停范围");
        }
        if (amount <= 0 || amount > 1000000) {
            throw new Refusal(70, "委托成交量超出限制");
        }
        if (type == BUY) {
            if (amount % 100 != 0) {
                throw new Refusal(25, "股票买卖限制");
            }
            long money = price * amount;
            if (money > account.cash - account.frozenCash) {
                throw new Refusal(29, "账户资金不足");
            }
            Holding held = account.holdings.get(code);
            long heldValue = held == null ? 0 : held.count * quote.price;
            if ((heldValue + amount * price) * 100 > assets(account) * 40) {
                throw new Refusal(30, "股票持仓比重超过40%");
            }
            account.frozenCash += money;
        } else if (type == SELL) {
            Holding held = account.holdings.get(code);
            long available = held == null ? 0 : held.count - held.frozen;
            if (amount > available) {
                throw new Refusal(40, "卖单股票不足");
            }
            if ((held.count - amount) % 100 != 0) {
                throw new Refusal(71, "买卖后剩余的股票数量不是100的倍数");
            }
            held.frozen += amount;
        } else {
            throw new Refusal(72, "bad type");
        }
        Commission commission = new Commission();
        commission.id = nextCommissionId++;
        commission.strategyId = account.strategyId;
        commission.code = code;
        commission.name = quote.name;
        commission.type = type;
        commission.status = PENDING;
        commission.price = price;
        commission.amount = amount;
        commission.createTime = now();
        commissions.add(commission);
        match(commission, quote);
        return commission;
    }

    /** cancels a pending entrust of the account */
    public synchronized void cancel(Account account, long commissionId) throws Refusal {
        sync();
        for (Commission commission : commissions) {
            if (commission.id == commissionId && commission.strategyId.equals(account.strategyId)) {
                if (commission.status == DEALT) {
                    throw new Refusal(50, "已经成交");
                }
                if (commission.status != PENDING) {
                    throw new Refusal(51, "撤单无效");
                }
                commission.status = CANCELLED;
                commission.dealTime = now();
                release(account, commission);
                return;
            }
        }
        throw new Refusal(51, "撤单无效");
    }

    private void release(Account account, Commission commission) {
        if (commission.type == BUY) {
            account.frozenCash -= commission.price * commission.amount;
        } else {
            account.holding(commission.code).frozen -= commission.amount;
        }
    }

    /** deals the entrust when the stock's price allows it; the deal's message goes to its player's message center */
    private void match(Commission commission, Quote quote) {
        if (commission.status != PENDING || quote == null || quote.suspended) {
            return;
        }
        boolean deal = commission.type == BUY ? commission.price >= quote.price : commission.price <= quote.price;
        if (!deal) {
            return;
        }
        Account account = accounts.get(commission.strategyId);
        release(account, commission);
        long money = quote.price * commission.amount;
        Holding holding = account.holding(commission.code);
        long assets = assets(account);
        commission.positionBefore = assets == 0 ? 0 : holding.count * quote.price / (double) assets;
        holding.name = commission.name;
        if (commission.type == BUY) {
            account.cash -= money;
            holding.count += commission.amount;
            holding.cost += money;
        } else {
            account.cash += money;
            long costPart = holding.count == 0 ? 0 : holding.cost * commission.amount / holding.count;
            holding.cost -= costPart;
            holding.count -= commission.amount;
            if (holding.count == 0) {
                account.holdings.remove(commission.code);
            }
        }
        commission.positionAfter = assets == 0 ? 0 : holding.count * quote.price / (double) assets;
        commission.status = DEALT;
        commission.dealPrice = quote.price;
        commission.dealTime = now();
        JsonObject detail = new JsonObject();
        detail.addProperty("type", commission.type);
        detail.addProperty("stockCode", commission.code);
        detail.addProperty("stockName", commission.name);
        detail.addProperty("price", commission.dealPrice / 100.0);
        detail.addProperty("volume", commission.amount);
        detail.addProperty("status", "已成交");
        AccountEndpoints.current().pushMessage(owners.get(commission.strategyId).uid, "commissionDealed",
                (commission.type == BUY ? "买入成交 " : "卖出成交 ") + commission.name, detail);
    }

    /**
     * settles each week and month that ended, in order, each at its own close (before new prices deal in it); matches
     * the waiting entrusts
     */
    public synchronized void sync() {
        long now = now();
        if (weekOf == 0) {
            weekOf = startOfWeek(now);
            monthOf = startOfMonth(now);
        }
        while (startOfWeek(now) > weekOf) {
            settleWeek();
        }
        while (startOfMonth(now) > monthOf) {
            settleMonth();
        }
        Map<String, Quote> quotes = new HashMap<String, Quote>();
        for (Commission commission : commissions) {
            if (commission.status == PENDING) {
                Quote quote = quotes.get(commission.code);
                if (quote == null) {
                    quote = quote(commission.code);
                    quotes.put(commission.code, quote);
                }
                match(commission, quote);
            }
        }
    }

    /** the account's entrusts with one of the statuses (all when none), of today and/or of earlier days */
    public synchronized List<Commission> commissions(Account account, List<Integer> statuses, boolean today,
            boolean before, String orderBy, boolean asc) {
        sync();
        long dayStart = startOfDay(now());
        List<Commission> list = new ArrayList<Commission>();
        for (Commission commission : commissions) {
            boolean ofToday = commission.createTime >= dayStart;
            if (commission.strategyId.equals(account.strategyId) && (ofToday ? today : before)
                    && (statuses.isEmpty() || statuses.contains(commission.status))) {
                list.add(commission);
            }
        }
        final boolean byDeal = "dealTime".equals(orderBy);
        Comparator<Commission> order = new Comparator<Commission>() {
            @Override
            public int compare(Commission a, Commission b) {
                long ta = byDeal ? a.dealTime : a.createTime;
                long tb = byDeal ? b.dealTime : b.createTime;
                return ta != tb ? Long.compare(ta, tb) : Long.compare(a.id, b.id);
            }
        };
        Collections.sort(list, asc ? order : Collections.reverseOrder(order));
        return list;
    }

    static JsonObject json(Commission commission) {
        JsonObject json = new JsonObject();
        json.addProperty("commissionId", commission.id);
        json.addProperty("strategyId", commission.strategyId);
        json.addProperty("stockCode", commission.code);
        json.addProperty("stockName", commission.name);
        json.addProperty("type", commission.type);
        json.addProperty("status", commission.status);
        json.addProperty("price", commission.status == DEALT ? commission.dealPrice : commission.price);
        json.addProperty("entrustPrice", commission.price);
        json.addProperty("amount", commission.amount);
        json.addProperty("dealMoney", commission.status == DEALT ? commission.dealPrice * commission.amount : 0);
        json.addProperty("createTime", commission.createTime);
        json.addProperty("dealTime", commission.status == DEALT ? commission.dealTime : 0);
        json.addProperty("positionBefore", commission.positionBefore);
        json.addProperty("positionAfter", commission.positionAfter);
        return json;
    }

    /** the account's entrusts as their list answers them ({"commissions": [...]}), chosen as commissions(...) does */
    public synchronized JsonObject commissionsJson(Account account, List<Integer> statuses, boolean today,
            boolean before, String orderBy, boolean asc) {
        JsonArray array = new JsonArray();
        for (Commission commission : commissions(account, statuses, today, before, orderBy, asc)) {
            array.add(json(commission));
        }
        JsonObject payload = new JsonObject();
        payload.add("commissions", array);
        return payload;
    }

    /**
     * the account's yield of today as a strategy page reads it (fen; rates in 1/10000): its holdings at today's
     * prices against yesterday's close, what was bought or sold today at its deal price
     */
    public synchronized JsonObject todayYield(Account account) {
        sync();
        long value = 0;
        for (Holding holding : account.holdings.values()) {
            Quote quote = quote(holding.code);
            value += quote == null ? 0 : holding.count * (quote.price - quote.lastPrice);
        }
        long dayStart = startOfDay(now());
        for (Commission commission : commissions) {
            if (commission.strategyId.equals(account.strategyId) && commission.status == DEALT
                    && commission.dealTime >= dayStart) {
                Quote quote = quote(commission.code);
                long last = quote == null ? commission.dealPrice : quote.lastPrice;
                long change = commission.amount * (commission.dealPrice - last);
                value += commission.type == BUY ? -change : change;
            }
        }
        long assets = assets(account);
        JsonObject json = new JsonObject();
        json.addProperty("time", now());
        json.addProperty("yieldValue", value);
        json.addProperty("yieldRate", assets == value ? 0 : Math.round(value * 10000.0 / (assets - value)));
        json.addProperty("positionRate", assets == 0 ? 0 : Math.round(marketValue(account) * 10000.0 / assets));
        return json;
    }

    public synchronized JsonArray positions(Account account) {
        sync();
        JsonArray list = new JsonArray();
        for (Holding holding : account.holdings.values()) {
            if (holding.count <= 0) {
                continue;
            }
            Quote quote = quote(holding.code);
            long price = quote == null ? 0 : quote.price;
            JsonObject json = new JsonObject();
            json.addProperty("stockCode", holding.code);
            json.addProperty("stockName", quote != null ? quote.name : holding.name);
            json.addProperty("count", holding.count);
            json.addProperty("availableCount", holding.count - holding.frozen);
            json.addProperty("costPrice", holding.cost / holding.count);
            json.addProperty("currentPrice", price);
            json.addProperty("marketValue", price * holding.count);
            json.addProperty("earnings", price * holding.count - holding.cost);
            json.addProperty("earningsRatio", holding.cost == 0 ? 0 : (price * holding.count - holding.cost) / (double) holding.cost);
            list.add(json);
        }
        return list;
    }

    /** the account as TradeAccount reads it */
    public synchronized JsonObject accountJson(Account account) {
        long market = marketValue(account);
        long total = account.cash + market;
        long cost = 0;
        for (Holding holding : account.holdings.values()) {
            cost += holding.cost;
        }
        double rate = (total - account.initial) / (double) account.initial;
        JsonObject json = new JsonObject();
        json.addProperty("strategyId", account.strategyId);
        json.addProperty("totalAssets", total);
        json.addProperty("availableCapital", account.cash - account.frozenCash);
        json.addProperty("marketValue", market);
        json.addProperty("cost", cost);
        json.addProperty("earnings", total - account.initial);
        json.addProperty("earningsRate", rate);
        json.addProperty("totalRate", Math.round(rate * 10000));
        json.addProperty("syncExponent", rate - indexRate(0) / 10000.0);
        json.addProperty("currentPosition", total == 0 ? 0 : market / (double) total);
        return json;
    }

    /** counts of the account's trading: stocks held, deals, past periods with a positive yield */
    public synchronized JsonObject stat(Account account) {
        int deals = 0;
        int wins = 0;
        for (Commission commission : commissions) {
            if (commission.strategyId.equals(account.strategyId) && commission.status == DEALT) {
                deals++;
            }
        }
        for (JsonObject result : resultsOf(owners.get(account.strategyId))) {
            if (result.get("earningsRate").getAsLong() > 0) {
                wins++;
            }
        }
        int held = 0;
        for (Holding holding : account.holdings.values()) {
            if (holding.count > 0) {
                held++;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("holdCount", held);
        json.addProperty("dealCount", deals);
        json.addProperty("winCount", wins);
        return json;
    }

    // ------------------------------------------------------------------ ranks

    /**
     * a rank list: the players signed up for this season, ordered by the period's yield, best first (earlier sign-up
     * first on a tie)
     */
    public synchronized List<JsonObject> ranks(final int listType) {
        sync();
        final boolean weekly = listType == MONI_WEEKLY || listType == SHIPAN_WEEKLY;
        final boolean shipan = listType == SHIPAN_WEEKLY || listType == SHIPAN_MONTHLY;
        long index = indexRate(weekly ? startOfWeek(now()) : startOfMonth(now()));   // settling: the period's close
        List<Object[]> rows = new ArrayList<Object[]>();
        for (Player player : players.values()) {
            Account account = shipan ? player.shipan : player.moni;
            JsonObject signUp = data.signUp(player.uid);
            if (account == null || signUp != null && signUp.get("status").getAsInt() != 6) {
                continue;
            }
            long assets = assets(account);
            long start = weekly ? account.weekStart : account.monthStart;
            long rate = start == 0 ? 0 : Math.round((assets - start) * 10000.0 / start);
            rows.add(new Object[]{player, account, assets, start, rate});
        }
        Collections.sort(rows, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                int byRate = Long.compare((Long) b[4], (Long) a[4]);
                return byRate != 0 ? byRate : Long.compare(((Player) a[0]).signUpTime, ((Player) b[0]).signUpTime);
            }
        });
        List<JsonObject> list = new ArrayList<JsonObject>();
        int rank = 0;
        for (Object[] row : rows) {
            Player player = (Player) row[0];
            Account account = (Account) row[1];
            rank++;
            JsonObject json = new JsonObject();
            json.addProperty("uid", player.uid);
            json.addProperty("nickName", player.nickName);
            json.addProperty("headUrl", player.headUrl);
            json.addProperty("introduction", player.introduction);
            json.addProperty("type", listType);
            json.addProperty("rank", rank);
            json.addProperty("lastRank", weekly ? account.lastWeekRank : account.lastMonthRank);
            json.addProperty("time", weekly ? closeOfWeek(now()) : now());
            json.addProperty("totalAsset", (Long) row[2]);
            json.addProperty("totalEarnings", (Long) row[2] - (Long) row[3]);
            json.addProperty("earningsRate", (Long) row[4]);
            json.addProperty("indexRate", index);
            json.addProperty("overDapan", (Long) row[4] - index);
            json.addProperty("tradeCount", dealCount(account));
            json.addProperty("fansNum", player.fans);
            json.addProperty("playNum", player.results.size());
            json.addProperty("activeStatus", 1);
            list.add(json);
        }
        return list;
    }

    private int dealCount(Account account) {
        int deals = 0;
        for (Commission commission : commissions) {
            if (commission.strategyId.equals(account.strategyId) && commission.status == DEALT) {
                deals++;
            }
        }
        return deals;
    }

    /** the player's place in a rank list, or null */
    public synchronized JsonObject place(long uid, int listType) {
        for (JsonObject row : ranks(listType)) {
            if (row.get("uid").getAsLong() == uid) {
                return row;
            }
        }
        return null;
    }

    /** the player's past results of a list type, newest first, with the current period's place first when asked */
    public synchronized List<JsonObject> results(long uid, int listType, boolean includeCurrent) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        if (includeCurrent) {
            JsonObject current = place(uid, listType);
            if (current != null) {
                list.add(current);
            }
        }
        List<JsonObject> past = new ArrayList<JsonObject>();
        for (JsonObject result : resultsOf(players.get(uid))) {
            if (result.get("type").getAsInt() == listType) {
                past.add(result);
            }
        }
        Collections.sort(past, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong());
            }
        });
        list.addAll(past);
        return list;
    }

    private static List<JsonObject> resultsOf(Player player) {
        return player == null ? new ArrayList<JsonObject>() : player.results;
    }

    /**
     * ends the week at its own closing prices (the stock stand-in's clock at the week's close meanwhile): the top three
     * of the virtual weekly list are rewarded, each player's result kept
     */
    private void settleWeek() {
        long ended = closeOfWeek(weekOf);
        weekOf = startOfWeek(weekOf + 7L * 24 * 3600 * 1000);
        settleAt(ended, MONI_WEEKLY, true, SHIPAN_WEEKLY);
    }

    /** ends the month at its own last close (the last trading day's 15:00, the stock stand-in's clock meanwhile) */
    private void settleMonth() {
        monthOf = startOfMonth(monthOf + 32L * 24 * 3600 * 1000);
        long ended = StockApi.previousTradingDay(monthOf) + 15L * 3600 * 1000;
        settleAt(ended, MONI_MONTHLY, false, SHIPAN_MONTHLY);
    }

    /**
     * settles a period's virtual and real lists at its close (the game's and the stock stand-in's clocks there
     * meanwhile, so the periods after it wait for their own turn)
     */
    private void settleAt(long ended, int moniList, boolean reward, int shipanList) {
        synchronized (stockApi) {
            Long clock = stockApi.clock;
            Long game = this.clock;
            setTime(ended);
            settle(moniList, reward, ended);
            settle(shipanList, false, ended);
            this.clock = game;
            stockApi.setClock(clock);
        }
    }

    /** keeps each player's result of the list (and the rewards), dated in the week or month that ended */
    private void settle(int listType, boolean reward, long ended) {
        List<JsonObject> ranks = ranks(listType);
        boolean weekly = listType == MONI_WEEKLY || listType == SHIPAN_WEEKLY;
        boolean shipan = listType == SHIPAN_WEEKLY || listType == SHIPAN_MONTHLY;
        for (JsonObject row : ranks) {
            Player player = players.get(row.get("uid").getAsLong());
            Account account = shipan ? player.shipan : player.moni;
            JsonObject result = new JsonObject();
            for (String key : new String[]{"uid", "nickName", "type", "rank", "lastRank", "earningsRate", "indexRate",
                    "totalEarnings"}) {
                result.add(key, row.get(key));
            }
            result.addProperty("time", ended);
            player.results.add(result);
            int rank = row.get("rank").getAsInt();
            long assets = row.get("totalAsset").getAsLong();
            if (weekly) {
                account.lastWeekRank = rank;
                account.weekStart = assets;
            } else {
                account.lastMonthRank = rank;
                account.monthStart = assets;
            }
            if (reward) {
                for (JsonElement e : root.getAsJsonArray("weeklyRewards")) {
                    JsonObject rule = e.getAsJsonObject();
                    if (rule.get("rank").getAsInt() == rank) {
                        Reward r = new Reward();
                        r.id = nextRewardId++;
                        r.uid = player.uid;
                        r.content = rule.get("content").getAsString();
                        r.amount = rule.get("amount").getAsLong();
                        r.state = 0;
                        r.time = ended;
                        rewards.add(r);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ rewards and bank accounts

    public synchronized List<Reward> rewardsOf(long uid) {
        sync();
        List<Reward> list = new ArrayList<Reward>();
        for (Reward reward : rewards) {
            if (reward.uid == uid) {
                list.add(reward);
            }
        }
        return list;
    }

    static JsonObject json(Reward reward) {
        JsonObject json = new JsonObject();
        json.addProperty("id", reward.id);
        json.addProperty("type", 1);
        json.addProperty("contentType", 0);
        json.addProperty("withdrawStatus", reward.state);
        json.addProperty("content", reward.content);
        json.addProperty("description", reward.content);
        json.addProperty("amount", reward.amount);
        json.addProperty("time", reward.time);
        return json;
    }

    public synchronized JsonObject bankAccount(long uid) {
        return bankAccounts.get(uid);
    }

    public synchronized void registerBankAccount(long uid, JsonObject account) throws Refusal {
        String name = string(account, "userName").trim();
        String bank = string(account, "bankName").trim();
        String branch = string(account, "bankInitAccountName").trim();
        String number = string(account, "bankAccountNumber").replace(" ", "");
        String id = string(account, "idCardNumber").replace(" ", "");
        if (name.isEmpty() || bank.isEmpty() || branch.isEmpty()) {
            throw new Refusal(32, "开户信息不完整");
        }
        if (!number.matches("\\d{12,19}")) {
            throw new Refusal(33, "银行卡号有误");
        }
        if (!id.matches("\\d{17}[\\dXx]")) {
            throw new Refusal(34, "身份证号有误");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("uid", uid);
        stored.addProperty("userName", name);
        stored.addProperty("bankName", bank);
        stored.addProperty("bankInitAccountName", branch);
        stored.addProperty("bankAccountNumber", number);
        stored.addProperty("idCardNumber", id);
        bankAccounts.put(uid, stored);
    }

    /** a reward to withdraw goes out to the registered bank account (state 1: being given out) */
    public synchronized void withdraw(long uid, int rewardId) throws Refusal {
        if (!bankAccounts.containsKey(uid)) {
            throw new Refusal(35, "未登记银行账户");
        }
        for (Reward reward : rewards) {
            if (reward.id == rewardId && reward.uid == uid) {
                if (reward.state != 0) {
                    throw new Refusal(36, "奖励已提现");
                }
                reward.state = 1;
                return;
            }
        }
        throw new Refusal(37, "奖励不存在");
    }

    /**
     * money still to transfer into the securities account before withdrawing (fen): the rewards to withdraw ask as much
     * money in the player's securities account (what was transferred in: its initial funds), none without one
     */
    public synchronized long transferInMissing(long uid) {
        long missing = 0;
        for (Reward reward : rewardsOf(uid)) {
            if (reward.state == 0) {
                missing += reward.amount;
            }
        }
        Player player = players.get(uid);
        return Math.max(0, missing - (player == null || player.shipan == null ? 0 : player.shipan.initial));
    }

    /** a reward for the securities account, claimed once per user and type */
    public synchronized JsonObject claimInvestReward(long uid, String rewardType) throws Refusal {
        String key = uid + "/" + rewardType;
        if (claimed.containsKey(key)) {
            throw new Refusal(13, "已经领取过奖励");
        }
        JsonObject rules = root.has("investRewards") ? root.getAsJsonObject("investRewards") : new JsonObject();
        JsonObject rule = rules.has(rewardType) ? rules.getAsJsonObject(rewardType) : null;
        if (rule == null) {
            throw new Refusal(14, "没有这项奖励");
        }
        claimed.put(key, true);
        return rule.deepCopy();
    }

    // ------------------------------------------------------------------ teams

    public synchronized JsonObject team(int teamId) {
        for (JsonElement e : root.getAsJsonArray("teams")) {
            if (e.getAsJsonObject().get("teamId").getAsInt() == teamId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized JsonObject teamOf(long uid) {
        for (JsonElement e : root.getAsJsonArray("teams")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsLong() == uid) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** a team with its teacher, strategy, place among the teams (by its members' average weekly yield) and members */
    public synchronized JsonObject teamDetail(JsonObject team) {
        List<JsonObject> weekly = ranks(MONI_WEEKLY);
        Map<Long, JsonObject> byUid = new HashMap<Long, JsonObject>();
        for (JsonObject row : weekly) {
            byUid.put(row.get("uid").getAsLong(), row);
        }
        List<long[]> teamRates = new ArrayList<long[]>();
        for (JsonElement e : root.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            teamRates.add(new long[]{t.get("teamId").getAsLong(), teamRate(t, byUid)});
        }
        Collections.sort(teamRates, new Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Long.compare(b[1], a[1]);
            }
        });
        int teamRank = 0;
        for (int i = 0; i < teamRates.size(); i++) {
            if (teamRates.get(i)[0] == team.get("teamId").getAsLong()) {
                teamRank = i + 1;
            }
        }
        JsonArray members = new JsonArray();
        long earnings = 0;
        long best = 0;
        int wins = 0;
        for (JsonObject row : weekly) {
            for (JsonElement m : team.getAsJsonArray("members")) {
                if (m.getAsLong() == row.get("uid").getAsLong()) {
                    JsonObject member = row.deepCopy();
                    member.addProperty("rank", members.size() + 1);
                    members.add(member);
                    long e = row.get("totalEarnings").getAsLong();
                    earnings += e;
                    best = Math.max(best, e);
                    if (e > 0) {
                        wins++;
                    }
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("teamId", team.get("teamId").getAsInt());
        info.addProperty("teamName", string(team, "teamName"));
        info.addProperty("teamIntro", string(team, "teamIntro"));
        info.addProperty("strategyId", team.getAsJsonObject("strategy").get("strategyId").getAsString());
        info.addProperty("nickName", string(team, "teacherName"));
        info.addProperty("teacherName", string(team, "teacherName"));
        info.addProperty("portraitUrl", string(team, "teacherPortrait"));
        info.addProperty("teacherPortrait", string(team, "teacherPortrait"));
        info.addProperty("memberLimit", team.get("memberLimit").getAsInt());
        JsonObject strategy = team.getAsJsonObject("strategy").deepCopy();
        JsonObject teacher = new JsonObject();
        teacher.addProperty("uid", team.get("teacherUid").getAsLong());
        teacher.addProperty("name", string(team, "teacherName"));
        teacher.addProperty("nickName", string(team, "teacherName"));
        strategy.add("teacher", teacher);
        JsonObject rank = new JsonObject();
        rank.addProperty("teamId", team.get("teamId").getAsInt());
        rank.addProperty("nickName", string(team, "teamName"));
        rank.addProperty("rank", teamRank);
        rank.addProperty("lastRank", 0);
        rank.addProperty("earningsRate", teamRate(team, byUid));
        rank.addProperty("totalEarnings", earnings);
        rank.addProperty("optimumProfit", best);
        rank.addProperty("winCount", wins);
        rank.addProperty("memberLimit", team.get("memberLimit").getAsInt());
        JsonObject detail = new JsonObject();
        detail.add("team", info);
        detail.add("strategy", strategy);
        detail.add("rank", rank);
        detail.add("members", members);
        return detail;
    }

    private static long teamRate(JsonObject team, Map<Long, JsonObject> byUid) {
        long sum = 0;
        int count = 0;
        for (JsonElement m : team.getAsJsonArray("members")) {
            JsonObject row = byUid.get(m.getAsLong());
            if (row != null) {
                sum += row.get("earningsRate").getAsLong();
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    // ------------------------------------------------------------------ time

    static Calendar china(long time) {
        Calendar calendar = Calendar.getInstance(CHINA, Locale.CHINA);
        calendar.setTimeInMillis(time);
        return calendar;
    }

    static long startOfDay(long time) {
        Calendar calendar = china(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    static long startOfWeek(long time) {
        Calendar calendar = china(startOfDay(time));
        int days = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /** the close (15:00) of the week's last trading day (Friday), China time: a week's results are dated there */
    static long closeOfWeek(long time) {
        return startOfWeek(time) + 4L * 24 * 3600 * 1000 + 15L * 3600 * 1000;
    }

    static long startOfMonth(long time) {
        Calendar calendar = china(startOfDay(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    static long parseDay(String ymd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setTimeZone(CHINA);
        try {
            return format.parse(ymd).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(ymd, e);
        }
    }

    static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
