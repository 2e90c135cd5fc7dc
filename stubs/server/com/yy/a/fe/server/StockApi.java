/* Stand-in for the stock endpoints of YY Finance's backend (stock-api.example, data-stock.example,
 * stock-files.example, and the optional-stock calls of finance.example; not reachable here). It answers from its
 * data file (src/test/resources/server/stock_data.json: a few stocks around a base price) and the state it keeps:
 * - prices: each stock's day candles follow a fixed path of its own (a function of the stock and the day, Mon-Fri,
 *   China time, from its listing day on); the current day's minute points run from the previous close up to the
 *   current minute (the whole last day outside trading hours); week and month candles gather the days;
 * - quotes (getStockTDInfo, getStockBasicInfo), K lines with MA5..MA30 for the range asked (getStockKInfo), the
 *   stock list (getAllJsonStocks, stockForMobile.json.zip built from the data);
 * - each user's optional stocks (user = the uid in the request's sign), changed by addSelfStock, deleteSelfStocks
 *   and updateSelfStocks; unknown codes are refused;
 * - the rise/fall guesses of each stock and day (getStockBaseAndPredictInfo, getUserPredictPageView), which
 *   placeBet changes; once a day has closed, payWinners pays its right bets in likes into the gift bags (ChannelState).
 * Requests are the app's: GET <host>/<path>?appId=..&sign=..&data=<url-encoded JSON>; answers {"data":{"code":1,..}}. */
package com.yy.a.fe.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockApi {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");
    private static final long DAY = 24L * 3600 * 1000;
    private static final int MINUTES = 241;
    /** the likes' gift id (the app's GiftType.ZAN_ID) */
    static final long LIKES = 2;

    /** An answer: http status, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(JSONObject data) {
            return new Response(200, "application/json; charset=utf-8",
                    new JSONObject(map("data", data)).toString().getBytes(UTF8));
        }

        public String text() {
            return new String(body, UTF8);
        }
    }

    static final class Stock {
        String code;
        String name;
        boolean forTrade;
        double basePrice;
        long shares;
        String listed;
        int specialType;
    }

    /** one candle: time = the first day's midnight, China time */
    static final class Candle {
        long time;
        double open;
        double close;
        double high;
        double low;
        long volume;
    }

    static final class Guess {
        final Map<Integer, Long> likes = new HashMap<Integer, Long>();
        final Map<Integer, Long> users = new HashMap<Integer, Long>();
        final Map<Long, int[]> bets = new HashMap<Long, int[]>();
        String code;
        long day;
        boolean paid;
    }

    private final Map<String, Stock> stocks = new LinkedHashMap<String, Stock>();
    private final Map<Long, List<String>> selfStocks = new HashMap<Long, List<String>>();
    private final Map<String, Guess> guesses = new HashMap<String, Guess>();
    /** "now" (ms) for the prices, or null (TradeGame settles a week with it at the week's close) */
    Long clock;

    public StockApi() {
        this(StockApi.class.getResourceAsStream("/server/stock_data.json"));
    }

    private static volatile StockApi current;

    /** the stand-in made last: the guess bets placed through the gift service reach it (placeBet) */
    public static StockApi current() {
        return current;
    }

    public StockApi(InputStream data) {
        current = this;
        try {
            JSONArray list = new JSONObject(read(data)).getJSONArray("stocks");
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                Stock stock = new Stock();
                stock.code = json.getString("code");
                stock.name = json.getString("name");
                stock.forTrade = json.optInt("isForTrade", 1) == 1;
                stock.basePrice = json.getDouble("basePrice");
                stock.shares = json.getLong("shares");
                stock.listed = json.optString("listed", "19900101");
                stock.specialType = json.optInt("specialType", 0);
                stocks.put(stock.code, stock);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stock data", e);
        }
    }

    /** the hosts this stand-in answers */
    public boolean handles(String host) {
        host = host == null ? "" : host.replaceAll(":\\d+$", "");
        return host.equals("stock-api.example") || host.equals("data-stock.example") || host.equals("stock-files.example")
                || host.equals("finance.example");
    }

    /** sets "now" (ms) for the prices; null: the real time */
    public synchronized void setClock(Long now) {
        clock = now;
    }

    synchronized long now() {
        return clock != null ? clock : System.currentTimeMillis();
    }

    /** answers an exchange of the stand-in http server (a proxy request: absolute URI, Host header) */
    public void serve(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        java.net.URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Response response = handle(host, uri.getRawPath(), uri.getRawQuery());
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length);
        java.io.OutputStream out = exchange.getResponseBody();
        out.write(response.body);
        out.close();
    }

    /** query: the raw query string of the request */
    public synchronized Response handle(String host, String path, String query) {
        host = host == null ? "" : host.replaceAll(":\\d+$", "");
        Map<String, String> params = parseQuery(query);
        JSONObject data;
        try {
            String raw = params.get("data");
            data = raw == null || raw.length() == 0 ? new JSONObject() : new JSONObject(raw);
        } catch (JSONException e) {
            return Response.json(error(0, "bad data"));
        }
        long uid = uidOf(params.get("sign"));
        String method = path.substring(path.lastIndexOf('/') + 1);
        try {
            if (host.equals("stock-files.example")) {
                return method.startsWith("stockForMobile.json.zip") ? new Response(200, "application/zip", stockListZip())
                        : new Response(404, "text/plain", "not found".getBytes(UTF8));
            }
            if (host.equals("finance.example")) {
                return Response.json(selfStockCall(method, uid, data));
            }
            return Response.json(stockCall(method, uid, data));
        } catch (JSONException e) {
            return Response.json(error(0, e.getMessage()));
        }
    }

    // ------------------------------------------------------------------ stock-api / data-stock

    private JSONObject stockCall(String method, long uid, JSONObject data) throws JSONException {
        if (method.equals("getAllJsonStocks")) {
            JSONObject ok = ok();
            ok.put("count", stocks.size());
            ok.put("url", "http://stock-files.example/stockForMobile.json.zip");
            return ok;
        }
        if (method.equals("getStockTDInfo")) {
            JSONArray list = new JSONArray();
            JSONArray codes = data.optJSONArray("stockCodeList");
            for (int i = 0; codes != null && i < codes.length(); i++) {
                Stock stock = stocks.get(codes.optString(i));
                if (stock != null) {
                    list.put(tdInfo(stock, data.optInt("onlyCurPrice") == 6));
                }
            }
            JSONObject ok = ok();
            ok.put("stockTDInfoList", list);
            return ok;
        }
        if (method.equals("getStockBasicInfo")) {
            JSONArray list = new JSONArray();
            JSONArray codes = data.optJSONArray("stockCodeList");
            for (int i = 0; codes != null && i < codes.length(); i++) {
                Stock stock = stocks.get(codes.optString(i));
                if (stock != null) {
                    list.put(basicInfo(stock));
                }
            }
            JSONObject ok = ok();
            ok.put("stockBasicInfoList", list);
            return ok;
        }
        if (method.equals("getStockKInfo")) {
            Stock stock = stocks.get(data.optString("stockCode"));
            if (stock == null) {
                return error(2, "unknown stock " + data.optString("stockCode"));
            }
            JSONObject ok = ok();
            ok.put("stockKInfo", kInfo(stock, data.optInt("kType", 6), data.optString("beginTime"), data.optString("endTime")));
            return ok;
        }
        if (method.equals("getStockBaseAndPredictInfo")) {
            Stock stock = stocks.get(data.optString("stockCode"));
            if (stock == null) {
                return error(2, "unknown stock " + data.optString("stockCode"));
            }
            JSONObject ok = ok();
            ok.put("isValid", stock.specialType != 9);
            ok.put("baseInfo", basicInfo(stock));
            ok.put("predictInfo", predictInfo(stock, uid, betDay(now())));
            return ok;
        }
        if (method.equals("getUserPredictPageView")) {
            Stock stock = stocks.get(data.optString("stockCode"));
            if (stock == null) {
                return error(2, "unknown stock " + data.optString("stockCode"));
            }
            return predictPage(stock, uid);
        }
        return error(404, "no method " + method);
    }

    // ------------------------------------------------------------------ finance: optional stocks

    private JSONObject selfStockCall(String method, long uid, JSONObject data) throws JSONException {
        if (method.equals("getSelfStocksByUid")) {
            JSONObject ok = selfStockList(data.optLong("uid"));
            ok.put("uid", data.optLong("uid"));
            return ok;
        }
        if (uid == 0) {
            return error(-1, "not logged in");
        }
        List<String> codes = selfStocks.get(uid);
        if (codes == null) {
            codes = new ArrayList<String>();
            selfStocks.put(uid, codes);
        }
        if (method.equals("getSelfStocks")) {
            return selfStockList(uid);
        }
        if (method.equals("addSelfStock")) {
            String code = data.optString("stockCode");
            Stock stock = stocks.get(code);
            if (stock == null) {
                return error(2, "unknown stock " + code);
            }
            if (codes.contains(code)) {
                return error(3, code + " is already an optional stock");
            }
            codes.add(0, code);
            JSONObject ok = ok();
            ok.put("selfStock", selfStock(stock));
            return ok;
        }
        if (method.equals("deleteSelfStocks")) {
            JSONArray list = data.optJSONArray("stockCodeList");
            for (int i = 0; list != null && i < list.length(); i++) {
                codes.remove(list.optString(i));
            }
            return ok();
        }
        if (method.equals("updateSelfStocks")) {
            JSONArray list = data.optJSONArray("stockCodeList");
            List<String> updated = new ArrayList<String>();
            for (int i = 0; list != null && i < list.length(); i++) {
                String code = list.optString(i);
                if (!codes.contains(code)) {
                    return error(2, code + " is not an optional stock");
                }
                if (!updated.contains(code)) {
                    updated.add(code);
                }
            }
            codes.clear();
            codes.addAll(updated);
            return ok();
        }
        return error(404, "no method " + method);
    }

    private JSONObject selfStockList(long uid) throws JSONException {
        JSONArray list = new JSONArray();
        List<String> codes = selfStocks.get(uid);
        if (codes != null) {
            for (String code : codes) {
                list.put(selfStock(stocks.get(code)));
            }
        }
        JSONObject ok = ok();
        ok.put("selfStocks", list);
        return ok;
    }

    private JSONObject selfStock(Stock stock) throws JSONException {
        Day day = today(stock);
        JSONObject json = new JSONObject();
        json.put("stockCode", stock.code);
        json.put("stockName", stock.name);
        json.put("newestPrice", round(day.price()));
        json.put("lastPrice", round(day.previousClose));
        json.put("status", stock.specialType == 9 ? 9 : 6);
        return json;
    }

    /** the state of a user's optional stocks, for tests */
    public synchronized List<String> selfStocksOf(long uid) {
        List<String> codes = selfStocks.get(uid);
        return codes == null ? new ArrayList<String>() : new ArrayList<String>(codes);
    }

    // ------------------------------------------------------------------ guesses

    /**
     * records a user's bet of likes on a stock's rise (6), fall (7) or plain (8) on the trading day whose close comes
     * next (today until 15:00); false when already bet
     */
    public synchronized boolean placeBet(long uid, String code, int direction, int likes) {
        if (!stocks.containsKey(code) || likes <= 0 || direction < 6 || direction > 8) {
            return false;
        }
        Guess guess = guess(code, betDay(now()));
        if (guess.bets.containsKey(uid)) {
            return false;
        }
        guess.bets.put(uid, new int[]{direction, likes});
        guess.likes.put(direction, value(guess.likes, direction) + likes);
        guess.users.put(direction, value(guess.users, direction) + 1);
        return true;
    }

    /**
     * The gift service's hook: likes bought with expand {"isPredict":"true","data":{"stockCode","predictType"}} are
     * the buyer's guess bet, placed here; false when the bet is refused. Other purchases are no bet (true).
     */
    public static boolean placeBetOf(long uid, String expand, long likes) {
        JSONObject json = guessOf(expand);
        if (json == null) {
            return true;
        }
        JSONObject data = json.optJSONObject("data");
        StockApi api = current;
        return data != null && api != null
                && api.placeBet(uid, data.optString("stockCode"), data.optInt("predictType"), (int) likes);
    }

    /** the expand of a guess's likes ({"isPredict":"true",..}), null for other gifts */
    public static JSONObject guessOf(String expand) {
        try {
            JSONObject json = new JSONObject(expand);
            return "true".equals(json.optString("isPredict")) ? json : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static long value(Map<Integer, Long> map, int key) {
        Long v = map.get(key);
        return v == null ? 0 : v;
    }

    private Guess guess(String code, long day) {
        String key = code + "@" + ymd(day);
        Guess guess = guesses.get(key);
        if (guess == null) {
            guess = new Guess();
            guess.code = code;
            guess.day = day;
            guesses.put(key, guess);
        }
        return guess;
    }

    private JSONObject predictInfo(Stock stock, long uid, long day) throws JSONException {
        Guess guess = guess(stock.code, day);
        JSONObject json = new JSONObject();
        json.put("stockCode", stock.code);
        json.put("date", ymd(day));
        long rise = value(guess.likes, 6);
        long fall = value(guess.likes, 7);
        long plain = value(guess.likes, 8);
        json.put("riseLikes", rise);
        json.put("fallLikes", fall);
        json.put("plainLikes", plain);
        json.put("totalCount", rise + fall + plain);
        json.put("riseUserCount", value(guess.users, 6));
        json.put("fallUserCount", value(guess.users, 7));
        json.put("plainUserCount", value(guess.users, 8));
        json.put("userCount", guess.bets.size());
        json.put("award", rise + fall + plain);
        int[] bet = guess.bets.get(uid);
        json.put("betState", bet == null ? 0 : 1);
        json.put("betDirection", bet == null ? 0 : bet[0]);
        json.put("betAmount", bet == null ? 0 : bet[1]);
        json.put("status", bet == null ? 0 : 1);
        return json;
    }

    private JSONObject guessResult(Stock stock, long uid, long day) throws JSONException {
        Guess guess = guess(stock.code, day);
        JSONObject json = new JSONObject();
        json.put("date", ymd(day));
        json.put("riseCount", value(guess.users, 6));
        json.put("fallCount", value(guess.users, 7));
        json.put("plainCount", value(guess.users, 8));
        json.put("resultDirection", resultDirection(stock, day));
        int[] bet = guess.bets.get(uid);
        json.put("betDirection", bet == null ? 0 : bet[0]);
        json.put("betAmount", bet == null ? 0 : bet[1]);
        return json;
    }

    /** the day's result: rise 6, fall 7, plain 8; 0 until the day has closed */
    private int resultDirection(Stock stock, long day) {
        Candle candle = dayCandle(stock, day);
        double previous = dayCandle(stock, previousTradingDay(day)).close;
        boolean closed = day < betDay(now());
        return !closed ? 0 : Math.abs(candle.close - previous) < 0.005 ? 8 : candle.close > previous ? 6 : 7;
    }

    /**
     * pays the right bets of each day that has closed, once: the bet times the odds the guess page gives its side on
     * that day's likes (GuessBetView.calculateOdds: all likes / the side's, one decimal, 1.1 to 10), as likes in the
     * user's gift bag
     */
    public synchronized void payWinners() {
        for (Guess guess : guesses.values()) {
            int result = guess.paid ? 0 : resultDirection(stocks.get(guess.code), guess.day);
            if (result == 0) {
                continue;
            }
            guess.paid = true;
            long total = value(guess.likes, 6) + value(guess.likes, 7) + value(guess.likes, 8);
            double odds = Math.min(10.0, Math.max(1.1, Math.round(10.0 * total / value(guess.likes, result)) / 10.0));
            for (Map.Entry<Long, int[]> bet : guess.bets.entrySet()) {
                if (bet.getValue()[0] == result) {
                    ChannelState.get().addToBag(bet.getKey(), LIKES, Math.round(bet.getValue()[1] * odds));
                }
            }
        }
    }

    private JSONObject predictPage(Stock stock, long uid) throws JSONException {
        long day = betDay(now());
        JSONObject ok = ok();
        ok.put("predictInfo", predictInfo(stock, uid, day));
        ok.put("resultInfo", guessResult(stock, uid, day));
        ok.put("previousResultInfo", guessResult(stock, uid, previousTradingDay(day)));
        Day today = today(stock);
        JSONObject info = new JSONObject();
        info.put("stockCode", stock.code);
        info.put("stockName", stock.name);
        info.put("indexNum", round(today.price()));
        info.put("changeValue", round(today.price() - today.previousClose));
        info.put("changePercent", round((today.price() - today.previousClose) / today.previousClose * 100));
        info.put("updateTime", today.minutes == MINUTES || !isTradingDay(now()) ? 2 : 1);
        ok.put("stockInfo", info);
        return ok;
    }

    // ------------------------------------------------------------------ prices

    /** the current (or last) trading day of a stock: its previous close and its minutes so far */
    final class Day {
        final Stock stock;
        final long day;
        final double previousClose;
        final double close;
        final int minutes;

        Day(Stock stock, long day, int minutes) {
            this.stock = stock;
            this.day = day;
            this.previousClose = dayCandle(stock, previousTradingDay(day)).close;
            this.close = stock.specialType == 9 ? previousClose : dayCandle(stock, day).close;
            this.minutes = stock.specialType == 9 ? 0 : minutes;
        }

        double priceAt(int minute) {
            double t = minute / (double) (MINUTES - 1);
            double drift = previousClose + (close - previousClose) * t;
            double wiggle = previousClose * 0.006 * Math.sin(minute / 9.0 + seed(stock.code, 1)) * Math.sin(Math.PI * t);
            return Math.max(0.01, drift + wiggle);
        }

        double price() {
            return minutes == 0 ? previousClose : priceAt(minutes - 1);
        }

        long timeAt(int minute) {
            int clock = minute <= 120 ? 9 * 60 + 30 + minute : 13 * 60 + (minute - 121) + 1;
            if (minute == 120) {
                clock = 11 * 60 + 30;
            }
            return day + clock * 60000L;
        }

        long volumeAt(int minute) {
            return 100L * (long) (stock.shares * 0.00002 * (1.2 + Math.sin(minute * 1.7 + seed(stock.code, 2))) / 100);
        }
    }

    Day today(Stock stock) {
        long now = now();
        long day = tradingDay(now);
        int minutes;
        if (day < startOfDay(now)) {
            minutes = MINUTES;
        } else {
            Calendar c = china(now);
            int m = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
            if (m < 9 * 60 + 30) {
                day = previousTradingDay(day);
                minutes = MINUTES;
            } else if (m <= 11 * 60 + 30) {
                minutes = m - (9 * 60 + 30) + 1;
            } else if (m < 13 * 60) {
                minutes = 121;
            } else if (m < 15 * 60) {
                minutes = 121 + (m - 13 * 60);
            } else {
                minutes = MINUTES;
            }
        }
        return new Day(stock, day, minutes);
    }

    private JSONObject tdInfo(Stock stock, boolean onlyCurPrice) throws JSONException {
        Day day = today(stock);
        JSONObject json = new JSONObject();
        json.put("stockCode", stock.code);
        json.put("stockName", stock.name);
        json.put("status", stock.specialType == 9 ? 9 : 6);
        json.put("tradeStatus", stock.specialType == 9 ? 9 : 6);
        json.put("newestPrice", round(day.price()));
        json.put("lastPrice", round(day.previousClose));
        json.put("time", day.minutes == 0 ? day.day : day.timeAt(day.minutes - 1));
        JSONArray points = new JSONArray();
        double sum = 0;
        for (int m = 0; m < MINUTES; m++) {
            JSONObject point = new JSONObject();
            point.put("time", day.timeAt(m));
            point.put("openPrice", round(day.previousClose));
            if (m < day.minutes) {
                double price = day.priceAt(m);
                sum += price;
                point.put("price", round(price));
                point.put("average", round(sum / (m + 1)));
                point.put("volume", day.volumeAt(m));
            } else {
                point.put("price", 0);
                point.put("average", 0);
                point.put("volume", 0);
            }
            if (!onlyCurPrice || m == Math.max(0, day.minutes - 1)) {
                points.put(point);
            }
        }
        json.put("points", points);
        JSONArray book = new JSONArray();
        double price = day.price();
        if (stock.specialType != 9) {
            for (int side = 0; side < 2; side++) {
                for (int level = 1; level <= 5; level++) {
                    double p = side == 0 ? price - 0.01 * level : price + 0.01 * level;
                    book.put(String.format(Locale.US, "%.2f", p));
                    book.put(String.valueOf(100 + (int) (400 * Math.abs(Math.sin(level * 3.1 + side + seed(stock.code, 3))))));
                }
            }
        }
        json.put("purchaseSell", book);
        return json;
    }

    private JSONObject basicInfo(Stock stock) throws JSONException {
        Day day = today(stock);
        double open = day.minutes == 0 ? 0 : day.priceAt(0);
        double high = 0;
        double low = 0;
        long volume = 0;
        double turnover = 0;
        for (int m = 0; m < day.minutes; m++) {
            double p = day.priceAt(m);
            high = Math.max(high, p);
            low = low == 0 ? p : Math.min(low, p);
            volume += day.volumeAt(m);
            turnover += p * day.volumeAt(m);
        }
        JSONObject json = new JSONObject();
        json.put("stockCode", stock.code);
        json.put("stockName", stock.name);
        json.put("currentPrice", round(day.price()));
        json.put("lastPrice", round(day.previousClose));
        json.put("openPrice", round(open));
        json.put("highPrice", round(high));
        json.put("lowPrice", round(low));
        json.put("tradeVolume", volume);
        json.put("tradeTurnover", Math.round(turnover));
        json.put("turnoverRate", round(volume * 100.0 / stock.shares));
        json.put("totalValue", Math.round(day.price() * stock.shares));
        json.put("upperLimit", round(day.previousClose * 1.1));
        json.put("lowerLimit", round(day.previousClose * 0.9));
        json.put("specialType", stock.specialType);
        json.put("time", day.minutes == 0 ? day.day : day.timeAt(day.minutes - 1));
        return json;
    }

    /** a stock's day candle; its close follows two slow waves around the base price and a small daily step */
    Candle dayCandle(Stock stock, long day) {
        double n = day / (double) DAY;
        double base = stock.basePrice;
        double close = base * (1 + 0.18 * Math.sin(n / 41.0 + seed(stock.code, 4)) + 0.06 * Math.sin(n / 9.3 + seed(stock.code, 5))
                + 0.015 * noise(stock.code, (long) n, 6));
        double previous = base * (1 + 0.18 * Math.sin((n - 1) / 41.0 + seed(stock.code, 4)) + 0.06 * Math.sin((n - 1) / 9.3 + seed(stock.code, 5))
                + 0.015 * noise(stock.code, (long) n - 1, 6));
        Candle c = new Candle();
        c.time = day;
        c.close = round(close);
        c.open = round(previous * (1 + 0.008 * noise(stock.code, (long) n, 7)));
        c.high = round(Math.max(c.open, c.close) * (1 + 0.01 * Math.abs(noise(stock.code, (long) n, 8))));
        c.low = round(Math.min(c.open, c.close) * (1 - 0.01 * Math.abs(noise(stock.code, (long) n, 9))));
        c.volume = 100L * (long) (stock.shares * 0.004 * (1.3 + noise(stock.code, (long) n, 10)) / 100);
        return c;
    }

    /** candles of kType 6 (day), 7 (week) or 8 (month) whose first day lies in [begin, end] (yyyyMMdd), oldest first */
    List<Candle> candles(Stock stock, int kType, long begin, long end) {
        List<Candle> result = new ArrayList<Candle>();
        long listed = parseDay(stock.listed);
        long first = Math.max(begin, listed);
        if (kType == 7) {
            first = startOfWeek(first);
        } else if (kType == 8) {
            first = startOfMonth(first);
        }
        Candle current = null;
        long currentKey = -1;
        for (long day = first; day <= end; day = nextDay(day)) {
            if (!isTradingDay(day) || day < listed) {
                continue;
            }
            Candle c = dayCandle(stock, day);
            long key = kType == 7 ? startOfWeek(day) : kType == 8 ? startOfMonth(day) : day;
            if (current == null || key != currentKey) {
                current = new Candle();
                current.time = key;
                current.open = c.open;
                current.high = c.high;
                current.low = c.low;
                current.close = c.close;
                current.volume = c.volume;
                currentKey = key;
                result.add(current);
            } else {
                current.high = Math.max(current.high, c.high);
                current.low = Math.min(current.low, c.low);
                current.close = c.close;
                current.volume += c.volume;
            }
        }
        List<Candle> inRange = new ArrayList<Candle>();
        for (Candle c : result) {
            if (c.time >= begin || kType != 6) {
                inRange.add(c);
            }
        }
        return inRange;
    }

    private JSONObject kInfo(Stock stock, int kType, String beginTime, String endTime) throws JSONException {
        long today = tradingDay(now());
        long end = endTime.length() == 8 ? Math.min(parseDay(endTime), today) : today;
        long begin = beginTime.length() == 8 ? parseDay(beginTime) : end - 365 * DAY;
        List<Candle> items = candles(stock, kType, begin, end);
        // thirty earlier candles for the moving averages
        long lookBack = begin - (kType == 8 ? 31 * 31 : kType == 7 ? 31 * 7 : 45) * DAY;
        List<Candle> earlier = candles(stock, kType, lookBack, begin - DAY);
        List<Candle> all = new ArrayList<Candle>(earlier);
        all.addAll(items);
        JSONArray kItems = new JSONArray();
        JSONObject ma = new JSONObject();
        int[] periods = {5, 10, 20, 30};
        JSONArray[] lines = new JSONArray[periods.length];
        for (int p = 0; p < periods.length; p++) {
            lines[p] = new JSONArray();
        }
        for (int i = earlier.size(); i < all.size(); i++) {
            Candle c = all.get(i);
            JSONObject item = new JSONObject();
            item.put("time", c.time);
            item.put("open", c.open);
            item.put("close", c.close);
            item.put("high", c.high);
            item.put("low", c.low);
            item.put("volume", c.volume);
            kItems.put(item);
            for (int p = 0; p < periods.length; p++) {
                double sum = 0;
                int n = 0;
                for (int j = i; j >= 0 && n < periods[p]; j--, n++) {
                    sum += all.get(j).close;
                }
                lines[p].put(round(sum / n));
            }
        }
        for (int p = 0; p < periods.length; p++) {
            ma.put("MA" + periods[p], lines[p]);
        }
        JSONObject json = new JSONObject();
        json.put("stockCode", stock.code);
        json.put("kType", kType);
        json.put("beginTime", ymd(begin));
        json.put("endTime", ymd(end));
        json.put("kItems", kItems);
        json.put("maLines", ma);
        return json;
    }

    private byte[] stockListZip() {
        try {
            JSONObject list = new JSONObject();
            for (Stock stock : stocks.values()) {
                JSONObject meta = new JSONObject();
                meta.put("name", stock.name);
                meta.put("isForTrade", stock.forTrade ? 1 : 0);
                list.put(stock.code, meta);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("stockForMobile.json"));
            zip.write(list.toString().getBytes(UTF8));
            zip.closeEntry();
            zip.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ days (China time)

    static Calendar china(long time) {
        Calendar c = Calendar.getInstance(CHINA, Locale.US);
        c.setTimeInMillis(time);
        return c;
    }

    static long startOfDay(long time) {
        Calendar c = china(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long nextDay(long day) {
        Calendar c = china(day);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(c.getTimeInMillis());
    }

    static boolean isTradingDay(long time) {
        int dow = china(time).get(Calendar.DAY_OF_WEEK);
        return dow != Calendar.SATURDAY && dow != Calendar.SUNDAY;
    }

    /** the trading day whose close (15:00) comes next: today until the close, else the next one */
    static long betDay(long time) {
        long day = startOfDay(time + 9 * 3600 * 1000L);
        while (!isTradingDay(day)) {
            day = nextDay(day);
        }
        return day;
    }

    /** today when it is a trading day, else the last one */
    static long tradingDay(long time) {
        long day = startOfDay(time);
        while (!isTradingDay(day)) {
            day = startOfDay(day - DAY / 2);
        }
        return day;
    }

    static long previousTradingDay(long day) {
        return tradingDay(startOfDay(day) - DAY / 2);
    }

    static long startOfWeek(long day) {
        Calendar c = china(day);
        int dow = c.get(Calendar.DAY_OF_WEEK);
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return startOfDay(c.getTimeInMillis());
    }

    static long startOfMonth(long day) {
        Calendar c = china(day);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(c.getTimeInMillis());
    }

    static String ymd(long day) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        f.setTimeZone(CHINA);
        return f.format(new Date(day));
    }

    static long parseDay(String ymd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
            f.setTimeZone(CHINA);
            return f.parse(ymd).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static double seed(String code, int salt) {
        return ((code.hashCode() * 31 + salt) & 0xffff) / 65536.0 * 2 * Math.PI;
    }

    /** a value in [-1, 1) fixed for (code, n, salt) */
    private static double noise(String code, long n, int salt) {
        long h = code.hashCode() * 1000003L + n * 7919L + salt * 104729L;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return ((h >>> 11) & 0xfffff) / (double) 0x80000 - 1;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JSONObject ok() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", 1);
        return json;
    }

    private static JSONObject error(int code, String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("message", message);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put(key, value);
        return m;
    }

    /** the uid in a sign: URL-safe Base64 of "<uid>:<ticket>" (UAuth.getWebToken), 0 when none */
    static long uidOf(String sign) {
        if (sign == null || sign.length() == 0) {
            return 0;
        }
        try {
            String plain = new String(java.util.Base64.getUrlDecoder().decode(sign), UTF8);
            return Long.parseLong(plain.substring(0, plain.indexOf(':')));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<String, String>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                params.put(key, value);
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), UTF8);
    }
}
